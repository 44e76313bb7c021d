/*
 * The player's track selector: a media3 TrackSelector that keeps the invalidation listener the
 * player initialized it with, so that its selections can be invalidated from outside.
 */
package unnamed;

import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

public abstract class StreamTrackSelector extends TrackSelector {
    public volatile InvalidationListener invalidationListener;

    @Override
    public void init(InvalidationListener listener, BandwidthMeter bandwidthMeter) {
        super.init(listener, bandwidthMeter);
        this.invalidationListener = listener;
    }

    @Override
    public void release() {
        this.invalidationListener = null;
        super.release();
    }

    public final void invalidateSelections() {
        invalidate(null);
    }
}
