/*
 * The stored warm-up blocklist: the ids of the resources an Elements update must not carry.
 */
package unnamed;

import java.util.Set;

public final class BlocklistSnapshot {
    public final Set blocklist;

    public BlocklistSnapshot(Set blocklist) {
        this.blocklist = blocklist;
    }
}
