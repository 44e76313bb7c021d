package unnamed;

/**
 * The status of a failed operation: code (presence bit 1) and description (presence bit 2).
 */
public final class ErrorDetail extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final ErrorDetail DEFAULT_INSTANCE;
    public int presenceBits;
    public int code;
    public String description = "";
    private byte memoizedIsInitialized = (byte) 2;

    private ErrorDetail() {
    }

    static {
        ErrorDetail defaultInstance = new ErrorDetail();
        DEFAULT_INSTANCE = defaultInstance;
        RuntimeMessage.registerDefaultInstance(ErrorDetail.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(final MessageOperation methodToInvoke, final Object obj, final Object unusedArg) {
        // Operation ordinals: 0/1 get/set memoized initialization state, 3 new instance,
        // 4 new builder, 5 default instance, 6 parser. The field numbers are not known (ordinal 2).
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 3 -> new ErrorDetail();
            case 4 -> new ErrorDetailBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(ErrorDetail.class);
            default -> null;
        };
    }
}
