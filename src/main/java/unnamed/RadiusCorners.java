/*
 * Which corners of a fast zap tile take its corner radius (UnpluggedTenxComponent's radiusCorners
 * prop). No file reads or shows a field of it, so it keeps what it is given as unknown fields.
 */
package unnamed;

public final class RadiusCorners extends ProtoMessage {
    public static final RadiusCorners DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private RadiusCorners() {
    }

    static {
        RadiusCorners instance = new RadiusCorners();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(RadiusCorners.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new RadiusCorners();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(RadiusCorners.class);
            default -> null;
        };
    }
}
