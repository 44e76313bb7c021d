/*
 * The name of a header and the marshaller of its values: a gRPC Metadata.Key.
 */
package unnamed;

import io.grpc.Metadata;

public final class HeaderKey {
    public final Metadata.Key key;

    public HeaderKey(String name, HeaderMarshaller marshaller) {
        this.key = Metadata.Key.of(name, marshaller);
    }
}
