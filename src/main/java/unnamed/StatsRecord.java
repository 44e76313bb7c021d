/*
 * One record of the playback stats: the playback rate (presence bit 4), the label (bit 0x40000)
 * and the URL-safe Base64 text of the client's payload (bit 0x4000000). No file shows the wire
 * numbers, so they follow the order of those presence bits: playbackRate 1, label 2,
 * encodedPayload 3.
 */
package unnamed;

public final class StatsRecord extends GeneratedMessageLite {
    public static final StatsRecord DEFAULT_INSTANCE;
    public int bitField;
    public float playbackRate;
    public String label = "";
    public String encodedPayload = "";

    private StatsRecord() {
    }

    static {
        StatsRecord instance = new StatsRecord();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(StatsRecord.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1001\u0002\u0002\u1008\u0012"
                            + "\u0003\u1008\u001a",
                    new Object[] {"bitField", "playbackRate", "label", "encodedPayload"});
            case NEW_MUTABLE_INSTANCE -> new StatsRecord();
            case NEW_BUILDER -> new StatsRecordBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(StatsRecord.class);
            default -> null;
        };
    }
}
