/*
 * Returns a new LanguageVM on each get() call; nothing is cached here.
 */
package di.components;

import fxc.dev.app.activities.language.LanguageVM;

import providers.InstanceProvider;

public final class LanguageVMProvider implements InstanceProvider {
    @Override
    public final Object get() {
        return new LanguageVM();
    }
}
