/*
 * A message that carries extensions and sits in message fields of Config and Document (the
 * payload at 401855120 is AdExtensionDetails', as ServerRenderingAdStep reads it). No file reads
 * or sets a field of its own, so its message info lists none and parsing keeps them as unknown
 * fields.
 */
package unnamed;

public final class Blob extends ExtendableMessage {
    public static final Blob DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private Blob() {
    }

    static {
        Blob instance = new Blob();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(Blob.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new Blob();
            case NEW_BUILDER -> new ExtendableBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(Blob.class);
            default -> null;
        };
    }
}
