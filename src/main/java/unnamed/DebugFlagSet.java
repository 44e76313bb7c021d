/*
 * The debug flags set for a player, by number.
 */
package unnamed;

import java.util.Set;

public final class DebugFlagSet {
    public final Set flags;

    public DebugFlagSet(Set flags) {
        this.flags = flags;
    }

    public boolean hasFlag(int flag) {
        return this.flags.contains(flag);
    }
}
