/*
 * Told when a media-break layout that no display listener took can't be shown with custom display
 * (the layout and the end reason).
 */
package unnamed;

public interface LayoutListener {
    void onCustomDisplayFailed(PlaybackState layout, int reason);
}
