/*
 * Takes the metrics of one finished request of a session data source: the result kept for its
 * source id, the request, the bytes read and how long it was open.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;

public interface MetricsReporter {
    void report(PlaybackResult entry, DataSpec dataSpec, long bytesRead, long elapsedMs);
}
