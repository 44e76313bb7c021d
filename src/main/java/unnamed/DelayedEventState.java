/*
 * The stored state of the delayed event metrics: the version of the shared-preferences migration
 * (0 until it has run) and, per event name, the dispatched, dispatch, expired and stored event
 * counts, the last capture time, the summed time between events and a flag. No file shows the wire
 * numbers, so they follow the order in which the code names the fields: migratedVersion 1,
 * dispatchedEventCounts 2, lastCaptureTimes 3, dispatchCounts 4, sumTimeBetween 5,
 * expiredEventCounts 6, storedEventCounts 7, flags 8.
 */
package unnamed;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

public final class DelayedEventState extends GeneratedMessageLite {
    public static final DelayedEventState DEFAULT_INSTANCE;
    private static final MapEntryLite INT_ENTRY =
            MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT32, 0);
    private static final MapEntryLite LONG_ENTRY =
            MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT64, 0L);
    private static final MapEntryLite BOOLEAN_ENTRY =
            MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.BOOL, false);
    public int bitField0;
    public int migratedVersion;
    public MapFieldLite dispatchedEventCounts = MapFieldLite.emptyMapField();
    public MapFieldLite lastCaptureTimes = MapFieldLite.emptyMapField();
    public MapFieldLite dispatchCounts = MapFieldLite.emptyMapField();
    public MapFieldLite sumTimeBetween = MapFieldLite.emptyMapField();
    public MapFieldLite expiredEventCounts = MapFieldLite.emptyMapField();
    public MapFieldLite storedEventCounts = MapFieldLite.emptyMapField();
    public MapFieldLite flags = MapFieldLite.emptyMapField();

    private DelayedEventState() {
    }

    static {
        DelayedEventState instance = new DelayedEventState();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DelayedEventState.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0008\u0000\u0001\u0001\u0008\u0008\u0007\u0000\u0000\u0001\u1004\u0000\u00022\u00032"
                            + "\u00042\u00052\u00062\u00072\u00082",
                    new Object[] {"bitField0", "migratedVersion", "dispatchedEventCounts", INT_ENTRY,
                            "lastCaptureTimes", LONG_ENTRY, "dispatchCounts", INT_ENTRY, "sumTimeBetween",
                            LONG_ENTRY, "expiredEventCounts", INT_ENTRY, "storedEventCounts", INT_ENTRY,
                            "flags", BOOLEAN_ENTRY});
            case NEW_MUTABLE_INSTANCE -> new DelayedEventState();
            case NEW_BUILDER -> new DelayedEventStateBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(DelayedEventState.class);
            default -> null;
        };
    }
}
