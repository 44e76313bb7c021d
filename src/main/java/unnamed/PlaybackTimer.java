/*
 * Decides, for each decoded video frame, whether it is rendered now (0), rendered at a chosen
 * time (1), dropped as late (2), skipped (3) or kept for a later attempt (4), from the frame's
 * time against the playback position and the clock, as media3's frame release control does.
 * The first frame after a start, flush or surface change is rendered at once (firstFrameState
 * 3 once it is; 0 only while playback is started, 1 at any time). state keeps the surface the
 * frames go to and the frame counts of the current pass.
 */
package unnamed;

import android.content.Context;
import android.view.Surface;

import androidx.media3.exoplayer.ExoPlaybackException;

public final class PlaybackTimer {
    static final long TIME_UNSET = -9223372036854775807L;
    /** Frames earlier than this are not released yet, in microseconds. */
    static final long MAX_EARLY_US = 50_000L;

    public final Context context;
    public final FrameReleaseTimeHelperListener listener;
    /** How long a joining decoder may render without regard to the position, in milliseconds. */
    public final long allowedJoiningTimeMs;
    public final State state = new State();

    public TimeSource clock = TimeSource.SYSTEM;
    public boolean hasSurface;
    public boolean pendingRelease;
    public boolean started;
    public int firstFrameState;
    public long initialPositionUs = TIME_UNSET;
    public long lastPresentationTimeUs = TIME_UNSET;
    public long joiningDeadlineMs = TIME_UNSET;
    public long lastReleaseRealtimeUs = TIME_UNSET;
    public long lastRenderTimeUs = TIME_UNSET;
    public long lastFrameTimeUs = TIME_UNSET;
    public long nextFrameTimeUs = TIME_UNSET;

    public PlaybackTimer(Context context, FrameReleaseTimeHelperListener listener, long allowedJoiningTimeMs) {
        this.context = context;
        this.listener = listener;
        this.allowedJoiningTimeMs = allowedJoiningTimeMs;
    }

    /**
     * The action for the frame at presentationTimeUs (its release time, when rendered, in
     * holder.timestampNs). A decode-only frame that is not the last is skipped; without a surface
     * frames wait. forceRender renders at once. A known expectedReleaseTimeNs is used as the
     * release time; frameIndex, when not -1, is the frame's index in the pass. A frame before
     * streamOffsetUs, where the stream's output starts, is skipped unless it is the last.
     */
    public int decideFrame(long presentationTimeUs, long positionUs, long elapsedRealtimeUs,
            long streamOffsetUs, boolean isDecodeOnly, boolean isLastFrame, long expectedReleaseTimeNs,
            long frameIndex, boolean forceRender, FrameHolder holder) throws ExoPlaybackException {
        holder.timestampNs = TIME_UNSET;
        if (initialPositionUs == TIME_UNSET) {
            initialPositionUs = positionUs;
        }
        if (lastPresentationTimeUs != presentationTimeUs) {
            lastPresentationTimeUs = presentationTimeUs;
        }
        // A decode-only frame, or one before the stream's start (streamOffsetUs), is not shown.
        if ((isDecodeOnly || presentationTimeUs < streamOffsetUs) && !isLastFrame) {
            return 3;
        }
        if (!hasSurface) {
            return 4;
        }
        long nowUs = clock.elapsedRealtime() * 1000L;
        long nowNs = System.nanoTime();
        // How early the frame is against the position, less the time since the position was read.
        long earlyUs = presentationTimeUs - positionUs;
        if (started) {
            earlyUs -= nowUs - elapsedRealtimeUs;
        }
        if (forceRender || (firstFrameState != 3 && (started || firstFrameState != 0))) {
            firstFrameState = 3;
            release(nowUs, presentationTimeUs, frameIndex);
            holder.timestampNs = nowNs;
            return 0;
        }
        if (!started || firstFrameState != 3) {
            return 4;
        }
        boolean joining = joiningDeadlineMs != TIME_UNSET && nowUs / 1000L < joiningDeadlineMs;
        if (!joining && listener.shouldDropFrame(earlyUs, isLastFrame)) {
            return 2;
        }
        if (earlyUs > MAX_EARLY_US) {
            nextFrameTimeUs = presentationTimeUs;
            return 4;
        }
        release(nowUs, presentationTimeUs, frameIndex);
        holder.timestampNs = expectedReleaseTimeNs != TIME_UNSET ? expectedReleaseTimeNs : nowNs + Math.max(earlyUs, 0L) * 1000L;
        return 1;
    }

    private void release(long nowUs, long presentationTimeUs, long frameIndex) {
        lastReleaseRealtimeUs = nowUs;
        lastRenderTimeUs = nowUs;
        lastFrameTimeUs = presentationTimeUs;
        state.frameIndex = frameIndex != -1L ? frameIndex + 1 : state.frameIndex + 1;
        state.framesSinceAdjustment++;
    }

    /** The surface frames go to and the frame counts of the current pass. */
    public static final class State {
        public Surface surface;
        public long frameIndex;
        public long framesSinceAdjustment;
        public long lastAdjustedFrameIndex = -1L;
        public long pendingAdjustedFrameIndex = -1L;
        public long lastAdjustedReleaseTimeNs = TIME_UNSET;
        /** Set when the surface changed and the surface's frame timing is to be set afresh. */
        public boolean surfaceChanged;
        public boolean active;

        /** Forgets the frame timing of the surface that was left. */
        public void clear() {
            frameIndex = 0L;
            framesSinceAdjustment = 0L;
            lastAdjustedFrameIndex = -1L;
            pendingAdjustedFrameIndex = -1L;
            lastAdjustedReleaseTimeNs = TIME_UNSET;
        }

        public void notifyChanged(boolean forceUpdate) {
            surfaceChanged = forceUpdate || surface != null;
        }

        /** Starts counting the frames of a pass. */
        public void start() {
            active = true;
            framesSinceAdjustment = 0L;
        }
    }
}
