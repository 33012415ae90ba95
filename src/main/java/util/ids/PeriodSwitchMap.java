/*
 * Switch lookup table for IAPProductPeriods: slots 0, 1 and 2 get cases 1, 2 and 3 alongside
 * WEEKLY, MONTHLY and YEARLY, and any other slot stays 0. Each assignment sits in its own try, so
 * a missing constant skips only its own slot.
 */
package util.ids;

import fxc.dev.fox_billing.model.IAPProductPeriods;

public abstract class PeriodSwitchMap {
    public static final int[] $SwitchMap$fxc$dev$fox_billing$model$IAPProductPeriods;

    static {
        int[] ordinals = new int[IAPProductPeriods.values().length];
        try {
            IAPProductPeriods periods = IAPProductPeriods.WEEKLY;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            IAPProductPeriods periods = IAPProductPeriods.MONTHLY;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            IAPProductPeriods periods = IAPProductPeriods.YEARLY;
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fxc$dev$fox_billing$model$IAPProductPeriods = ordinals;
    }
}
