package unnamed;

import javax.inject.Provider;

/**
 * Provides the trim scope.
 */
public final class TrimScopeProvider implements Provider {
    public final TrimScope scope;

    public TrimScopeProvider(TrimScope scope) {
        this.scope = scope;
    }

    @Override
    public final TrimScope get() {
        return this.scope;
    }
}
