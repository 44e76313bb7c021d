/*
 * Thrown by SegmentDownloader when a download made no progress for 30 seconds; as an IOException
 * it ends the download job with onError.
 */
package unnamed;

import java.io.IOException;

public final class DownloadStalledException extends IOException {
    public DownloadStalledException() {
    }
}
