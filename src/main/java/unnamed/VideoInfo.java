/*
 * What is known of the video a VideoPlayback plays: its frame rate in frames per second (0 when
 * unknown, which readers replace with 30).
 */
package unnamed;

public final class VideoInfo {
    public final float frameRate;
    /** The load state of the video: 2 once loaded; the scheduler counts any other as seeking. */
    public int loadState;
    /** The player's state for the video, read afresh on each get of a SessionPlayerStateSupplier; null until the player sets it. */
    public volatile Object playerState;

    public VideoInfo(float frameRate) {
        this.frameRate = frameRate;
    }

    public float getFrameRate() {
        return this.frameRate;
    }
}
