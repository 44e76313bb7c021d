package unnamed;

import javax.inject.Provider;

/**
 * Provides the app's startup scope.
 */
public final class StartupScopeProvider implements Provider {
    public final StartupScope scope;

    public StartupScopeProvider(StartupScope scope) {
        this.scope = scope;
    }

    @Override
    public final StartupScope get() {
        return this.scope;
    }
}
