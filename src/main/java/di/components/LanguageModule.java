/*
 * Creates a LanguageVMProvider on construction; both constructor arguments are ignored, so that
 * provider is the module's only state.
 */
package di.components;

import componentapi.ViewModelComponentEntry;
import componentbase.GeneratedComponentMarker;

public final class LanguageModule implements ViewModelComponentEntry, GeneratedComponentMarker {
    public LanguageVMProvider languageVMProvider = new LanguageVMProvider();

    public LanguageModule(SingletonComponent singletonComponent, ActivityComponentBuilder builder) {
    }
}
