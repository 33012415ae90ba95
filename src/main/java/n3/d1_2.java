package n3;

import java.util.WeakHashMap;

/**
 * The running view animators, by view.
 */
public final class d1_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
