/*
 * Another name for GeneratedMessageLite, under which the media capabilities code reaches its
 * static helpers: the mutable copy of a repeated field, and parsing a message of a default
 * instance's type from the app's bytes (a failure comes out as the app's ProtoParseException).
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

public abstract class ProtoMessageLite extends ProtoLists {

    public static com.google.protobuf.GeneratedMessageLite parseFrom(
            com.google.protobuf.GeneratedMessageLite defaultInstance, ByteString data, ExtensionRegistryLite registry)
            throws ProtoParseException {
        return (com.google.protobuf.GeneratedMessageLite) ProtoMessages.parseFrom(defaultInstance, data, registry);
    }
}
