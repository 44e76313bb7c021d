/*
 * Supplies the session's currently selected video format, read afresh from the shared
 * PlaybackSession on every get call.
 */
package unnamed;

public final class PlayerStateSupplier implements StateSupplier {
    public final PlaybackSession player;
    
    public PlayerStateSupplier(final PlaybackSession player) {
        this.player = player;
    }
    
    @Override
    public final Object get() {
        return this.player.selectedVideoFormat;
    }
}
