package unnamed;

/**
 * The metadata of an ad layout renderer: the layout id, its type number (read through
 * LayoutType.forNumber) and, under presence bit 4, its logging data. Its wire numbers are not shown,
 * so the message info lists none and parsing keeps every field as an unknown one.
 */
public final class LayoutMetadata extends GeneratedMessageLite {
    public static final LayoutMetadata DEFAULT_INSTANCE;
    public int bitField0;
    public String layoutId = "";
    public int layoutType;
    public AdLayoutLoggingData loggingData;
    private byte memoizedIsInitialized = (byte) 2;

    private LayoutMetadata() {
    }

    static {
        LayoutMetadata instance = new LayoutMetadata();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(LayoutMetadata.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new LayoutMetadata();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(LayoutMetadata.class);
            default -> null;
        };
    }
}
