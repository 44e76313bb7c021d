/*
 * Load control for the media-loading player. It hands out the one allocator created at
 * construction, continues loading while less than 50 s (50,000,000 us) are buffered, keeps no back
 * buffer, never asks to start playback, and ignores the prepared, stopped and released callbacks.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.common.util.Log;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.upstream.Allocator;
import androidx.media3.exoplayer.upstream.DefaultAllocator;

public final class BufferLoadControl implements LoadControl {
    private final Allocator allocator;

    public BufferLoadControl() {
        this.allocator = new DefaultAllocator(true, 65520);
    }

    @Override
    public final void onTracksSelected(final LoadControl.Parameters loadState, final TrackGroupArray trackGroups, final ExoTrackSelection[] array) {
        throw new IllegalStateException("onTracksSelected not implemented");
    }

    @Override
    public final Allocator getAllocator(final PlayerId o) {
        return this.allocator;
    }

    @Override
    public final boolean shouldContinueLoading(final LoadControl.Parameters loadState) {
        return loadState.bufferedDurationUs < 50000000L;
    }

    @Override
    public final long getBackBufferDurationUs(final PlayerId o) {
        return 0L;
    }

    @Override
    public final void onPrepared(final PlayerId o) {
    }

    @Override
    public final void onStopped(final PlayerId o) {
    }

    @Override
    public final void onReleased(final PlayerId o) {
    }

    // A no-argument callback of the app's newer media3 LoadControl that the served 1.5.1 does not
    // declare.
    public final void i() {
    }

    @Override
    public final boolean shouldStartPlayback(final LoadControl.Parameters loadState) {
        return false;
    }

    @Override
    public final boolean shouldContinuePreloading(final PlayerId o, final Timeline timeline, final MediaSource.MediaPeriodId mediaPeriodId, final long bufferedDurationUs) {
        // Logs a warning under the "LoadControl" tag and returns false.
        Log.w("LoadControl", "shouldContinuePreloading needs to be implemented when playlist preloading is enabled");
        return false;
    }
}
