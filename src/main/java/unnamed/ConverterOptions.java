/*
 * The options a command converter hands the dispatcher with its extension: mode (presence bit 1).
 * No file shows the wire numbers, so the fields are numbered in the order their users name them: mode is 1.
 */
package unnamed;

public final class ConverterOptions extends GeneratedMessageLite {
    public static final ConverterOptions DEFAULT;
    public static final ConverterOptions DEFAULT_INSTANCE;
    public int presenceBits;
    public int mode;
    private byte memoizedIsInitialized = (byte) 2;

    private ConverterOptions() {
    }

    static {
        ConverterOptions instance = new ConverterOptions();
        DEFAULT = instance;
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ConverterOptions.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000",
                    new Object[]{"presenceBits", "mode"});
            case NEW_MUTABLE_INSTANCE -> new ConverterOptions();
            case NEW_BUILDER -> new ConverterOptionsBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT;
            case GET_PARSER -> getParserForClass(ConverterOptions.class);
            default -> null;
        };
    }
}
