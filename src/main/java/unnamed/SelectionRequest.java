package unnamed;

/**
 * A request to select formats: the session and source it is for, the decoder, whether the
 * fallback path is used, and when it was asked (quality).
 */
public final class SelectionRequest {
    public final PlaybackSession state;
    public final ModeSource source;
    public final DecoderImplementation decoderImplementation;
    public final boolean useFallback;
    public final QualityInfo quality;

    public SelectionRequest(PlaybackSession state, ModeSource source,
            DecoderImplementation decoderImplementation, boolean useFallback) {
        this(state, source, decoderImplementation, useFallback, null);
    }

    public SelectionRequest(PlaybackSession state, ModeSource source,
            DecoderImplementation decoderImplementation, boolean useFallback, QualityInfo quality) {
        this.state = state;
        this.source = source;
        this.decoderImplementation = decoderImplementation;
        this.useFallback = useFallback;
        this.quality = quality;
    }
}
