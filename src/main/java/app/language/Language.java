/*
 * A selectable language entry made of a display name, an optional code, a drawable resource for
 * its image and a mutable checked flag, with value equality over all four fields. Because checked
 * takes part in equals and hashCode, changing it changes how an entry compares and hashes.
 */
package app.language;

import kotlin.jvm.internal.Intrinsics;

public final class Language {
    public final String languageName;
    public final String languageCode;
    /**
     * This is the only mutable field. The adapter shows it as a checked or unchecked icon, and
     * SelectCheckedTask scrolls to the first entry that has it set.
     */
    public boolean checked;
    public final int image;

    public Language(String languageName, int image, String languageCode, boolean checked) {
        this.languageName = languageName;
        this.languageCode = languageCode;
        this.checked = checked;
        this.image = image;
    }

    /** A copy with the same fields, so the copy's checked can change apart from this one. */
    public final Language copy() {
        return new Language(this.languageName, this.image, this.languageCode, this.checked);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Language)) {
            return false;
        }
        Language language = (Language) obj;
        if (!Intrinsics.areEqual(this.languageName, language.languageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languageCode, language.languageCode)) {
            return false;
        }
        if (this.checked != language.checked) {
            return false;
        }
        return this.image == language.image;
    }

    @Override
    public final int hashCode() {
        // languageName is hashed without a null check, so hashCode throws if it is null, while a
        // null code counts as 0.
        int hashCode = this.languageName.hashCode() * 31;
        String str = this.languageCode;
        return ((((hashCode + (str == null ? 0 : str.hashCode())) * 31) + (this.checked ? 1 : 0)) * 31) + this.image;
    }

    @Override
    public final String toString() {
        boolean z = this.checked;
        StringBuilder sb = new StringBuilder("Language(languageName=");
        sb.append(this.languageName);
        sb.append(", languageCode=");
        sb.append(this.languageCode);
        sb.append(", checked=");
        sb.append(z);
        sb.append(", image=");
        return sb.append(this.image).append(")").toString();
    }
}
