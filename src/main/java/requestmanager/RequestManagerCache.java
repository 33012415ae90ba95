/*
 * Plays one of three roles, set by the fields it is built with. Built with a
 * RequestManagerFactory, it caches each Lifecycle's RequestManager in a HashMap. Built from such a
 * cache and a FragmentManager, it is a tree node whose getDescendants gathers the managers of
 * nested fragments. With a Context as target, get returns the connectivity system service. Each
 * method casts its fields to the type its role needs.
 */
package requestmanager;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.RequestManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import executors.RequestManagerFactory;

import util.ValueSupplier;

public final class RequestManagerCache implements TreeNode, ValueSupplier {
    public final Object factory;
    public final Object target;

    public RequestManagerCache(Object factory, Object target) {
        this.factory = factory;
        this.target = target;
    }

    @Override
    public final Object get() {
        return (ConnectivityManager) ((Context) this.target).getSystemService("connectivity");
    }

    public RequestManagerCache(RequestManagerFactory recursiveFactory) {
        this.target = new HashMap();
        this.factory = recursiveFactory;
    }

    /**
     * As a tree node (owner cache, fragment manager): the managers of the fragments below it.
     */
    @Override
    public final Set<RequestManager> getDescendants() {
        Set<RequestManager> result = new HashSet<>();
        collect((FragmentManager) this.target, result);
        return result;
    }

    private void collect(FragmentManager fragmentManager, Set<RequestManager> result) {
        for (Fragment child : fragmentManager.getFragments()) {
            // Recursion comes before the lookup, so fragments at every depth are visited.
            collect(child.getChildFragmentManager(), result);
            // Looks up each fragment's lifecycle in the parent cache's map. Fragments that have no
            // manager are skipped.
            Object manager = ((Map) ((RequestManagerCache) this.factory).target).get(child.getLifecycle());
            if (manager != null) {
                result.add((RequestManager) manager);
            }
        }
    }
}
