/*
 * What a player's renderers and factories are handed to reach the playback session now playing:
 * player is that session, or null when none plays, and is read anew on each use. The player core's
 * media queue (PlayerBundle) is this holder.
 */
package unnamed;

public class PlayerContext {
    public volatile PlaybackSession player;
}
