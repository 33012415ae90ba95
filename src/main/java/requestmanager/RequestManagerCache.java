package requestmanager;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.HashMap;

import executors.ExecutorService2;

import util.ValueSupplier;

/**
 * The fields are reused across uses. One constructor holds a factory and a lifecycle-to-manager
 * map. The two-argument form pairs arbitrary objects.
 */
public final class RequestManagerCache implements TreeNode, ValueSupplier {
    public final Object factory;
    public final Object target;

    public RequestManagerCache(Object obj, Object obj2) {
        this.factory = obj;
        this.target = obj2;
    }

    @Override
    public final Object get() {
        // Works only when target is a Context. Any other target fails the cast.
        return (ConnectivityManager) ((Context) this.target).getSystemService("connectivity");
    }

    public RequestManagerCache(ExecutorService2 recursiveFactory) {
        this.target = new HashMap();
        this.factory = recursiveFactory;
    }
}
