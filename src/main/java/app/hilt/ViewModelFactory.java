/*
 * Builds the ComponentViewModel for ActivityComponentManager. It finds the Application behind the
 * stored context, fetches the singleton component from it through an entry point, and wraps that
 * component in the builders the view model holds. It returns a ComponentViewModel whatever class
 * is requested, and the overload with creation extras ignores them.
 */
package app.hilt;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import entry.EntryPointAccessor;

import builder.ViewModelBuilder;

import di.components.ActivityComponentBuilder;
import di.components.SingletonComponent;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Context context;

    public ViewModelFactory(Context context) {
        this.context = context;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Context context = this.context;
        // Throws NullPointerException here if the factory was built with a null context.
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Application it;
        // Usually the application context already is the Application. Otherwise the wrapper chain
        // is unwrapped: for example, a ContextWrapper around the Application takes one step, and
        // any link that is not a wrapper ends the search with the exception.
        if (applicationContext instanceof Application) {
            it = (Application) applicationContext;
        } else {
            // unwrap the context until an Application is found
            Context ctx = applicationContext;
            do {
                if (!(ctx instanceof ContextWrapper)) {
                    throw new IllegalStateException("Could not find an Application in the given context: "
                            + applicationContext);
                }
                ctx = ((ContextWrapper) ctx).getBaseContext();
            } while (!(ctx instanceof Application));
            it = (Application) ctx;
        }

        SingletonComponent appEntryPoint = (SingletonComponent) EntryPointAccessor.get(SingletonEntryPoint.class, it);
        ViewModelBuilder viewModelComponentBuilder = new ViewModelBuilder(appEntryPoint.component);
        ActivityComponentBuilder build = new ActivityComponentBuilder((SingletonComponent) viewModelComponentBuilder.appComponent);
        return new ComponentViewModel(build);
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras defaultCreationExtras) {
        return create(modelClass);
    }
}
