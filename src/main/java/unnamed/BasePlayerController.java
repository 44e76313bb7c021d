/*
 * A player that wraps another: every call goes on to the delegate unchanged. A wrapper such as
 * PlaybackFallbackHandler overrides the calls it takes part in.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.net.config.playertype.PlayerType;

public abstract class BasePlayerController extends PlayerHost {
    public final PlayerHost delegate;
    /** Told the player is ready when a wrapper ends a move to a queued playback itself. */
    public EventSink listener = EventSink.NONE;

    protected BasePlayerController(PlayerHost delegate) {
        this.delegate = delegate;
    }

    @Override
    public PositionInfo getPlayerPosition() {
        return delegate.getPlayerPosition();
    }

    @Override
    public void onAudioFormatChanged(PlaybackSession session) {
        delegate.onAudioFormatChanged(session);
    }

    @Override
    public PlayerType startPlayback(PlayerRequest request) {
        return delegate.startPlayback(request);
    }

    @Override
    public boolean prepareRequest(PendingPlayback playback) {
        return delegate.prepareRequest(playback);
    }

    @Override
    public void clearPending() {
        delegate.clearPending();
    }

    @Override
    public void stopPlayback(boolean keepState, int reason) {
        delegate.stopPlayback(keepState, reason);
    }

    @Override
    public void abortPlayback(int reason) {
        delegate.abortPlayback(reason);
    }

    @Override
    public void release() {
        delegate.release();
    }

    @Override
    public void setStreamSelection(StreamSelection selection) {
        delegate.setStreamSelection(selection);
    }

    @Override
    public void setVolume(float volume) {
        delegate.setVolume(volume);
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        delegate.setPlaybackSpeed(speed);
    }

    @Override
    public int getCapabilityFlags(VideoStreamingData data, PlayerConfigModel config) {
        return delegate.getCapabilityFlags(data, config);
    }

    @Override
    public void releaseDrmManager() {
        delegate.releaseDrmManager();
    }

    @Override
    public void releaseDrmSession(String token) {
        delegate.releaseDrmSession(token);
    }
}
