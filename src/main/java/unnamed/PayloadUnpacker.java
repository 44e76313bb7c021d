/*
 * Transforms a notification thread (NotificationHolder) by unpacking its custom payload with the
 * notification event's key (NotificationEventKey, the one key a thread's payload is unpacked with)
 * through the injected extractor; the extractor's return value, not the raw payload, becomes the
 * output.
 */
package unnamed;

import com.google.protobuf.Any;

public final class PayloadUnpacker implements Function3 {
    public final ChimeThreadPayloadExtractor payloadExtractor;

    public PayloadUnpacker(ChimeThreadPayloadExtractor payloadExtractor) {
        this.payloadExtractor = payloadExtractor;
    }

    @Override
    public final Object apply(Object arg) {
        NotificationHolder response = (NotificationHolder) arg;
        Any payload = response.payload;
        ChimeThreadPayloadExtractor extractor = this.payloadExtractor;
        return extractor.unpackPayload(payload, NotificationEventKey.INSTANCE);
    }
}
