/*
 * The ad config an instream ad renderer's extension details carry under the AdExtension extension; an
 * in-player slot keeps it as a metadata entry. No file reads a field of it.
 */
package unnamed;

public final class AdConfigMessage extends GeneratedMessageLite {
    public static final AdConfigMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private AdConfigMessage() {
    }

    static {
        AdConfigMessage instance = new AdConfigMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(AdConfigMessage.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new AdConfigMessage();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(AdConfigMessage.class);
            default -> null;
        };
    }
}
