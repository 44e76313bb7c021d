/*
 * Callbacks for readiness and for autoplay changes, the latter returning a boolean.
 */
package unnamed;

public interface PlaybackListener {
    public abstract void onReady();
    boolean onAutoplayChanged(boolean canCheckVisibility,
                                 boolean isPeekedOrVisible);
}
