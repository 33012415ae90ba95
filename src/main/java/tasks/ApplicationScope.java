package tasks;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

/**
 * The application-wide manager's parts: kind 26 is its lifecycle, always started; kind 27 its tree
 * node, with no managers below it.
 */
public final class ApplicationScope implements Lifecycle, RequestManagerTreeNode {
    public final int kind;
    public final Object value;

    public ApplicationScope(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void addListener(LifecycleListener listener) {
        // Each listener is started at once. This class never calls onStop or onDestroy, so it
        // keeps no listener.
        listener.onStart();
    }

    @Override
    public void removeListener(LifecycleListener listener) {
    }

    @Override
    public Set<RequestManager> getDescendants() {
        return Collections.emptySet();
    }
}
