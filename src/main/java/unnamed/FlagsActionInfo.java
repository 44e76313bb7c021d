/*
 * The action info of a FlagsActionMessage (in the tree, ActionInfo is a logged action's info; this
 * is another message): its mode (presence bit 1), name (2), a flag (8), a timeout in milliseconds
 * (16) and a second flag (32), as SharedEnvironment sets them. No file shows the wire numbers: the
 * fields are 1 to 5 in that order.
 */
package unnamed;

public final class FlagsActionInfo extends GeneratedMessageLite {
    public static final FlagsActionInfo DEFAULT;
    public int bitField;
    public int mode;
    public String name = "";
    public boolean enabledA;
    public long timeoutMs;
    public boolean enabledB;
    private byte memoizedIsInitialized = (byte) 2;

    private FlagsActionInfo() {
    }

    static {
        FlagsActionInfo instance = new FlagsActionInfo();
        DEFAULT = instance;
        GeneratedMessageLite.registerDefaultInstance(FlagsActionInfo.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT,
                    "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008\u0001\u0003\u1007\u0003\u0004\u1002\u0004\u0005\u1007\u0005",
                    new Object[] {"bitField", "mode", "name", "enabledA", "timeoutMs", "enabledB"});
            case NEW_MUTABLE_INSTANCE -> new FlagsActionInfo();
            case NEW_BUILDER -> new FlagsActionInfoBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT;
            case GET_PARSER -> getParserForClass(FlagsActionInfo.class);
            default -> null;
        };
    }
}
