// Stands in for androidx.fragment's transition info (obfuscated): completes its operation's effect.
package androidx.fragment.app;

import specialeffects.SpecialEffectsController;

public final class g_2 {
    private final SpecialEffectsController.Operation operation;

    public g_2(SpecialEffectsController.Operation operation) {
        this.operation = operation;
    }

    public void e() {
        operation.complete();
    }
}
