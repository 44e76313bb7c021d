package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.SampleQueue;
import androidx.media3.exoplayer.upstream.Allocator;

/**
 * The queue a pushed track's samples wait in until its renderer reads them: the library's sample
 * queue, with the two things the segment holders ask of it beyond the library's public calls.
 */
public class MediaSampleQueue extends SampleQueue {

    public MediaSampleQueue(Allocator allocator, DrmSessionManager drmSessionManager, DrmSessionEventListener.EventDispatcher drmEventDispatcher) {
        super(allocator, drmSessionManager, drmEventDispatcher);
    }

    /** The time up to which samples have been read: the largest timestamp read so far. */
    public final long getReadPositionUs() {
        return getLargestReadTimestampUs();
    }

    /** Makes the next upstream format go through format adjustment again, as after a switch. */
    public final void requireUpstreamFormatAdjustment() {
        invalidateUpstreamFormatAdjustment();
    }
}
