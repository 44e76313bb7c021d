/*
 * The playback info of a player config's media common config (PlayerConfigUtils.getPlaybackInfo):
 * its presence bits (bit 4: the streaming info is set) and the streaming info. The first commit
 * names it PlaybackConfig, the tree's name for what a playback session starts with, so it stands
 * here under a name of its own. Unset fields read as their defaults.
 */
package unnamed;

public final class PlaybackInfoConfig {
    /** The info before the server sent one: everything unset. */
    public static final PlaybackInfoConfig DEFAULT_INSTANCE = new PlaybackInfoConfig();

    public int presenceBits;
    public StreamingInfoConfig streamingInfo;
}
