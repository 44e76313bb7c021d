/*
 * Takes each new set of blocklisted ids into the provider's live blocklist.
 */
package unnamed;

import java.util.Set;

public final class BlocklistUpdater implements Consumer2 {
    public final BlocklistProvider provider;

    public BlocklistUpdater(BlocklistProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void accept(Object value) {
        this.provider.blocklist = (Set) value;
    }
}
