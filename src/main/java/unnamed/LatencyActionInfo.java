package unnamed;

/**
 * The info logged for a latency action: the action (a LatencyAction number, presence bit 4) and
 * the label of the action (presence bit 8), such as the nonce of its baseline; for an ad, whether
 * its intro was shown (bit 0x80000), whether an interstitial request was sent (bit 0x200000) and
 * the LatencyAdBreakType of its break (bit 1 of the second bit field), and the playback's client
 * nonce (bit 0x40000) and video id (bit 0x80000000), which BaselineLogConsumer sets; for a streamed
 * watch response, that a part was received (bit 0x80) and the received parts (LogActionPart), which
 * PartReceivedConsumer sets. The code gives no
 * wire numbers for its fields, so the message info lists none and parsing keeps every field as an
 * unknown one.
 */
public final class LatencyActionInfo extends GeneratedMessageLite {
    public static final LatencyActionInfo DEFAULT;
    public int bitField;
    public int action;
    public String label = "";
    public String nonce = "";
    public String videoId = "";
    public boolean adIntro;
    public boolean adRequestSent;
    public int bitField1;
    public int adBreakType;
    public boolean partReceived;
    public com.google.protobuf.Internal.ProtobufList parts = emptyProtobufList();
    private byte memoizedIsInitialized = (byte) 2;

    private LatencyActionInfo() {
    }

    static {
        LatencyActionInfo instance = new LatencyActionInfo();
        DEFAULT = instance;
        GeneratedMessageLite.registerDefaultInstance(LatencyActionInfo.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new LatencyActionInfo();
            case NEW_BUILDER -> new LatencyActionInfoBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT;
            case GET_PARSER -> getParserForClass(LatencyActionInfo.class);
            default -> null;
        };
    }
}
