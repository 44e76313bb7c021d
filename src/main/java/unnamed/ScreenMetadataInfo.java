/*
 * The screen metadata of an ExperimentExtension: value, the visual element type that replaces a
 * logged screen's own type when presence bit 1 is set. No file shows the wire number: value is
 * field 1, its only field.
 */
package unnamed;

public final class ScreenMetadataInfo extends GeneratedMessageLite {
    public static final ScreenMetadataInfo DEFAULT_INSTANCE;
    public static final ScreenMetadataInfo defaultInstance;
    public int bitField;
    public int value;
    private byte memoizedIsInitialized = (byte) 2;

    private ScreenMetadataInfo() {
    }

    static {
        ScreenMetadataInfo instance = new ScreenMetadataInfo();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(ScreenMetadataInfo.class, instance);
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
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000",
                    new Object[] {"bitField", "value"});
            case NEW_MUTABLE_INSTANCE -> new ScreenMetadataInfo();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ScreenMetadataInfo.class);
            default -> null;
        };
    }
}
