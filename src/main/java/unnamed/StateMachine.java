/*
 * The player's playback state machine: told when the player starts a playback.
 */
package unnamed;

public interface StateMachine {
    void onStart(PlaybackSession session);
}
