/*
 * Holds the component built by ViewModelFactory inside a view model, so it lives as long as the
 * activity's view model store. When the store clears it, the view model releases the retained
 * object that the component provides.
 */
package app.hilt;

import androidx.lifecycle.ViewModel;

import entry.EntryPointAccessor;

import retained.Releasable;

import di.components.ActivityComponentBuilder;

import components.ViewModelComponent;

public final class ComponentViewModel extends ViewModel {
    public final ViewModelComponent component;

    public ComponentViewModel(ActivityComponentBuilder componentBuilder) {
        this.component = componentBuilder;
    }

    /** Releases the retained lifecycle once this view model is cleared. */
    @Override
    public final void onCleared() {
        Object retained = ((ActivityComponentBuilder) EntryPointAccessor.get(ViewModelEntryPoint.class, component)).provider.get();
        ((Releasable) retained).release();
    }
}
