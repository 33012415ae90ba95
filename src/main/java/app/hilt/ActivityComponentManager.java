/*
 * Lazily builds and caches one dependency component per activity, in two layers. A kind-0 manager,
 * made from an activity, creates a kind-1 manager for the same activity as its parent source. When
 * asked, the kind-0 manager pulls an entry point from that kind-1 manager and builds the activity
 * component from it. The kind-1 manager keeps its component in a ComponentViewModel in the
 * activity's view model store, so it outlives the activity instance across configuration changes.
 * Both kinds fill the volatile component field once, under lock.
 */
package app.hilt;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.activity.ComponentActivity;

import entry.EntryPointAccessor;

import app.provider.ValueProvider;

import di.components.ActivityComponent;
import di.components.ActivityComponentBuilder;
import di.components.SingletonComponent;

import app.misc.RequestHolder;

import components.ViewModelComponent;

import androidx.lifecycle.ViewModelProvider;

/**
 * Creates either the {@link ActivityComponent} for the given {@link Activity} (kind 0) or the
 * retained {@link ViewModelComponent} kept in the activity's view model store (kind 1).
 */
public final class ActivityComponentManager implements ValueProvider {
  public final Activity activity;

  /**
   * Where the parent component comes from: for kind 0 the kind-1 manager of the retained component,
   * for kind 1 the activity, whose Application holds the singleton component.
   */
  public final Object parentComponentSource;

  public volatile Object component;

  /** 0 builds the activity component, 1 builds the retained view model component. */
  public final int kind;

  public final Object lock = new Object();

  public ActivityComponentManager(Activity activity) {
    this.kind = 0;
    this.activity = activity;
    // The cast throws ClassCastException unless the activity is a ComponentActivity, which the
    // kind-1 view model store requires.
    this.parentComponentSource = new ActivityComponentManager((ComponentActivity) activity);
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        // Double-checked locking: the volatile field lets later calls skip the lock once it is
        // set, and the second check stops two threads that both pass the first from building two
        // components.
        if (component == null) {
          synchronized (lock) {
            if (component == null) {
              component = createActivityComponent();
            }
          }
        }
        return component;
      default:
        return getViewModelComponent();
    }
  }

  private ViewModelComponent getViewModelComponent() {
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          // ViewModelProvider returns the ComponentViewModel already in the activity's store if
          // there is one, so ViewModelFactory runs only the first time for that store.
          component =
              ((ComponentViewModel)
                      new ViewModelProvider(
                              (ViewModelStoreOwner) activity,
                              new ViewModelFactory(((Context) parentComponentSource)))
                          .get(ComponentViewModel.class))
                  .component;
        }
      }
    }
    return (ViewModelComponent) component;
  }

  public final ActivityComponent createActivityComponent() {
    // The entry-point lookup needs the Application to be a ValueProvider; any other Application
    // fails with the message below.
    if (activity.getApplication() instanceof ValueProvider) {
      ActivityComponentBuilder entryPoint =
          (ActivityComponentBuilder)
              EntryPointAccessor.get(ActivityEntryPoint.class, (ValueProvider) parentComponentSource);
      RequestHolder requestHolder =
          new RequestHolder(entryPoint.singletonComponent, entryPoint.builder);
      // fails fast when no activity is set
      activity.getClass();
      requestHolder.activity = activity;
      return new ActivityComponent(
          (SingletonComponent) requestHolder.singletonComponent,
          (ActivityComponentBuilder) requestHolder.activityComponentBuilder);
    } else {
      // The message tells apart a plain Application, where the manifest names no subclass, from
      // some other class, which it then names.
      throw new IllegalStateException(
          "Hilt Activity must be attached to an @HiltAndroidApp Application. "
              + (Application.class.equals(activity.getApplication().getClass())
                  ? "Did you forget to specify your Application's class name in your manifest's <application />'s "
                      + "android:name attribute?"
                  : "Found: " + activity.getApplication().getClass()));
    }
  }

  public ActivityComponentManager(ComponentActivity activity) {
    this.kind = 1;
    this.activity = activity;
    this.parentComponentSource = activity;
  }
}
