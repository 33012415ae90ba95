package u5;

import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;

/** Weight and italic of a font file entry of a font family resource. */
public final class g_2 implements e3.n_2 {
    public final int a;
    public final Object b;

    public g_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int i(Object font) {
        return ((FontFileResourceEntry) font).getWeight();
    }

    @Override
    public boolean l(Object font) {
        return ((FontFileResourceEntry) font).isItalic();
    }
}
