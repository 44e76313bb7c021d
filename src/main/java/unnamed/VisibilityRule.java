/*
 * When an overlay badge shows: a oneof whose case 1 is the scroll rule (ScrollVisibilityRule),
 * the one kind the tree names.
 */
package unnamed;

public final class VisibilityRule extends GeneratedMessageLite {
    public static final VisibilityRule DEFAULT_INSTANCE;
    public static final VisibilityRule defaultInstance;
    public int ruleCase;
    public Object rule;
    private byte memoizedIsInitialized = (byte) 2;

    private VisibilityRule() {
    }

    static {
        VisibilityRule instance = new VisibilityRule();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(VisibilityRule.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u003c\u0000",
                    new Object[]{"rule", "ruleCase", ScrollVisibilityRule.class});
            case NEW_MUTABLE_INSTANCE -> new VisibilityRule();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(VisibilityRule.class);
            default -> null;
        };
    }
}
