/*
 * Runnable that scrolls the language screen's list to the first checked Language so the current
 * choice is visible. It walks the list held at construction, reading its checked flags at the
 * moment it runs.
 */
package app.language;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.binding.LanguageScreenBinding;

public final class SelectCheckedTask implements Runnable {
    public final LanguageScreenBinding host;
    public final List languages;

    public SelectCheckedTask(LanguageScreenBinding languageScreenBinding, List list) {
        this.host = languageScreenBinding;
        this.languages = list;
    }

    @Override
    public final void run() {
        LanguageScreenBinding languageScreenBinding = this.host;
        Intrinsics.checkNotNullParameter(languageScreenBinding, "$this_run");
        List list = this.languages;
        // Throws if the list is null.
        Intrinsics.checkNotNull(list);
        Iterator it = list.iterator();
        // Index of the first checked language, or -1 when none is checked
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            } else if (((Language) it.next()).checked) {
                break;
            } else {
                index++;
            }
        }
        // For example, checked flags false, true, false give index 1; a list with no checked entry
        // gives -1.
        languageScreenBinding.recyclerList.scrollToPosition(index);
    }
}
