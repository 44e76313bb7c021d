/*
 * The row message of a badge row (BadgeRowArgsImpl.row): badgeId names the badge whose stored
 * state the row asks for and whose state changes it follows; bits holds the presence bits (1 the
 * id). No file shows its wire numbers and nothing parses it, so its message info lists none.
 */
package unnamed;

public final class BadgeRowMessage extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final BadgeRowMessage DEFAULT_INSTANCE;
    public int bits;
    public String badgeId = "";
    private byte memoizedIsInitialized = (byte) 2;

    private BadgeRowMessage() {
    }

    static {
        BadgeRowMessage instance = new BadgeRowMessage();
        DEFAULT_INSTANCE = instance;
        RuntimeMessage.registerDefaultInstance(BadgeRowMessage.class, instance);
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
            case 3 -> new BadgeRowMessage();
            case 4 -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(BadgeRowMessage.class);
            default -> null;
        };
    }
}
