package di.components;

import fxc.dev.app.App;

/** Field injection into the application. */
public interface AppEntryPoint {
    /**
     * Fills the injected fields of the given application instance.
     */
    void injectApp(App app);
}
