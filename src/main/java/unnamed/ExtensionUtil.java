/*
 * The name some generated messages and their callers give GeneratedMessageLite: the messages
 * extend it and the callers reach its static helpers through it. It also holds the process-wide
 * extension switch: readFlag reads a named boolean flag of the process (a system property; the
 * default when unset), and enabled keeps the "unplugged" flag read at start-up. parseFrom parses
 * bytes as ProtoLists does, failing with the app's ProtoParseException.
 */
package unnamed;

public abstract class ExtensionUtil extends GeneratedMessageLite {
    public static volatile boolean enabled;

    public static boolean readFlag(String name, boolean defaultValue) {
        String value = System.getProperty(name);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public static com.google.protobuf.GeneratedMessageLite parseFrom(
            com.google.protobuf.GeneratedMessageLite defaultInstance, byte[] data,
            com.google.protobuf.ExtensionRegistryLite registry) throws ProtoParseException {
        try {
            return GeneratedMessageLite.parseFrom(defaultInstance, data, registry);
        } catch (ProtoParseException e) {
            throw e;
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new ProtoParseException(e);
        }
    }
}
