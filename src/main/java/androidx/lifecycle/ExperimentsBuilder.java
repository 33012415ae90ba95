package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

/**
 * Builder of Glide's experiments: the enabled experiments by class.
 */
public final class ExperimentsBuilder {
    public final int kind;
    /**
     * A raw map, so its keys and values are not type-checked.
     */
    public final Map a = new HashMap();

    public ExperimentsBuilder(int kind) {
        this.kind = kind;
    }
}
