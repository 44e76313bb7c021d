/*
 * What is known of the video a VideoPlayback plays: its frame rate in frames per second (0 when
 * unknown, which readers replace with 30).
 */
package unnamed;

public final class VideoInfo {
    public final float frameRate;
    /** The load state of the video: 2 once loaded; the scheduler counts any other as seeking. */
    public int loadState;

    public VideoInfo(float frameRate) {
        this.frameRate = frameRate;
    }

    public float getFrameRate() {
        return this.frameRate;
    }
}
