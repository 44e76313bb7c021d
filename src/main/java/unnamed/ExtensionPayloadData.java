package unnamed;

/**
 * The extension payload of a response entry (its entry case 153515154): presence bit 8 of
 * bitField0 marks its tracking params (tag); metadata is its element metadata (null: unset). The
 * code gives no wire numbers for its fields, so they are numbered in the order their users name
 * them: tracking params 1, metadata 2, then the element's template uri 3 and its text 4, which
 * only the elements runtime reads (an element's bytes, ItemWrapper.getBytes, go to it whole). The
 * message info lists none of them: tag is the app's own byte string, which protobuf's parser can't
 * fill, and no job sends the first two, so parsing keeps every field as an unknown one.
 */
public final class ExtensionPayloadData extends ExtensionUtil {
    public static final ExtensionPayloadData DEFAULT_INSTANCE;
    public static final ExtensionPayloadData defaultInstance;
    public int bitField0;
    public ProtoBytes tag = ProtoBytes.EMPTY;
    public ElementMetadata metadata;
    private byte memoizedIsInitialized = (byte) 2;

    private ExtensionPayloadData() {
    }

    static {
        ExtensionPayloadData instance = new ExtensionPayloadData();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(ExtensionPayloadData.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new ExtensionPayloadData();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ExtensionPayloadData.class);
            default -> null;
        };
    }
}
