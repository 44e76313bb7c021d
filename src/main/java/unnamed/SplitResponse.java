package unnamed;

/**
 * A response body split into its parts: the buffers left to parse as the response, the cache
 * instructions cut out of it, and the metadata, parsed or kept as raw bytes with the decoder that
 * parses them. onRelease, when set, must run once parsing is done.
 */
public final class SplitResponse {
    public final Iterable buffers;
    public final CacheInstructions cacheInstructions;
    public final ResponseMetadata metadata;
    public final Iterable metadataBytes;
    public final LazyMetadataDecoder decoder;
    public final Action onRelease;

    public SplitResponse(Iterable buffers, CacheInstructions cacheInstructions, ResponseMetadata metadata,
            Iterable metadataBytes, LazyMetadataDecoder decoder, Action onRelease) {
        this.buffers = buffers;
        this.cacheInstructions = cacheInstructions;
        this.metadata = metadata;
        this.metadataBytes = metadataBytes;
        this.decoder = decoder;
        this.onRelease = onRelease;
    }

    /** The metadata, parsed from the raw bytes if it was kept so; null when there is none. */
    public ResponseMetadata resolveMetadata() {
        if (this.metadata != null) {
            return this.metadata;
        }
        if (this.decoder != null && this.metadataBytes != null) {
            return this.decoder.decode(this.metadataBytes);
        }
        return null;
    }
}
