/*
 * Format event listener that ignores errors and messages and watches stream metadata for segment
 * headers. Each matching header is parsed with the given n2 value into a Segment and handed to the
 * main thread as a SegmentPostTask for logging.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

final class SegmentStreamListener implements FormatEventListener {
	public final Video video;
	public final EventLogger reporter;
    private final Handler mainHandler;

	public SegmentStreamListener(final Video video, final EventLogger reporter) {
        // The handler is bound to the main looper here, so logging runs on the main thread
        // whichever thread delivers metadata.
        this.mainHandler = new Handler(Looper.getMainLooper());
	    this.video = video;
        this.reporter = reporter;
	}

    @Override
    public final void onError(final PlaybackError playbackError) {
    }
    
    @Override
    public final void onMessage(final String s, final String s2) {
    }

    @Override
    public final void onMetadata(final FormatStreamModel formatStreamModel, final long n, final long n2, final StreamHeader[] array) {
        for (int length = array.length, i = 0; i < length; ++i) {
            final StreamHeader streamHeader = array[i];
            // Only headers with this exact scheme URI are parsed; all others are skipped.
            if (streamHeader.schemeUri.equals("http://youtube.com/streaming/metadata/segment/102015")) {
                final Segment b = Segment.parse(n2, streamHeader);
                // A null parse result is dropped without logging.
                if (b != null) {
                    final chh[] renderers = VideoPlayerCache.RENDERERS;
                    if (b.timestampMs != -1L && b.sequenceNumber != -1L) {
                        final long n3 = b.timestampMs;
                    }
                    this.mainHandler.post(new SegmentPostTask(this, b));
                }
            }
        }
    }
}
