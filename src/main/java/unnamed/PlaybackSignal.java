/*
 * The signal a launched playback broadcasts when it reaches a stage: the stage it tells of.
 */
package unnamed;

public final class PlaybackSignal {
    public final VideoStage stage;

    public PlaybackSignal(VideoStage stage) {
        this.stage = stage;
    }
}
