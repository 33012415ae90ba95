// Stands in for androidx.fragment's package-private DefaultSpecialEffectsController and its
// animation info, which completes its operation's effect.
package specialeffects;

import android.view.ViewGroup;

public final class DefaultSpecialEffectsController extends SpecialEffectsController {
    public DefaultSpecialEffectsController(ViewGroup container) {
        super(container);
    }

    public static final class AnimationInfo {
        private final Operation operation;

        public AnimationInfo(Operation operation) {
            this.operation = operation;
        }

        public void completeSpecialEffect() {
            operation.complete();
        }
    }
}
