/*
 * The InnerTube request setup the legacy queue controller works with: its config (where the
 * random bytes of a prefetch's nonce come from) and the reader of the player's feature flags.
 */
package unnamed;

public final class Innertube {
    public final InnertubeConfig config;
    public final ConfigReader reader;

    public Innertube(InnertubeConfig config, ConfigReader reader) {
        this.config = config;
        this.reader = reader;
    }
}
