package qc;

import androidx.core.provider.FontsContractCompat.FontInfo;

/** Weight and italic of a font a font provider returned. */
public final class c_2 implements e3.n_2 {
    public final int a;
    public final Object b;

    public c_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    /**
     * Both i and l cast font to FontInfo, so any other type throws ClassCastException.
     */
    @Override
    public int i(Object font) {
        return ((FontInfo) font).getWeight();
    }

    @Override
    public boolean l(Object font) {
        return ((FontInfo) font).isItalic();
    }
}
