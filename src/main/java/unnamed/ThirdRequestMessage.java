package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext;

/**
 * The body of the account settings client's third request: the InnerTube context (presence bit 1,
 * set by ThirdInnertubeContextApplier). No file shows its wire number: it is field 1.
 */
public final class ThirdRequestMessage extends GeneratedMessageLite {
    public static final ThirdRequestMessage DEFAULT_INSTANCE;
    public int bitField;
    public InnertubeContext.InnerTubeContext context;
    private byte memoizedIsInitialized = (byte) 2;

    private ThirdRequestMessage() {
    }

    static {
        ThirdRequestMessage instance = new ThirdRequestMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ThirdRequestMessage.class, instance);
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
                    new Object[] {"bitField", "context"});
            case NEW_MUTABLE_INSTANCE -> new ThirdRequestMessage();
            case NEW_BUILDER -> new ThirdRequestContextBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ThirdRequestMessage.class);
            default -> null;
        };
    }
}
