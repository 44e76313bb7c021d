/*
 * Per-store settings fixed at construction: a resolver, sync and cache switches, and a name list,
 * plus a volatile cachedValue slot that starts null. disabled is always false.
 */
package unnamed;

public final class FlagStoreOptions {
    public volatile String cachedValue = null;

    public final Transformer resolver;

    public final boolean useSync;

    public final boolean useCache;

    public final boolean disabled;

    public final ImmutableStringList names;

    public FlagStoreOptions(Transformer resolver, boolean useSync, boolean useCache, ImmutableStringList names) {
        this.resolver = resolver;
        this.useSync = useSync;
        this.useCache = useCache;
        disabled = false;
        this.names = names;
    }
}
