package app.ui;

import fxc.dev.fox_billing.model.IAPProductPeriods;

/**
 * Maps each enum ordinal to a switch case number, from 1 to 3.
 */
public abstract class IAPProductPeriodsSwitchMap
{
    public static final int[] $SwitchMap$fxc$dev$fox_billing$model$IAPProductPeriods;

    static
    {
        int[] is = new int[IAPProductPeriods.values().length];
        // A catch leaves that slot at 0, which matches no case.
        try
        {
            IAPProductPeriods periods = IAPProductPeriods.Weekly;
            // Each slot is set by a fixed index while the field read is Weekly each time, so the
            // cases follow ordinals 0 to 2 whatever the constant names.
            is[0] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            IAPProductPeriods periods = IAPProductPeriods.Weekly;
            is[1] = 2;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            IAPProductPeriods periods = IAPProductPeriods.Weekly;
            is[2] = 3;
        }
        catch (NoSuchFieldError e) {}
        $SwitchMap$fxc$dev$fox_billing$model$IAPProductPeriods = is;
    }
}
