package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ProtoParser implements Parser {
    @Override
    public Object parse(Object obj) throws InvalidProtocolBufferException {
        // The input must be a byte[], and anything else throws ClassCastException.
        return (IntListMessage) GeneratedMessageLite.parseFrom(IntListMessage.defaultInstance, (byte[]) obj, ExtensionRegistryLite.getEmptyRegistry());
    }
}
