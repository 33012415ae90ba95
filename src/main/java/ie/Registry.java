package ie;

import android.app.Application;

import app.cache.CacheBridge;
import app.hilt.SingletonComponentManager;
import app.provider.ValueProvider;
import com.chibatching.kotpref.Kotpref;
import di.components.AppEntryPoint;
import fxc.dev.app.App;
import timber.log.Timber;

/**
 * The application base: it holds the app-wide component, sets up preferences and logging, and
 * injects the app's fields before the app's own start runs.
 */
public abstract class Registry extends Application implements ValueProvider {
    public final SingletonComponentManager componentManager = new SingletonComponentManager(new CacheBridge(20, this));

    @Override
    public final Object get() {
        return componentManager.get();
    }

    @Override
    public void onCreate() {
        // Preferences and logging are set up before injection, so injected objects can use them.
        Kotpref.INSTANCE.init(this);
        Timber.plant(new Timber.DebugTree());
        ((AppEntryPoint) get()).injectApp((App) this);
        super.onCreate();
    }
}
