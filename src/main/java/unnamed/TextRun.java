package unnamed;

/**
 * One run of a FormattedText: a piece of text and its styling ({@link #underline}); {@link #bitField}
 * holds the presence bits of its optional fields (1 for the text).
 * No file shows its wire numbers: the text is field 1, as its users name it (its presence bit 1);
 * the styling is not on the wire.
 */
public final class TextRun extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final TextRun DEFAULT_INSTANCE;
    public static final TextRun DEFAULT;
    public int bitField;
    public String text = "";
    public boolean underline;
    private byte memoizedIsInitialized = (byte) 2;

    private TextRun() {
    }

    static {
        TextRun instance = new TextRun();
        DEFAULT_INSTANCE = instance;
        DEFAULT = instance;
        RuntimeMessage.registerDefaultInstance(TextRun.class, instance);
    }

    @Override
    protected final Object dynamicMethod(final MessageOperation methodToInvoke, final Object obj, final Object unusedArg) {
        // Operation ordinals: 0/1 get/set memoized initialization state, 2 message info,
        // 3 new instance, 4 new builder, 5 default instance, 6 parser.
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000",
                    new Object[] {"bitField", "text"});
            case 3 -> new TextRun();
            case 4 -> new TextRunBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(TextRun.class);
            default -> null;
        };
    }
}
