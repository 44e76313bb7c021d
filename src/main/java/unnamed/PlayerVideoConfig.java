/*
 * The video part of a player config message (PlayerConfigProto.videoConfig): whether a late
 * renderer skips its input to the next keyframe. Another thing than the tree's VideoPlaybackConfig
 * (the player config a video plays with). DEFAULT_INSTANCE skips nothing.
 */
package unnamed;

public final class PlayerVideoConfig {
    public static final PlayerVideoConfig DEFAULT_INSTANCE = new PlayerVideoConfig();
    public boolean skipToKeyframe;
}
