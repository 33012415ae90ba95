/*
 * Tells ListAdapter how to diff two lists of Language. Rows match when their language codes are
 * equal, and a matched row is redrawn when any field, checked included, differs.
 */
package app.language;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    public static final LanguageDiffCallback INSTANCE = new LanguageDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((Language) obj, (Language) obj2);
    }

    // Items are identified by their language code
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        Language language = (Language) obj;
        Language language2 = (Language) obj2;
        // Two entries whose codes are both null also match.
        return Intrinsics.areEqual(language.languageCode, language2.languageCode);
    }
}
