package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * The core of one media player: the ExoPlayer it drives, the original length of its media and its
 * accessibility helper. The position of the current media comes from the concrete player.
 */
public abstract class PlayerCore {
    public ExoPlayer player;
    public long originalLengthMs;
    public Object accessibilityHelper;

    /** The position of the current media, or null when there is none. */
    public abstract PlaybackPosition getPlaybackPosition();
}
