/*
 * The value of an EnvelopeField: a one-of whose case (payloadCase) says what payload holds, as a
 * response entry's case does (153515154: an ExtensionPayloadData). The code gives no wire numbers
 * for it, so the message info lists none, as for that payload.
 */
package unnamed;

public final class EnvelopeFieldValue extends GeneratedMessageLite {
    public static final EnvelopeFieldValue DEFAULT_INSTANCE;
    public int payloadCase;
    public Object payload;
    private byte memoizedIsInitialized = (byte) 2;

    private EnvelopeFieldValue() {
    }

    static {
        EnvelopeFieldValue instance = new EnvelopeFieldValue();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(EnvelopeFieldValue.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new EnvelopeFieldValue();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(EnvelopeFieldValue.class);
            default -> null;
        };
    }
}
