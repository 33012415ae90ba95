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
            IAPProductPeriods periods = IAPProductPeriods.WEEKLY;
            // Each slot is set by the fixed ordinal of the constant read, so the cases follow
            // ordinals 0 to 2.
            is[0] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            IAPProductPeriods periods = IAPProductPeriods.MONTHLY;
            is[1] = 2;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            IAPProductPeriods periods = IAPProductPeriods.YEARLY;
            is[2] = 3;
        }
        catch (NoSuchFieldError e) {}
        $SwitchMap$fxc$dev$fox_billing$model$IAPProductPeriods = is;
    }
}
