package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.ForwardingTimeline;
import androidx.media3.exoplayer.source.SinglePeriodTimeline;

/**
 * The timeline of a live stream before its first live timeline is known: one unseekable window
 * and period of unknown duration. dynamic tells whether the window may still change.
 */
public final class UnboundedTimeline extends ForwardingTimeline {

    public UnboundedTimeline(boolean dynamic, MediaItem mediaItem) {
        super(new SinglePeriodTimeline(C.TIME_UNSET, false, dynamic, false, null, mediaItem));
    }
}
