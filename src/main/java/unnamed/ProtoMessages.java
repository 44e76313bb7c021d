package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import java.util.List;

/**
 * Helpers of proto messages: parsing a message of a default instance's type from the app's bytes
 * (failures as the app's ProtoParseException), and adding all values to a repeated field.
 */
public final class ProtoMessages {
    private ProtoMessages() {}

    public static MessageLite parseFrom(MessageLite defaultInstance, ByteString bytes, ExtensionRegistryLite registry)
            throws ProtoParseException {
        try {
            byte[] data = new byte[bytes.size()];
            bytes.copyTo(data, 0, 0, data.length);
            return (MessageLite) defaultInstance.getParserForType().parseFrom(data, registry);
        } catch (ProtoParseException e) {
            throw e;
        } catch (InvalidProtocolBufferException e) {
            throw new ProtoParseException(e);
        }
    }

    /** Adds each value to the list; a null value throws NullPointerException. */
    public static void addAll(Iterable values, List list) {
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("Element must not be null.");
            }
            list.add(value);
        }
    }
}
