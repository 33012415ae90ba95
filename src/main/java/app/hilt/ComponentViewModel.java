package app.hilt;

import androidx.lifecycle.g1_2;

import entry.EntryPointAccessor;

import retained.Releasable;

import di.ActivityComponentBuilder;

import components.ViewModelComponent;

public final class ComponentViewModel extends g1_2 {
    public final ViewModelComponent component;

    public ComponentViewModel(ActivityComponentBuilder componentBuilder) {
        this.component = componentBuilder;
    }

    /** Releases the retained lifecycle once this view model is cleared. */
    @Override
    public final void b() {
        Object retained = ((ActivityComponentBuilder) EntryPointAccessor.get(ViewModelEntryPoint.class, component)).retainedLifecycleProvider.get();
        ((Releasable) retained).release();
    }
}
