/*
 * The retries of a player controller's playback: the retry callback waiting to run (null when
 * none) and the retry state.
 */
package unnamed;

public final class PlaybackRetryController {
    public RetryCallback retryCallback;
    public final PlaybackRetryState retryState = new PlaybackRetryState();
}
