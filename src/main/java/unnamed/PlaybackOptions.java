/*
 * The size of the player's viewport and whether it is expanded, as playback requests carry them.
 */
package unnamed;

public final class PlaybackOptions {
    public final int width;
    public final int height;
    public final boolean expanded;

    public PlaybackOptions(int width, int height, boolean expanded) {
        this.width = width;
        this.height = height;
        this.expanded = expanded;
    }
}
