/*
 * Click handler for one language row that passes the Language captured at bind time to its
 * adapter's onLanguageSelected callback; the checks in onClick throw if either captured value is
 * null.
 */
package app.language;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageAdapter owner;
    public final Language language;

    public LanguageClickListener(LanguageAdapter languageAdapter, Language language) {
        this.owner = languageAdapter;
        this.language = language;
    }

    @Override
    public final void onClick(View view) {
        LanguageAdapter languageAdapter = this.owner;
        Intrinsics.checkNotNullParameter(languageAdapter, "this$0");
        Language language = this.language;
        Intrinsics.checkNotNullParameter(language, "$language");
        languageAdapter.onLanguageSelected.invoke(language);
    }
}
