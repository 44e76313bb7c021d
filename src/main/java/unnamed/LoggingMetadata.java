/*
 * The metadata of an element's logging directives (LoggingDirectives.metadata): value (presence
 * bit 1). No file shows the wire number: value is field 1.
 */
package unnamed;

public final class LoggingMetadata extends GeneratedMessageLite {
    public static final LoggingMetadata DEFAULT_INSTANCE;
    public int bitField;
    public long value;
    private byte memoizedIsInitialized = (byte) 2;

    private LoggingMetadata() {
    }

    static {
        LoggingMetadata instance = new LoggingMetadata();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(LoggingMetadata.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1002\u0000",
                    new Object[]{"bitField", "value"});
            case NEW_MUTABLE_INSTANCE -> new LoggingMetadata();
            case NEW_BUILDER -> new LoggingMetadataBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(LoggingMetadata.class);
            default -> null;
        };
    }
}
