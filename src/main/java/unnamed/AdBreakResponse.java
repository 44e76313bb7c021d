package unnamed;

/**
 * The ad break response message of an AdBreakResponseModel: its entries (renderers, each holding
 * its slot entry in an extension), whether the server had no DAI config for the break, the
 * response's own slot entries and, under presence bit 0x80, the tracking params. No file shows the
 * wire numbers; the fields are numbered in the order their users name them (entries 1,
 * noDaiConfig 2, slots 3). The tracking params are the app's ByteString, which a schema can't
 * hold: they stay no field of it, and a copy made through a builder leaves them unset.
 */
public final class AdBreakResponse extends GeneratedMessageLite {
    public static final AdBreakResponse DEFAULT_INSTANCE;
    public int bitField0;
    public ByteString trackingParams;
    public com.google.protobuf.Internal.ProtobufList entries = emptyProtobufList();
    public boolean noDaiConfig;
    /** Whether the response's breaks are made into slots by the slot framework (AdSlotBuilder); unparsed. */
    public boolean slotsEnabled;
    public com.google.protobuf.Internal.ProtobufList slots = emptyProtobufList();
    private byte memoizedIsInitialized = (byte) 2;

    private AdBreakResponse() {
    }

    static {
        AdBreakResponse instance = new AdBreakResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(AdBreakResponse.class, instance);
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
                    "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u001b\u0002\u0007\u0003\u001b",
                    new Object[] {"entries", ExtendableRenderer.class, "noDaiConfig", "slots", AdBreakSlotEntry.class});
            case NEW_MUTABLE_INSTANCE -> new AdBreakResponse();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(AdBreakResponse.class);
            default -> null;
        };
    }
}
