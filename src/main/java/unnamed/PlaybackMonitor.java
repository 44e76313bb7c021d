/*
 * Follows the current video's stage (new, loading, loaded, playing). BackgroundTransitioner reads
 * the stage to decide whether a background request waits, activates or leaves the player as it is;
 * reset starts over from NEW for the next video.
 */
package unnamed;

public final class PlaybackMonitor {
    public volatile VideoStage stage = VideoStage.NEW;

    public void reset() {
        this.stage = VideoStage.NEW;
    }
}
