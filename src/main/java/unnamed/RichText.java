/*
 * A rich text message: its formatted text (presence bit 1). No file shows its wire number: 1.
 */
package unnamed;

public final class RichText extends GeneratedMessageLite {
    public static final RichText DEFAULT_INSTANCE;
    public int bitField0_;
    public FormattedText text_;
    private byte memoizedIsInitialized = (byte) 2;

    private RichText() {
    }

    static {
        RichText instance = new RichText();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(RichText.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000",
                    new Object[] {"bitField0_", "text_"});
            case NEW_MUTABLE_INSTANCE -> new RichText();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(RichText.class);
            default -> null;
        };
    }
}
