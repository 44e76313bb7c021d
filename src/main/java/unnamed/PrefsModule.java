/*
 * The preferences module of a session: the holder of its format selector and the provider of the
 * shared preferences, which is what the module provides (SessionConfigProvider reads both).
 */
package unnamed;

import javax.inject.Provider;

public final class PrefsModule implements ComponentProvider {
    public final Provider2 holder;
    public final Provider preferencesProvider;

    public PrefsModule(Provider2 holder, Provider preferencesProvider) {
        this.holder = holder;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        return this.preferencesProvider.get();
    }
}
