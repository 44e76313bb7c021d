/*
 * The envelope of a SectionMessage: a one-of whose case 1 (valueCase) holds an EnvelopeFieldValue
 * (value); any other case reads as that value's default instance. The code gives no wire numbers
 * for it, so the message info lists none, as for the payload it leads to.
 */
package unnamed;

public final class EnvelopeField extends GeneratedMessageLite {
    public static final EnvelopeField DEFAULT_INSTANCE;
    public int valueCase;
    public Object value;
    private byte memoizedIsInitialized = (byte) 2;

    private EnvelopeField() {
    }

    static {
        EnvelopeField instance = new EnvelopeField();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(EnvelopeField.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new EnvelopeField();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(EnvelopeField.class);
            default -> null;
        };
    }
}
