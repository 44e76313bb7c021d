/*
 * The state of one TileLoader of a TileLoaderPair: its three settings (read by the pair from flags
 * 45737899-45737904; no file shows what they size, so they are only held for the loader), the
 * flags asked of it so far (flagsA, flagsB: the pair merges every call's flags into both), and
 * mask, the flags a failed primary handed over to it (TileFallbackListener): while any of them is
 * still in flagsB, the pair sends further flags to this loader.
 */
package unnamed;

public final class TileLoaderState {
    public final int first;
    public final int second;
    public final int third;
    public int flagsA;
    public int flagsB;
    public int mask;

    public TileLoaderState(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The flags to reset the loader with. loadState is 1 when the loader has no load, 2 while its
     * load runs and 3 once it ended; loading are the flags of that load. While a load runs that
     * already covers every given flag, nothing (0): the load goes on; while it runs without some
     * of them, its flags and the new ones; with no running load, the given flags.
     */
    public int apply(int flags, int loadState, int loading) {
        if (loadState != 2) {
            return flags;
        }
        if ((flags & ~loading) == 0) {
            return 0;
        }
        return flags | loading;
    }
}
