package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import io.grpc.MethodDescriptor;
import io.grpc.Status;
import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Marshals the messages of one type for a call: writes a message's bytes and parses the replies
 * with the parser of the default instance it was made for.
 */
public class ProtoMarshaller implements MethodDescriptor.Marshaller {
    private final MessageLite defaultInstance;

    public ProtoMarshaller(MessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final InputStream stream(Object value) {
        return new ByteArrayInputStream(((MessageLite) value).toByteArray());
    }

    @Override
    public final Object parse(InputStream stream) {
        try {
            return defaultInstance.getParserForType().parseFrom(stream, ExtensionRegistryLite.getEmptyRegistry());
        } catch (InvalidProtocolBufferException e) {
            throw Status.INTERNAL.withDescription("Invalid protobuf byte sequence").withCause(e).asRuntimeException();
        }
    }
}
