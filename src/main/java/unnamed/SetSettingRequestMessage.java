package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext;

/**
 * The body of the account/set_setting request: the InnerTube context (presence bit 1, set by
 * InnertubeContextApplier). No file shows the wire number of its field: it is numbered 1, as the
 * get request's context is.
 */
public final class SetSettingRequestMessage extends GeneratedMessageLite {
    public static final SetSettingRequestMessage DEFAULT_INSTANCE;
    public int bitField;
    public InnertubeContext.InnerTubeContext context;
    private byte memoizedIsInitialized = (byte) 2;

    private SetSettingRequestMessage() {
    }

    static {
        SetSettingRequestMessage instance = new SetSettingRequestMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SetSettingRequestMessage.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new SetSettingRequestMessage();
            case NEW_BUILDER -> new RequestContextBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(SetSettingRequestMessage.class);
            default -> null;
        };
    }
}
