/*
 * The retry state of a player controller: its status.
 */
package unnamed;

public final class PlaybackRetryState {
    public final RetryStatus status = new RetryStatus();
}
