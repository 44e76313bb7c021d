package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext;

/**
 * The body of the update_twofactor_location request: the InnerTube context (presence bit 1, set by
 * TwoFactorLocationContextSetter). No file shows the wire number of its field: it is numbered 1, as
 * the other requests' contexts are.
 */
public final class TwoFactorLocationMessage extends GeneratedMessageLite {
    public static final TwoFactorLocationMessage DEFAULT_INSTANCE;
    public int bitField0;
    public InnertubeContext.InnerTubeContext context;
    private byte memoizedIsInitialized = (byte) 2;

    private TwoFactorLocationMessage() {
    }

    static {
        TwoFactorLocationMessage instance = new TwoFactorLocationMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TwoFactorLocationMessage.class, instance);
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
                    new Object[] {"bitField0", "context"});
            case NEW_MUTABLE_INSTANCE -> new TwoFactorLocationMessage();
            case NEW_BUILDER -> new TwoFactorLocationMessageBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(TwoFactorLocationMessage.class);
            default -> null;
        };
    }
}
