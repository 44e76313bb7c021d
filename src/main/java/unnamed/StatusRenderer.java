/*
 * The renderer of a playability status (a oneof): rendererCase is the field number of the kind
 * set (PlaybackAvailabilityHandler reads 86428467 as not playable in picture in picture), renderer
 * the message itself; 0 and null when none is set. No file shows the kinds' message types, so the
 * schema lists none and parsing keeps them as unknown fields. Its mode (modeValue, presence bit
 * 0x4000000, a StatusMode number; VideoRequestListener reads mode 9 as audio focus state 3) is
 * field 1: no file shows its number.
 */
package unnamed;

public final class StatusRenderer extends GeneratedMessageLite {
    public static final StatusRenderer DEFAULT_INSTANCE;
    public int rendererCase;
    public Object renderer;
    public int bitField0_;
    public int modeValue;
    private byte memoizedIsInitialized = (byte) 2;

    private StatusRenderer() {
    }

    static {
        StatusRenderer instance = new StatusRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(StatusRenderer.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u001a", new Object[] {"bitField0_", "modeValue"});
            case NEW_MUTABLE_INSTANCE -> new StatusRenderer();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(StatusRenderer.class);
            default -> null;
        };
    }
}
