/*
 * Where a HandlerCommand's raw data goes (PayloadDeliveryTask hands it to the dispatcher's
 * receiver with the data). No file reads a field of it or shows its wire form, so it keeps its
 * fields unknown.
 */
package unnamed;

public final class DeliveryTarget extends GeneratedMessageLite {
    public static final DeliveryTarget DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private DeliveryTarget() {
    }

    static {
        DeliveryTarget instance = new DeliveryTarget();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DeliveryTarget.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new DeliveryTarget();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {
            };
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(DeliveryTarget.class);
            default -> null;
        };
    }
}
