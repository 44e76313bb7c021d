/*
 * Extends the libvpx VP9 renderer to report lifecycle events to a replaceable listener, post a
 * one-time notice when a decoded buffer carries supplemental data, and drop late frames with a
 * time-based escape. The base renderer drives it: v swaps the listener, E resets start state and
 * reports a VP9 format to the player's media clock, ae forwards each output buffer, ag decides
 * drops, aa reports readiness and B clears the drop mark after a position reset.
 * lastAllowedFrameTime is shared by ag and B, and firstFrameReported by ae and E.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import androidx.media3.common.Format;
import androidx.media3.decoder.VideoDecoderOutputBuffer;
import androidx.media3.decoder.av1.Dav1dDecoderException;
import androidx.media3.decoder.vp9.LibvpxVideoRenderer;
import androidx.media3.decoder.vp9.VpxDecoderException;

final class FetchStateHolder extends LibvpxVideoRenderer {
    private final PlayerBridge playerBridge;
    public final RenderListener renderListener;
    private RendererLifecycleListener outputSurfaceHolder = RendererLifecycleListener.NO_OP;
    private final Handler eventHandler;
    /**
     * Minimum gap in microseconds between kept late frames; zero or negative disables this escape,
     * leaving only the lateness bound.
     */
    private final long droppedFrameThresholdUs;
    private long lastAllowedFrameTime;
    /**
     * Set once supplemental data is seen and cleared in E, so each start posts at most one notice.
     */
    private boolean firstFrameReported;

    public FetchStateHolder(Handler handler, dhd videoRendererConfig, int videoJoiningDeadlineMs, int maxDroppedFramesToNotify, int maxDroppedFramesThreshold,
            RenderListener renderListener, long droppedFrameThresholdUs, PlayerBridge playerBridge) {
        super(handler, videoRendererConfig, videoJoiningDeadlineMs, maxDroppedFramesToNotify, maxDroppedFramesThreshold);
        this.renderListener = renderListener;
        this.eventHandler = handler;
        this.droppedFrameThresholdUs = droppedFrameThresholdUs;
        this.playerBridge = playerBridge;
    }

    // Message 10001 replaces the lifecycle listener; null restores the no-op one.
    public final void v(int messageType, Object message) {
        if (messageType == 10001) {
            RendererLifecycleListener holder = (RendererLifecycleListener) message;
            this.outputSurfaceHolder = holder != null ? holder : RendererLifecycleListener.NO_OP;
            return;
        }
        super.v(messageType, message);
    }

    protected final void ae(VideoDecoderOutputBuffer decoderOutputBuffer, long bufferTimestampUs, Format format) throws Dav1dDecoderException, VpxDecoderException {
        if (!firstFrameReported && decoderOutputBuffer.hasSupplementalData()) {
            firstFrameReported = true;
            // The notice is posted before the buffer goes to the base renderer.
            eventHandler.post(new SupplementalDataNotifier(this));
        }
        super.ae(decoderOutputBuffer, bufferTimestampUs, format);
    }

    // Late buffers are dropped unless the threshold has passed since the last kept one.
    protected final boolean ag(long earlyUs, long elapsedRealtimeUs) {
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

    public final void E() {
        s = 0;
        r = SystemClock.elapsedRealtime();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int sdkInt = bxx.a;
        // Milliseconds to microseconds, keeping the unset and end-of-source markers.
        t = elapsedRealtime != -9223372036854775807L && elapsedRealtime != Long.MIN_VALUE ? elapsedRealtime * 1000L
                : elapsedRealtime;
        // The listener hears of the start before firstFrameReported is cleared and before the
        // format report.
        this.outputSurfaceHolder.onStarted();
        this.firstFrameReported = false;

        PlayerSession player = this.playerBridge.player;
        // Skipped when the bridge has no player; the reported format is always the fixed VP9
        // description.
        if (player != null) {
            player.mediaClock.updateFormat(new DecoderFormatInfo(DecoderFormatInfo.parseMimeType("video/x-vnd.on2.vp9"), true, false, -1, "LibvpxVideoRenderer"));
        }
    }

    public final boolean aa() {
        boolean ready = super.aa();
        if (ready) {
            this.outputSurfaceHolder.onReady();
        }
        return ready;
    }

    protected final void B(long startPositionUs, boolean joining, boolean sampleStreamIsResetToKeyFrame) {
        super.B(startPositionUs, joining, sampleStreamIsResetToKeyFrame);
        // With the mark at zero, the first late frame after a reset passes the gap test whenever
        // elapsedRealtimeUs exceeds a positive threshold.
        this.lastAllowedFrameTime = 0;
    }
}
