package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.nio.ByteBuffer;

/**
 * The name some generated messages and their callers give GeneratedMessageLite: the messages
 * extend it, and the callers reach its static helpers (lite check of an extension, mutable copy of
 * a repeated field, parsing) through it. Parsing here throws the app's ProtoParseException.
 */
public abstract class ProtoLists extends GeneratedMessageLite {

    public static com.google.protobuf.GeneratedMessageLite parseFrom(
            com.google.protobuf.GeneratedMessageLite defaultInstance, byte[] data, ExtensionRegistryLite registry)
            throws ProtoParseException {
        try {
            return GeneratedMessageLite.parseFrom(defaultInstance, data, registry);
        } catch (ProtoParseException e) {
            throw e;
        } catch (InvalidProtocolBufferException e) {
            throw new ProtoParseException(e);
        }
    }

    public static com.google.protobuf.GeneratedMessageLite parseFrom(
            com.google.protobuf.GeneratedMessageLite defaultInstance, ByteBuffer data, ExtensionRegistryLite registry)
            throws ProtoParseException {
        try {
            return GeneratedMessageLite.parseFrom(defaultInstance, data, registry);
        } catch (ProtoParseException e) {
            throw e;
        } catch (InvalidProtocolBufferException e) {
            throw new ProtoParseException(e);
        }
    }

    /** Parses the bytes of data (any of the app's ByteStrings, copied out). */
    public static com.google.protobuf.GeneratedMessageLite parseFrom(
            com.google.protobuf.GeneratedMessageLite defaultInstance, ByteString data, ExtensionRegistryLite registry)
            throws ProtoParseException {
        byte[] bytes = new byte[data.size()];
        data.copyTo(bytes, 0, 0, bytes.length);
        return parseFrom(defaultInstance, new ProtoBytes(bytes), registry);
    }

    /** Parses the bytes of data (the app's ByteString). */
    public static com.google.protobuf.GeneratedMessageLite parseFrom(
            com.google.protobuf.GeneratedMessageLite defaultInstance, ProtoBytes data, ExtensionRegistryLite registry)
            throws ProtoParseException {
        try {
            return GeneratedMessageLite.parseFrom(defaultInstance, data.bytes, registry);
        } catch (InvalidProtocolBufferException e) {
            throw e instanceof ProtoParseException ? (ProtoParseException) e : new ProtoParseException(e);
        }
    }

    /** An extension declared as a ProtoExtension is a lite one: it is given back as it is. */
    public static ProtoExtension checkIsLite(ProtoExtension extension) {
        return extension;
    }
}
