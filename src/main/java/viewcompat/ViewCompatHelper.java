package viewcompat;

import java.util.WeakHashMap;

/**
 * Per-view property animators, kept weakly so detached views can be collected.
 */
public final class ViewCompatHelper {
    /**
     * Only the keys are weak. A value stays strongly held until its key is collected.
     */
    public static final WeakHashMap animatorMap = new WeakHashMap();
}
