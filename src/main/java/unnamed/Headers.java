/*
 * The headers of a call (gRPC Metadata), built empty and filled with put. ASCII_MARSHALLER writes
 * a string value as it is, as gRPC's ASCII_STRING_MARSHALLER does.
 */
package unnamed;

import io.grpc.Metadata;

public final class Headers {
    public static final HeaderMarshaller ASCII_MARSHALLER = new HeaderMarshaller() {
        @Override
        public String toAsciiString(Object value) {
            return Metadata.ASCII_STRING_MARSHALLER.toAsciiString((String) value);
        }

        @Override
        public Object parseAsciiString(String serialized) {
            return Metadata.ASCII_STRING_MARSHALLER.parseAsciiString(serialized);
        }
    };

    public final Metadata metadata = new Metadata();

    /** count is the room for headers to start with; gRPC's Metadata grows as headers are put. */
    public Headers(int count) {
    }

    public final void put(HeaderKey key, Object value) {
        metadata.put(key.key, value);
    }
}
