/*
 * Runs as a scheduled check against the DelayedTaskScheduler it holds. If the session still has a
 * started, unreleased player whose playback state is not stopped and equals 2, it logs an "sbf"
 * marker and reports an "android.stuck.bufferfull" error to the listener, carrying the current
 * position in milliseconds.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlayer;
import com.google.android.libraries.youtube.media.player.exo2.ExoPlayerV2Wrapper$$ExternalSyntheticLambda3;

public final class BufferFullCheck implements Runnable {
    public final DelayedTaskScheduler scheduler;

    public BufferFullCheck(DelayedTaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        DelayedTaskScheduler scheduler = this.scheduler;
        // The future is cleared before any test, so a later scheduleDelayed finds nothing left to
        // cancel for a check that has already fired.
        scheduler.pendingFuture = null;
        PlayerSession player = scheduler.session.player;
        if (player != null && player.started && !player.released) {
            PlaybackState handler = player.playbackState;
            if (!handler.stopped) {
                int i = handler.state;
                // Only reported while the player is still in state 2 when the check runs.
                if (i == 2) {
                    player.logger.eventLog.log("sbf", "1");
                    EventSink source = player.eventSink;
                    PlayerCore exoPlayer = ((ExoPlayerV2Wrapper$$ExternalSyntheticLambda3) scheduler.supplierB).f$0;
                    PlaybackPosition positionInfo = exoPlayer.getPlaybackPosition();
                    long bufferedMs;
                    if (positionInfo == null) {
                        // -1 marks that there is no current window, and it is still sent as the
                        // event's value.
                        bufferedMs = -1;
                    } else {
                        // Window offset plus current position, both converted from microseconds unless unset.
                        long windowStartUs = positionInfo.positionUs;
                        int sdkInt = Util.SDK_INT;
                        long windowStartMs = windowStartUs;
                        // The two sentinel values pass through unscaled; any other offset is
                        // divided by 1000, e.g. 5,000,000 becomes 5000.
                        if (windowStartUs != -9223372036854775807L && windowStartUs != Long.MIN_VALUE) {
                            windowStartMs /= 1000L;
                        }
                        ExoPlayer impl = exoPlayer.player;
                        long positionUs = Util.msToUs(impl.getCurrentPosition());
                        long playerPosMs = positionUs;
                        if (positionUs != -9223372036854775807L && positionUs != Long.MIN_VALUE) {
                            playerPosMs /= 1000L;
                        }
                        // Example: a window start of 2000 ms plus a position of 1500 ms gives 3500
                        // ms.
                        bufferedMs = windowStartMs + playerPosMs;
                    }
                    Long.valueOf(bufferedMs).getClass();
                    ErrorConverter errorEvent = new ErrorConverter("android.stuck.bufferfull", bufferedMs);
                    ((EventListener) source).player.onError(errorEvent);
                }
            }
        }
    }
}
