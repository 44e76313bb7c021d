package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.net.config.playertype.PlayerType;

/**
 * The player a playback session plays on: its engine, the relay of its renderer counters, the
 * check whether the device can play a format, the position of its current window, and the
 * callback told when the session's audio format changes.
 */
public abstract class PlayerHost {
    public PlayerEngine exoPlayer;
    public FormatResolver eventRelay;
    public FormatChecker formatChecker;

    /** The position of the current window, or null when there is none. */
    public abstract PositionInfo getPlayerPosition();

    public abstract void onAudioFormatChanged(PlaybackSession session);

    /** Starts playing the request; the type of player it plays on. */
    public abstract PlayerType startPlayback(PlayerRequest request);

    /** Prepares a playback to follow the current one; false when the player takes none. */
    public abstract boolean prepareRequest(PendingPlayback playback);

    public abstract void clearPending();

    /** Stops the playback; reason says why (42: a fallback retry follows). */
    public abstract void stopPlayback(boolean keepState, int reason);

    public abstract void abortPlayback(int reason);

    public abstract void release();

    public abstract void setStreamSelection(StreamSelection selection);

    public abstract void setVolume(float volume);

    public abstract void setPlaybackSpeed(float speed);

    /** What the player can do with the data under the config, as bits (4: play it progressively). */
    public abstract int getCapabilityFlags(VideoStreamingData data, PlayerConfigModel config);

    public abstract void releaseDrmManager();

    /** Releases the DRM session kept under the request token. */
    public abstract void releaseDrmSession(String token);
}
