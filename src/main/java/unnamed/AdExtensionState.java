/*
 * The ad state a watch-next response carries in its ad extension details (AdExtensions.AD_EXTENSION):
 * whether the ad extension is enabled. No file shows its wire number: enabled is field 1.
 */
package unnamed;

public final class AdExtensionState extends GeneratedMessageLite {
    public static final AdExtensionState DEFAULT_INSTANCE;
    public int bitField0;
    public boolean enabled;
    private byte memoizedIsInitialized = (byte) 2;

    private AdExtensionState() {
    }

    static {
        AdExtensionState instance = new AdExtensionState();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(AdExtensionState.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000",
                    new Object[] {"bitField0", "enabled"});
            case NEW_MUTABLE_INSTANCE -> new AdExtensionState();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(AdExtensionState.class);
            default -> null;
        };
    }
}
