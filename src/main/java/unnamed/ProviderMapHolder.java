package unnamed;

import java.util.Map;

/**
 * A provider of a map binding: holds the providers of the map's values by key, and get() supplies
 * that map of providers.
 */
public final class ProviderMapHolder implements Provider2 {
    public final Map providers;

    public ProviderMapHolder(Map providers) {
        this.providers = providers;
    }

    @Override
    public Object get() {
        return this.providers;
    }
}
