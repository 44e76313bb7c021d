/*
 * Maps a video stage to the signal a playback broadcasts for it; no stage gives no signal.
 */
package unnamed;

public final class StageMapper {
    private StageMapper() {
    }

    public static PlaybackSignal toSignal(VideoStage stage) {
        return stage == null ? null : new PlaybackSignal(stage);
    }
}
