/*
 * An image's accessibility data: its content description (presence bit 1). No file shows its wire
 * number: 1.
 */
package unnamed;

public final class AccessibilityInfo extends GeneratedMessageLite {
    public static final AccessibilityInfo DEFAULT_INSTANCE;
    public int bitField0_;
    public ContentDescription description_;
    private byte memoizedIsInitialized = (byte) 2;

    private AccessibilityInfo() {
    }

    static {
        AccessibilityInfo instance = new AccessibilityInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(AccessibilityInfo.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000",
                    new Object[] {"bitField0_", "description_"});
            case NEW_MUTABLE_INSTANCE -> new AccessibilityInfo();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(AccessibilityInfo.class);
            default -> null;
        };
    }
}
