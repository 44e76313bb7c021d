/*
 * Keeps PlayerFeatureFlags' cache in step with the client config: each new set of flag entries
 * (from FlagConfigMapper) replaces the cache with the flags read again from the player's context.
 */
package unnamed;

public final class CachedFlagUpdater implements Scheduler2 {
    public final PlayerFeatureFlags flags;

    public CachedFlagUpdater(PlayerFeatureFlags flags) {
        this.flags = flags;
    }

    @Override
    public final void accept(Object value) {
        flags.cache = new CachedPlayerFlags(flags.player.playerConfig);
    }
}
