/*
 * Extends the libvpx VP9 renderer to report lifecycle events to a replaceable listener, post a
 * one-time notice when a decoded buffer carries supplemental data, and drop late frames with a
 * time-based escape. The base renderer drives it: handleMessage swaps the listener, onStarted
 * resets start state and reports a VP9 format to the player's event log, renderOutputBuffer
 * forwards each output buffer, shouldDropOutputBuffer decides drops, isReady reports readiness and
 * onPositionReset clears the drop mark after a position reset. lastAllowedFrameTime is shared by
 * shouldDropOutputBuffer and onPositionReset, and firstFrameReported by renderOutputBuffer and
 * onStarted.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import androidx.media3.common.Format;
import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.VideoDecoderOutputBuffer;
import androidx.media3.decoder.vp9.LibvpxVideoRenderer;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

final class FetchStateHolder extends LibvpxVideoRenderer {
    private final PlayerContext playerBridge;
    public final ChangeListener renderListener;
    private RendererStateListener outputSurfaceHolder = RendererStateListener.DEFAULT;
    private final Handler eventHandler;
    /**
     * Minimum gap in microseconds between kept late frames; zero or negative disables this escape,
     * leaving only the lateness bound.
     */
    private final long droppedFrameThresholdUs;
    private long lastAllowedFrameTime;
    /**
     * Set once supplemental data is seen and cleared in onStarted, so each start posts at most one notice.
     */
    private boolean firstFrameReported;

    public FetchStateHolder(Handler handler, VideoRendererEventListener videoRendererConfig, int videoJoiningDeadlineMs, int maxDroppedFramesToNotify, int maxDroppedFramesThreshold,
            ChangeListener renderListener, long droppedFrameThresholdUs, PlayerContext playerBridge) {
        super(handler, videoRendererConfig, videoJoiningDeadlineMs, maxDroppedFramesToNotify, maxDroppedFramesThreshold);
        this.renderListener = renderListener;
        this.eventHandler = handler;
        this.droppedFrameThresholdUs = droppedFrameThresholdUs;
        this.playerBridge = playerBridge;
    }

    // Message 10001 replaces the lifecycle listener; null restores the no-op one.
    @Override
    public final void handleMessage(int messageType, Object message) throws ExoPlaybackException {
        if (messageType == 10001) {
            RendererStateListener holder = (RendererStateListener) message;
            this.outputSurfaceHolder = holder != null ? holder : RendererStateListener.DEFAULT;
            return;
        }
        super.handleMessage(messageType, message);
    }

    @Override
    protected final void renderOutputBuffer(VideoDecoderOutputBuffer decoderOutputBuffer, long bufferTimestampUs, Format format) throws DecoderException {
        if (!firstFrameReported && decoderOutputBuffer.hasSupplementalData()) {
            firstFrameReported = true;
            // The notice is posted before the buffer goes to the base renderer.
            eventHandler.post(new ListenerUpdateTask(this));
        }
        super.renderOutputBuffer(decoderOutputBuffer, bufferTimestampUs, format);
    }

    // Late buffers are dropped unless the threshold has passed since the last kept one.
    @Override
    protected final boolean shouldDropOutputBuffer(long earlyUs, long elapsedRealtimeUs) {
        boolean drop = false;
        // The && binds tighter than ||, so a frame is kept if it is no more than 30000 us late, or
        // if the threshold is positive and more than that long has passed since the last kept
        // frame. With threshold 100000, mark 0, elapsedRealtimeUs 50000 and earlyUs -40000, both
        // tests fail and the frame is dropped; at elapsedRealtimeUs 150000 it is kept and becomes
        // the new mark.
        if (droppedFrameThresholdUs > 0 && elapsedRealtimeUs - lastAllowedFrameTime > droppedFrameThresholdUs || earlyUs >= -30000) {
            this.lastAllowedFrameTime = elapsedRealtimeUs;
        } else {
            drop = true;
        }
        return drop;
    }

    @Override
    protected final void onStarted() {
        super.onStarted();
        // The listener hears of the start before firstFrameReported is cleared and before the
        // format report.
        this.outputSurfaceHolder.onStart();
        this.firstFrameReported = false;

        PlaybackSession player = this.playerBridge.player;
        // Skipped when the bridge has no player; the reported format is always the fixed VP9
        // description.
        if (player != null) {
            player.eventLogger.update(new DecoderDescriptor(DecoderDescriptor.fromMimeType("video/x-vnd.on2.vp9"), true, false, -1, "LibvpxVideoRenderer"));
        }
    }

    @Override
    public final boolean isReady() {
        boolean ready = super.isReady();
        if (ready) {
            this.outputSurfaceHolder.onReady();
        }
        return ready;
    }

    @Override
    protected final void onPositionReset(long startPositionUs, boolean joining, boolean sampleStreamIsResetToKeyFrame) throws ExoPlaybackException {
        super.onPositionReset(startPositionUs, joining, sampleStreamIsResetToKeyFrame);
        // With the mark at zero, the first late frame after a reset passes the gap test whenever
        // elapsedRealtimeUs exceeds a positive threshold.
        this.lastAllowedFrameTime = 0;
    }
}
