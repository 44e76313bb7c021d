package unnamed;

/**
 * Binds the player's output surface for a stream before playback starts; prepare answers false
 * when the surface cannot be prepared, and the caller then stops playback.
 */
public interface SurfaceBinder {
    boolean prepare(Object stream, Object playbackState, boolean autoplay, boolean forceRebind);
}
