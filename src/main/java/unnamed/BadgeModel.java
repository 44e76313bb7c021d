package unnamed;

/**
 * The badges of an item, as BadgeViewBinder binds them to a TextBadgeView: a primary and a
 * secondary text badge, and whether the item has a secondary one. No file shows the wire numbers,
 * so the fields are numbered in the order of their presence bits in flags, which the binder reads
 * (hasSecondary 1, primary 2, secondary 3).
 */
public final class BadgeModel extends GeneratedMessageLite {
    public static final BadgeModel DEFAULT_INSTANCE;
    public int flags;
    public boolean hasSecondary;
    public TextBadge primary;
    public TextBadge secondary;
    private byte memoizedIsInitialized = (byte) 2;

    private BadgeModel() {
    }

    static {
        BadgeModel instance = new BadgeModel();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(BadgeModel.class, instance);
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
                    "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1009\u0001\u0003\u1009\u0002",
                    new Object[]{"flags", "hasSecondary", "primary", "secondary"});
            case NEW_MUTABLE_INSTANCE -> new BadgeModel();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(BadgeModel.class);
            default -> null;
        };
    }
}
