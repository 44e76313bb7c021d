/*
 * The player core that plays a queue of playbacks through its ExoPlayer: the controller of the
 * current playback (StreamPlaybackController) prepares each playback through it, and it keeps what
 * the controllers share: the surface and render binders, the playback logger and reporter, the
 * spatializer helper, the track selector, the decoder message target, the volume and rate, and the
 * live seek config. The concrete player (its ExoPlayer, queue and binders, the sources it builds
 * and the session calls of PlaybackSessionManager) is not in the tree.
 */
package unnamed;

import android.util.SparseArray;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Timeline;
import androidx.media3.common.Timeline.Window;
import androidx.media3.exoplayer.source.MediaSource;

import com.google.android.libraries.youtube.common.util.Lazy;

import java.util.Optional;

public abstract class StreamPlayer extends PlayerCore {
    public StateMachine stateMachine;
    public SurfaceBinder surfaceBinder;
    public final StreamStateTracker stateTracker = new StreamStateTracker();
    public PlaybackMonitor playbackMonitor;
    public SpatializerHelper spatializerController;
    public RenderBinder renderBinder;
    public Object renderTarget;
    public Object renderOptions;
    public Object renderHints;
    public final EventLoggerBase playbackLogger = new EventLoggerBase();
    public PrepareListener prepareListener;
    public PlaybackReporter reporter;
    public Lazy mediaSourceManager;
    public Object sourceOptions;
    public BackgroundExecutor executor = BackgroundExecutor.INSTANCE;
    public StreamTrackSelector trackSelector;
    public final DecoderMessageTarget decoderTarget = new DecoderMessageTarget();
    public final PendingCallbacks transitionTracker = new PendingCallbacks();
    public final PlayerListenerHub listenerHub = new PlayerListenerHub();
    public float volume = 1.0f;
    public volatile String currentCpn;
    public volatile Optional liveSeekConfig = Optional.empty();
    /** The audio usage last sent to the ExoPlayer; 0 until audio attributes are first applied. */
    public int audioUsage;
    /** The controller of the current playback. */
    public volatile StreamPlaybackController controller;

    public StreamPlayer() {
        this.transitionTracker.pendingCallbacks = new SparseArray();
    }

    /** Makes controller the current one (and this the queue's owner) and starts its playback. */
    public void startController(StreamPlaybackController controller) {
        this.controller = controller;
        this.mediaQueue.owner = this;
        controller.startPlayback();
    }

    /** Stops the ExoPlayer; reset also clears its media items. */
    public void stop(boolean reset, boolean notify, boolean releaseSurface) {
        this.player.stop();
        if (reset) {
            this.player.clearMediaItems();
        }
        this.stateTracker.setState(0);
    }

    /** Gets a playback ready to be played: its position is taken from its start when asked. */
    public void prepareState(PlaybackSession session, boolean fromStart) {
        if (fromStart) {
            session.isPlaybackStarted = false;
        }
    }

    /** Records the stage the current playback reached (1: prepared). */
    public void notifyState(PlaybackSession session, int stage) {
        this.stateTracker.setState(stage);
    }

    /** The source config the platypus manager builds a playback's source with. */
    public Object createSourceConfig(PlaybackSession session, boolean queued) {
        return session.streamConfig;
    }

    /**
     * Builds the ExoPlayer source of a non-platypus playback from its formats, its media item
     * tagged with a PeriodTag of the playback (the concrete player's work).
     */
    public abstract MediaSource createMediaSource(PlaybackSession session);

    /** Sets the source on the ExoPlayer at positionMs (startMode 0) or at its default position. */
    public void setMediaSource(MediaSource source, long positionMs, int startMode) {
        if (startMode == 0) {
            this.player.setMediaSource(source, positionMs);
        } else {
            this.player.setMediaSource(source, true);
        }
        this.player.prepare();
    }

    public void onStateActivated(PlaybackSession session) {
        session.isPlaybackStarted = true;
    }

    public void setPlaybackRate(float rate, boolean fromUser) {
        this.player.setPlaybackParameters(new PlaybackParameters(rate));
        PlaybackSession session = this.mediaQueue.player;
        if (session != null) {
            session.playbackSpeed = rate;
        }
    }

    public void onPrepared(boolean firstPreparation, SeekSource seekSource) {
        PlaybackSession session = this.mediaQueue.player;
        if (session != null) {
            session.seekSource = seekSource;
        }
    }

    public void setPlaying(boolean playWhenReady, boolean fromController) {
        this.player.setPlayWhenReady(playWhenReady);
    }

    public void setVolume(float volume) {
        this.volume = volume;
        this.player.setVolume(volume);
    }

    /** The playback the player moved on from is ended. */
    public void onQueuedStateEnded(PlaybackSession session) {
        session.isStopped = true;
    }

    /** The ExoPlayer's current window, or null when its timeline is empty. */
    public Window currentWindow() {
        Timeline timeline = this.player.getCurrentTimeline();
        if (timeline.isEmpty()) {
            return null;
        }
        return timeline.getWindow(this.player.getCurrentMediaItemIndex(), new Window());
    }

    @Override
    public PlaybackPosition getPlaybackPosition() {
        Window window = currentWindow();
        return window == null ? null : new PlaybackPosition(window.positionInFirstPeriodUs);
    }
}
