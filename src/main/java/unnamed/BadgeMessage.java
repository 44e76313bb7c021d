/*
 * A message a badge view shows in place of its badge (TextBadgeView.bindMessage): its text, a
 * FormattedText, and its style number; bits holds the presence bits (1 text, 2 style).
 * No file shows its wire numbers and nothing parses it, so its message info lists none: its fields
 * are filled by the code that builds it (BadgeMessageBuilder).
 */
package unnamed;

public final class BadgeMessage extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final BadgeMessage DEFAULT_INSTANCE;
    public int bits;
    public FormattedText text;
    public int style;
    private byte memoizedIsInitialized = (byte) 2;

    private BadgeMessage() {
    }

    static {
        BadgeMessage instance = new BadgeMessage();
        DEFAULT_INSTANCE = instance;
        RuntimeMessage.registerDefaultInstance(BadgeMessage.class, instance);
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
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3 -> new BadgeMessage();
            case 4 -> new BadgeMessageBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(BadgeMessage.class);
            default -> null;
        };
    }
}
