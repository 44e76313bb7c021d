/*
 * The registry of a player's tracks, which PlayerComponent hands out (getTrackRegistry). No file
 * calls a member of it yet.
 */
package unnamed;

public interface TrackRegistry {
}
