package unnamed;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;

/**
 * The failure of a media request the server answered with no content; its cache key combines a
 * request id and a sequence number.
 */
public final class CachedNoContentRequest extends HttpDataSource.HttpDataSourceException implements NoContentSource {

    public final long sequenceLength;
    public final String cacheKey;

    public CachedNoContentRequest(int requestId, long sequence, DataSpec connection, long sequenceLength) {
        super(connection, 2000, 2);
        // For example, requestId 7 and sequence 42 give "http.7;sq.42".
        this.cacheKey = "http." + requestId + ";sq." + sequence;
        // The value is narrowed to int first, so values outside the int range wrap before being
        // stored.
        this.sequenceLength = (int) sequenceLength;
    }

    /**
     * Ignores its argument and always returns "net.nocontent".
     */
    @Override
    public final String getNoContentReason(boolean z) {
        return ("net.nocontent");
    }

    @Override
    public final String getCacheKey() {
        return this.cacheKey;
    }
}
