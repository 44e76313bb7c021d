/*
 * Marshals the lite messages of one type for a gRPC call: bvaq under the name the S3 stub gives it.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class ProtoMarshaller extends bvaq {
    public ProtoMarshaller(MessageLite defaultInstance) {
        super(defaultInstance);
    }
}
