/*
 * A subtitle event of the player, which SubtitleEventListener hands to the current player session
 * (PlayerSession.onSubtitleEvent); no file reads a member of it.
 */
package unnamed;

public interface SubtitleEvent {
}
