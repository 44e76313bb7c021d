/*
 * Immutable int wrapper whose equality and hash depend on its value alone.
 */
package unnamed;

import java.util.Objects;

public final class PlaybackFlags {

    public final int flags;

    /**
     * Reads exactly two values and ORs each minus one, so (2, 3) gives 1 | 2 = 3; fewer than two
     * throws ArrayIndexOutOfBoundsException, and a single int goes to PlaybackFlags(int) instead.
     */
    public PlaybackFlags(final int... flags) {
        int v = 0;
        // Only the first two values are combined
        for (int index = 0; index < 2; ++index) {
            v |= flags[index] - 1;
        }
        this.flags = v;
    }

    public PlaybackFlags(final int f) {
        this.flags = f;
    }

    public PlaybackFlags() {
        this.flags = 0;
    }

    @Override
    public final boolean equals(final Object o) {
        return o != null && o instanceof PlaybackFlags && this.flags == ((PlaybackFlags)o).flags;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Integer(this.flags));
    }
}
