/*
 * The icon of a badge (BadgeRowData.icon), which a BadgeIconImageView shows: iconType is the
 * number of its IconType (0, UNKNOWN, for none); bits holds the presence bits (1 the type).
 * No file shows its wire numbers and nothing parses it, so its message info lists none.
 */
package unnamed;

public final class BadgeIcon extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final BadgeIcon DEFAULT_INSTANCE;
    public int bits;
    public int iconType;
    private byte memoizedIsInitialized = (byte) 2;

    private BadgeIcon() {
    }

    static {
        BadgeIcon instance = new BadgeIcon();
        DEFAULT_INSTANCE = instance;
        RuntimeMessage.registerDefaultInstance(BadgeIcon.class, instance);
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
            case 3 -> new BadgeIcon();
            case 4 -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(BadgeIcon.class);
            default -> null;
        };
    }
}
