/*
 * The player's track selector: media3's default track selection, keeping the invalidation listener
 * the player initialized it with, so that its selections can be invalidated from outside.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

public class StreamTrackSelector extends DefaultTrackSelector {
    public volatile InvalidationListener invalidationListener;

    public StreamTrackSelector(Context context) {
        super(context);
    }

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
