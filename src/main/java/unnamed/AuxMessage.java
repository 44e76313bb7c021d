/*
 * The auxiliary message a playback descriptor may carry (presence bit 0x400000 of its message);
 * the stream requester hands it, or this default, to the watch request it builds. No file reads a
 * field of it or shows its wire numbers, so it has none and parsing keeps every field unknown.
 */
package unnamed;

public final class AuxMessage extends GeneratedMessageLite {
    public static final AuxMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private AuxMessage() {
    }

    static {
        AuxMessage instance = new AuxMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(AuxMessage.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new AuxMessage();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(AuxMessage.class);
            default -> null;
        };
    }
}
