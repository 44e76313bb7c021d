/*
 * A stream as a media representation: its format (the container mime type picks the extractor),
 * the byte ranges of its initialization data and of its segment index, the base URLs they are
 * fetched from and the key its bytes are cached under. FormatStreamModel.createRepresentation
 * builds one.
 */
package unnamed;

import androidx.media3.common.Format;

import java.util.List;

public final class StreamRepresentation {
    public final Format format;
    public final ByteRangeUri initializationUri;
    public final ByteRangeUri indexUri;
    public final List baseUrls;
    public final String cacheKey;

    public StreamRepresentation(Format format, ByteRangeUri initializationUri, ByteRangeUri indexUri, List baseUrls, String cacheKey) {
        this.format = format;
        this.initializationUri = initializationUri;
        this.indexUri = indexUri;
        this.baseUrls = baseUrls;
        this.cacheKey = cacheKey;
    }
}
