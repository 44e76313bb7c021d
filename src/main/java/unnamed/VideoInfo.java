/*
 * What is known of the video a VideoPlayback plays: its frame rate in frames per second (0 when
 * unknown, which readers replace with 30).
 */
package unnamed;

public final class VideoInfo {
    public final float frameRate;

    public VideoInfo(float frameRate) {
        this.frameRate = frameRate;
    }

    public float getFrameRate() {
        return this.frameRate;
    }
}
