/*
 * Another name for GeneratedMessageLite, under which callers reach its static helpers (the parser
 * of a message class, the mutable copy of a repeated field, parsing from bytes). A parse failure
 * comes out as the app's ProtoParseException.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public abstract class ProtoMessageBase extends GeneratedMessageLite {

    public static com.google.protobuf.GeneratedMessageLite parseFrom(
            com.google.protobuf.GeneratedMessageLite defaultInstance, ByteString data, ExtensionRegistryLite registry)
            throws ProtoParseException {
        try {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(defaultInstance, data, registry);
        } catch (ProtoParseException e) {
            throw e;
        } catch (InvalidProtocolBufferException e) {
            throw new ProtoParseException(e);
        }
    }
}
