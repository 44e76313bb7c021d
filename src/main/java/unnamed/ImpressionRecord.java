/*
 * The frequency cap record the impression store keeps (frequency_cap_proto.pb): whether capping is
 * enabled (presence bit 1), when an impression was last seen (bit 2), and the impression
 * timestamps by key (the key prefix and the impression id). No file shows the wire numbers, so
 * they follow the presence bits, the map last: enabled 1, lastSeen 2, timestampsByKey 3.
 */
package unnamed;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

public final class ImpressionRecord extends GeneratedMessageLite {
    public static final ImpressionRecord DEFAULT_INSTANCE;
    private static final MapEntryLite TIMESTAMPS_ENTRY = MapEntryLite.newDefaultInstance(
            WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, ImpressionTimestamps.DEFAULT_INSTANCE);
    public int bitField;
    public boolean enabled;
    public long lastSeen;
    public MapFieldLite timestampsByKey = MapFieldLite.emptyMapField();
    private byte memoizedIsInitialized = (byte) 2;

    private ImpressionRecord() {
    }

    static {
        ImpressionRecord instance = new ImpressionRecord();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ImpressionRecord.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0001\u0000\u0000\u0001\u1007\u0000\u0002\u1002\u0001\u00032",
                    new Object[] {"bitField", "enabled", "lastSeen", "timestampsByKey", TIMESTAMPS_ENTRY});
            case NEW_MUTABLE_INSTANCE -> new ImpressionRecord();
            case NEW_BUILDER -> new ImpressionRecordBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ImpressionRecord.class);
            default -> null;
        };
    }
}
