package dbcore;

import androidx.room.RoomOpenHelper;

/** Room's schema check result, given as (message, valid). */
public class SchemaValidationResult extends RoomOpenHelper.ValidationResult {
    public SchemaValidationResult(String expectedFoundMsg, boolean isValid) {
        // Room's constructor takes (valid, message), so the arguments are swapped here.
        super(isValid, expectedFoundMsg);
    }
}
