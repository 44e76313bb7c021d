/*
 * Reads a payload's trace data: the payload's own fields (which Payload keeps as unknown fields,
 * its schema naming none) read as a TraceData; a payload that does not parse as one has none, the
 * default.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class TraceDataReader {
    private TraceDataReader() {
    }

    public static TraceData read(Payload payload) {
        try {
            return (TraceData) TraceData.DEFAULT.getParserForType().parseFrom(payload.toByteArray(),
                    ExtensionRegistryLite.getEmptyRegistry());
        } catch (InvalidProtocolBufferException e) {
            return TraceData.DEFAULT;
        }
    }
}
