/*
 * Transforms a ResponseWrapper by unpacking its serialized payload with ResponseConverterKey
 * through the injected extractor; the extractor's return value, not the raw payload, becomes the
 * output.
 */
package unnamed;

public final class PayloadUnpacker implements Transform {
    public final ChimeThreadPayloadExtractor payloadExtractor;

    public PayloadUnpacker(ChimeThreadPayloadExtractor payloadExtractor) {
        this.payloadExtractor = payloadExtractor;
    }

    @Override
    public final Object apply(Object arg) {
        ResponseWrapper response = (ResponseWrapper) arg;
        SerializedPayload payload = response.payload();
        ChimeThreadPayloadExtractor extractor = this.payloadExtractor;
        return extractor.unpackPayload(payload, ResponseConverterKey.INSTANCE);
    }
}
