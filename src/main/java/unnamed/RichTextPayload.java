/*
 * The text a payload carries: a text renderer (presence bit 1) or a rich text (bit 2), which
 * wins when both are set. No file shows their wire numbers: text renderer 1, rich text 2, in the
 * order of their presence bits.
 */
package unnamed;

public final class RichTextPayload extends GeneratedMessageLite {
    public static final RichTextPayload DEFAULT_INSTANCE;
    public int bitField0_;
    public TextRenderer textRenderer_;
    public RichText richText_;
    private byte memoizedIsInitialized = (byte) 2;

    private RichTextPayload() {
    }

    static {
        RichTextPayload instance = new RichTextPayload();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(RichTextPayload.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001",
                    new Object[] {"bitField0_", "textRenderer_", "richText_"});
            case NEW_MUTABLE_INSTANCE -> new RichTextPayload();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(RichTextPayload.class);
            default -> null;
        };
    }
}
