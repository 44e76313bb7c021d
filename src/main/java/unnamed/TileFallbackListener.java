/*
 * Given to the primary TileLoader of a TileLoaderPair: when a load of the primary fails, the
 * fallback loader takes the failed flags over (they become its state's mask and are merged into
 * its flagsB, so the pair sends it further flags until the 0x80000 command clears them) and
 * loads them.
 */
package unnamed;

public final class TileFallbackListener {
    private final TileLoader fallback;

    public TileFallbackListener(TileLoader fallback) {
        this.fallback = fallback;
    }

    public void onLoadFailed(int flags) {
        TileLoaderState state = this.fallback.state;
        state.mask = flags;
        state.flagsA |= flags;
        state.flagsB |= flags;
        this.fallback.reset(flags);
    }
}
