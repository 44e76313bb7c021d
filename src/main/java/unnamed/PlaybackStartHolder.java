/*
 * The start state of a player controller's current playback: the elapsed-realtime ms at which its
 * state was last refreshed for a start (PlayerSessionController.refreshState), 0 before the first.
 */
package unnamed;

public final class PlaybackStartHolder {
    public long startState;
}
