package unnamed;

/** A request to select formats: when it was asked and the decoder it is for. */
public final class SelectionRequest {
    public final QualityInfo quality;
    public final DecoderImplementation decoderImplementation;

    public SelectionRequest(QualityInfo quality, DecoderImplementation decoderImplementation) {
        this.quality = quality;
        this.decoderImplementation = decoderImplementation;
    }
}
