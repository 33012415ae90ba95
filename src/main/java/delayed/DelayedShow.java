package delayed;

import android.view.View;

import app.ui.binding.TabContentBinding;

/** Shows a binding's first view again (kind 1: the export button). */
public final class DelayedShow implements Runnable {
    public final int kind;
    public final TabContentBinding binding;

    public DelayedShow(int kind, TabContentBinding binding) {
        this.kind = kind;
        this.binding = binding;
    }

    /**
     * This touches a view, so it must run on the UI thread, for example when posted to a view.
     */
    @Override
    public void run() {
        binding.firstView.setVisibility(View.VISIBLE);
    }
}
