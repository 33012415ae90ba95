/*
 * Activity-level component that holds the app-wide SingletonComponent and an
 * ActivityComponentBuilder, both set once by the constructor and exposed as public final fields.
 */
package di.components;

import activityentries.ActivityEntry;
import childentries.ChildComponentEntry;
import componentapi.ActivityComponentEntry;
import componentbase.GeneratedComponentMarker;

public final class ActivityComponent implements ActivityComponentEntry, GeneratedComponentMarker, ActivityEntry, ChildComponentEntry {
    public final SingletonComponent singletonComponent;
    public final ActivityComponentBuilder activityComponentBuilder;

    public ActivityComponent(SingletonComponent singletonComponent, ActivityComponentBuilder activityComponentBuilder) {
        this.singletonComponent = singletonComponent;
        this.activityComponentBuilder = activityComponentBuilder;
    }
}
