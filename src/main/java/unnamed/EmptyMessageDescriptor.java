/*
 * The value message of LabelMessage's map. No file reads or sets a field of its own, so its message
 * info lists none and parsing keeps them as unknown fields.
 */
package unnamed;

public final class EmptyMessageDescriptor extends GeneratedMessageLite {
    public static final EmptyMessageDescriptor DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private EmptyMessageDescriptor() {
    }

    static {
        EmptyMessageDescriptor instance = new EmptyMessageDescriptor();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageDescriptor.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new EmptyMessageDescriptor();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(EmptyMessageDescriptor.class);
            default -> null;
        };
    }
}
