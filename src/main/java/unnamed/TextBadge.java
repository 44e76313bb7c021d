package unnamed;

/**
 * A text badge, as a badge model holds it and a TextBadgeView shows it: the badge's text. No file
 * shows its wire number, so the text is field 1.
 */
public final class TextBadge extends GeneratedMessageLite {
    public static final TextBadge DEFAULT_INSTANCE;
    public String text;
    private byte memoizedIsInitialized = (byte) 2;

    private TextBadge() {
        this.text = "";
    }

    static {
        TextBadge instance = new TextBadge();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TextBadge.class, instance);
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
                    "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"text"});
            case NEW_MUTABLE_INSTANCE -> new TextBadge();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(TextBadge.class);
            default -> null;
        };
    }
}
