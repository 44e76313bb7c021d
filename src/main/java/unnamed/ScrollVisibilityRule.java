/*
 * A badge that shows on scroll: its flags (the view shows a badge only when none is set) and its
 * trigger (0 and 1, the view's modes 2 and 3). No file shows the wire numbers: 1 and 2 in the
 * order EngagementPanelSectionView reads them.
 */
package unnamed;

public final class ScrollVisibilityRule extends GeneratedMessageLite {
    public static final ScrollVisibilityRule DEFAULT_INSTANCE;
    public static final ScrollVisibilityRule defaultInstance;
    public int presentBits;
    public int flags;
    public int trigger;
    private byte memoizedIsInitialized = (byte) 2;

    private ScrollVisibilityRule() {
    }

    static {
        ScrollVisibilityRule instance = new ScrollVisibilityRule();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(ScrollVisibilityRule.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001",
                    new Object[]{"presentBits", "flags", "trigger"});
            case NEW_MUTABLE_INSTANCE -> new ScrollVisibilityRule();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ScrollVisibilityRule.class);
            default -> null;
        };
    }
}
