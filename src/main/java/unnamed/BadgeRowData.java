/*
 * The badge a badge row shows until its state says otherwise (BadgeRowArgsImpl.badgeData): its
 * text, shown by the row's secondary TextBadgeView, and its icon (null: none), shown by the row's
 * BadgeIconImageView; bits holds the presence bits (1 text, 2 icon). The tree's BadgeData is
 * another thing (the flat table record of a badge that BadgeParser reads).
 * No file shows its wire numbers and nothing parses it, so its message info lists none.
 */
package unnamed;

public final class BadgeRowData extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final BadgeRowData DEFAULT_INSTANCE;
    public int bits;
    public FormattedText text;
    public BadgeIcon icon;
    private byte memoizedIsInitialized = (byte) 2;

    private BadgeRowData() {
    }

    static {
        BadgeRowData instance = new BadgeRowData();
        DEFAULT_INSTANCE = instance;
        RuntimeMessage.registerDefaultInstance(BadgeRowData.class, instance);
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
            case 3 -> new BadgeRowData();
            case 4 -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(BadgeRowData.class);
            default -> null;
        };
    }
}
