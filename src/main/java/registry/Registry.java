package registry;

import app.analytics.EventRegistry;

/**
 * The registry handed to each module that adds its parts to it; INSTANCE is the app's one.
 */
public class Registry implements EventRegistry {
    /**
     * One shared instance, created when the class loads.
     */
    public static final Registry INSTANCE = new Registry();
}
