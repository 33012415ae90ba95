/*
 * Switch lookup table sized to the number of ExportResult constants; slot 1 is set to case 1 and
 * every other slot stays 0.
 */
package ui.actions;

import com.simplemobiletools.commons.helpers.ExportResult;

public abstract class ExportResultMap {
    public static final int[] $SwitchMap$com$simplemobiletools$commons$helpers$ExportResult;

    static {
        int[] ordinals = new int[ExportResult.values().length];
        try {
            ExportResult result = ExportResult.EXPORT_FAIL;
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$simplemobiletools$commons$helpers$ExportResult = ordinals;
    }
}
