/*
 * Holds one menu action: a string resource id for its name, an optional vector icon, an overflow
 * mode, the callback to run and an optional icon color, with value-style equality, hashing and
 * text form. The overflow mode and callback are checked for null when built, while the icon and
 * color may be null.
 */
package app.actions;

import com.simplemobiletools.commons.compose.menus.OverflowMode;

import kotlin.jvm.internal.Intrinsics;

import graphics.ColorValue;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ActionItem {
    public final int nameRes;
    public final ImageVector icon;
    public final OverflowMode overflowMode;
    public final Function0 doAction;
    public final ColorValue iconColor;

    /**
     * Throws at once if overflowMode or doAction is null; the other three values are stored as
     * given.
     */
    public ActionItem(int nameRes, ImageVector iconVector, OverflowMode overflowMode, Function0 doAction, ColorValue colorValue) {
        Intrinsics.checkNotNullParameter(overflowMode, "overflowMode");
        Intrinsics.checkNotNullParameter(doAction, "doAction");
        this.nameRes = nameRes;
        this.icon = iconVector;
        this.overflowMode = overflowMode;
        this.doAction = doAction;
        this.iconColor = colorValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionItem)) {
            return false;
        }
        ActionItem actionItem = (ActionItem) obj;
        if (this.nameRes != actionItem.nameRes) {
            return false;
        }
        // Icon, callback and color go through null-tolerant areEqual, so two null icons count as
        // equal; overflowMode is compared by reference.
        if (!Intrinsics.areEqual(this.icon, actionItem.icon)) {
            return false;
        }
        if (this.overflowMode != actionItem.overflowMode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.doAction, actionItem.doAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.iconColor, actionItem.iconColor);
    }

    @Override
    public final int hashCode() {
        int i2 = this.nameRes * 31;
        ImageVector iconVector = this.icon;
        // Folds the fields in the order nameRes, icon, overflowMode, doAction, with a factor of 31
        // at each step and 0 for a null icon; for example, nameRes 1 with no icon gives (31 + 0) *
        // 31 before the overflow mode's hash is added.
        int hashCode = (this.doAction.hashCode() + ((this.overflowMode.hashCode() + ((i2 + (iconVector == null ? 0 : iconVector.hashCode())) * 31)) * 31)) * 31;
        ColorValue colorValue = this.iconColor;
        // The color contributes the hash of its long value, or 0 when there is none.
        return hashCode + (colorValue != null ? Long.hashCode(colorValue.value) : 0);
    }

    @Override
    public final String toString() {
        return "ActionItem(nameRes=" + this.nameRes + ", icon=" + this.icon + ", overflowMode=" + this.overflowMode + ", doAction=" + this.doAction + ", iconColor=" + this.iconColor + ")";
    }

    // Bit 2 of the mask defaults the icon, bit 4 the overflow mode
    public ActionItem(int nameRes, ImageVector iconVector, OverflowMode overflowMode, Function0 doAction, int mask) {
        // Example: mask 6 sets both bits, so the icon becomes null and the mode IF_NECESSARY
        // whatever was passed, while mask 0 keeps both; the color is null for every mask.
        this(nameRes, (mask & 2) != 0 ? null : iconVector, (mask & 4) != 0 ? OverflowMode.IF_NECESSARY : overflowMode, doAction, null);
    }
}
