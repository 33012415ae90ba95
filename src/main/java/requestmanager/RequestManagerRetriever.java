/*
 * get examines the context. A FragmentActivity on the main thread goes to getForFragment, a
 * ContextWrapper is unwrapped to its base context, and anything else falls through to a shared
 * manager that is built lazily under double-checked locking. getForFragment keys managers by the
 * activity's Lifecycle in the tracker's map and registers a LifecycleRemover, so the entry is
 * dropped when that lifecycle is destroyed.
 */
package requestmanager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.Map;

import config.DrawState;

import executors.RequestManagerFactory;

import tasks.ApplicationScope;

import util.Utils;

/**
 * Returns one manager per lifecycle for FragmentActivity contexts on the main thread. Every other case shares
 * one application-wide manager.
 */
public final class RequestManagerRetriever implements Handler.Callback {
    /**
     * Used when the constructor receives a null factory.
     */
    public static final RequestManagerFactory DEFAULT_FACTORY = new RequestManagerFactory(28);
    /**
     * volatile lets the double-checked path in get hand a fully built manager to other threads.
     */
    public volatile RequestManager requestManager;
    public final RequestManagerFactory factory;
    public final RequestManagerCache tracker;
    public final ActivityWatcher activityWatcher;

    public RequestManagerRetriever(RequestManagerFactory factory) {
        new ArrayMap();
        factory = factory == null ? DEFAULT_FACTORY : factory;
        this.factory = factory;
        // The tracker holds the Lifecycle-to-manager map that getForFragment fills and
        // LifecycleRemover empties.
        this.tracker = new RequestManagerCache(factory);
        // A FirstFrameTracker is used only when DrawState reports the feature as both enabled and
        // supported; otherwise an se.NoOpActivityWatcher is used.
        this.activityWatcher = (DrawState.enabled && DrawState.supported) ? new FirstFrameTracker() : new se.NoOpActivityWatcher(27);
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found. The result is null when the chain
     * ends in a non-wrapper; for example, an Application usually unwraps to such a base and yields
     * null.
     */
    public static Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public final RequestManager get(Context context) {
        if (context != null) {
            // Off the main thread, or for an Application, the code goes straight to the shared
            // manager.
            if (Looper.myLooper() == Looper.getMainLooper() && !(context instanceof Application)) {
                if (context instanceof FragmentActivity) {
                    return getForFragment((FragmentActivity) context);
                }
                if (context instanceof ContextWrapper) {
                    ContextWrapper contextWrapper = (ContextWrapper) context;
                    // Recurses on the base context to reach a FragmentActivity that may sit under the wrapper.
                    // Other wrappers fall through to the shared manager.
                    if (contextWrapper.getBaseContext().getApplicationContext() != null) {
                        // The recursive call checks the base context again, so a FragmentActivity
                        // nested under several wrappers is still found.
                        return get(contextWrapper.getBaseContext());
                    }
                }
            }
            // The unsynchronized check skips the lock once the manager exists. The second check
            // inside the lock stops two threads that both saw null from each building a manager.
            if (this.requestManager == null) {
                synchronized (this) {
                    if (this.requestManager == null) {
                        Glide forContext = Glide.get(context.getApplicationContext());
                        RequestManagerFactory factory = this.factory;
                        Context applicationContext = context.getApplicationContext();
                        // The shared manager's lifecycle and tree node come from ApplicationScope
                        // rather than an activity.
                        ApplicationScope lifecycle = new ApplicationScope(26, null);
                        ApplicationScope treeNode = new ApplicationScope(27, null);
                        factory.getClass();
                        this.requestManager = new RequestManager(forContext, lifecycle, treeNode, applicationContext);
                    }
                }
            }
            return this.requestManager;
        }
        throw new IllegalArgumentException("You cannot start a load on a null Context");
    }

    public final RequestManager getForFragment(FragmentActivity activity) {
        Looper looper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        // Off the main thread, uses the application context, which get then sends down the
        // shared-manager path.
        if (looper != mainLooper) {
            return get(activity.getApplicationContext());
        }
        if (!activity.isDestroyed()) {
            // The watcher sees every non-destroyed activity passed here, even when a manager for
            // it is already cached.
            this.activityWatcher.watch(activity);
            Activity findActivity = findActivity(activity);
            boolean notFinishing = false;
            // A null result from findActivity also counts as not finishing.
            if (findActivity == null || !findActivity.isFinishing()) {
                notFinishing = true;
            }
            Glide glide = Glide.get(activity.getApplicationContext());
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            RequestManagerCache cache = this.tracker;
            cache.getClass();
            Utils.assertMainThread();
            Utils.assertMainThread();
            Map managers = (Map) cache.target;
            Lifecycle lifecycle = activity.getLifecycle();
            // Keyed by Lifecycle, so each activity instance has its own manager; a recreated
            // activity brings a new Lifecycle and gets a new manager.
            RequestManager manager = (RequestManager) managers.get(lifecycle);
            if (manager == null) {
                LifecycleRequestTracker lifecycleTracker = new LifecycleRequestTracker(lifecycle);
                RequestManagerFactory factory = (RequestManagerFactory) cache.factory;
                // The tree node lets the manager find the managers of fragments under this
                // activity's FragmentManager.
                RequestManagerCache treeNode = new RequestManagerCache(cache, fragmentManager);
                factory.getClass();
                manager = new RequestManager(glide, lifecycleTracker, treeNode, activity);
                // Stored before the remover is added, because addListener replays the current
                // state and a destroyed lifecycle removes this entry at once.
                managers.put(lifecycle, manager);
                lifecycleTracker.addListener(new LifecycleRemover(cache, lifecycle));
                // A finishing activity still gets a cached manager, but it is not started here.
                if (notFinishing) {
                    manager.onStart();
                }
            }
            return manager;
        }
        throw new IllegalArgumentException("You cannot start a load for a destroyed activity");
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Returns false for every message, so no message is ever reported as handled.
        return false;
    }
}
