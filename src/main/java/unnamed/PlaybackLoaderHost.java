/*
 * What a PlaybackDataLoader loads for, as its player response acceptors read it: the experiment
 * status of the playback (playbackContext: its flag version and the client context whose config
 * holds the experiments they check).
 */
package unnamed;

public final class PlaybackLoaderHost {
    public final ExperimentStatus playbackContext;

    public PlaybackLoaderHost(ExperimentStatus playbackContext) {
        this.playbackContext = playbackContext;
    }
}
