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

    /**
     * Whether the current video is ready to play: its playback has loaded (VIDEO_PLAYBACK_LOADED,
     * VIDEO_WATCH_LOADED) or it plays (the watch page's overlay resumes then).
     */
    public boolean isReady() {
        VideoStage stage = this.stage;
        return stage == VideoStage.VIDEO_PLAYBACK_LOADED || stage == VideoStage.VIDEO_WATCH_LOADED || stage == VideoStage.VIDEO_PLAYING;
    }
}
