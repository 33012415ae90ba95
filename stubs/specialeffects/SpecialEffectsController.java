// Stands in for androidx.fragment's package-private SpecialEffectsController: an operation on a
// fragment's view, its final state, and the listeners told when its effects complete.
package specialeffects;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SpecialEffectsController {
    public final ViewGroup container;

    public SpecialEffectsController(ViewGroup container) {
        this.container = container;
    }

    public static class Operation {
        public final State finalState;
        public final Fragment fragment;
        private final List<Runnable> completionListeners = new ArrayList<>();

        public Operation(State finalState, Fragment fragment) {
            this.finalState = finalState;
            this.fragment = fragment;
        }

        public void addCompletionListener(Runnable listener) {
            completionListeners.add(listener);
        }

        /**
         * Here the listeners run again on every call, unlike androidx.fragment, which marks the
         * operation complete and ignores later calls.
         */
        public void complete() {
            for (Runnable listener : completionListeners) {
                listener.run();
            }
        }

        public enum State {
            REMOVED, VISIBLE, GONE, INVISIBLE;

            public void applyState(View view) {
                if (this == REMOVED) {
                    if (view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                } else {
                    view.setVisibility(this == VISIBLE ? View.VISIBLE : this == GONE ? View.GONE : View.INVISIBLE);
                }
            }
        }
    }
}
