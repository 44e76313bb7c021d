/*
 * Builds a SessionConfig on each get call. moduleFactory is cast to PrefsModule: its holder
 * supplies a FormatSelector and its preferencesProvider supplies SharedPreferences. Both go into a
 * new PrefsStore, which is paired with a SessionHelper.
 */
package unnamed;

import android.content.SharedPreferences;

public final class SessionConfigProvider implements ComponentFactory {
    public final ComponentProvider moduleFactory;
    public final ComponentProvider sessionHelperProvider;

    public SessionConfigProvider(ComponentProvider moduleFactory, ComponentProvider sessionHelperProvider) {
        this.moduleFactory = moduleFactory;
        this.sessionHelperProvider = sessionHelperProvider;
    }

    @Override
    public final Object get() {
        PrefsModule module = (PrefsModule) moduleFactory;
        ComponentProvider provider = ((ProviderHolder2) module.holder).delegate;
        // An unset delegate is reported as IllegalStateException before any provider is asked for
        // a value.
        if (provider == null) {
            throw new IllegalStateException();
        }
        FormatSelector formatSelector = (FormatSelector) provider.get();
        SharedPreferences preferences = (SharedPreferences) module.preferencesProvider.get();
        PrefsStore prefsStore = new PrefsStore(formatSelector, preferences);
        SessionHelper sessionHelper = (SessionHelper) sessionHelperProvider.get();
        return new SessionConfig(prefsStore, sessionHelper);
    }
}
