package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext;

/**
 * The body of the account/get_setting request: the InnerTube context (presence bit 1, set by
 * AltInnertubeContextApplier) and the setting flags (bit 4, set by GetSettingRequest). No file
 * shows the wire numbers of its fields: they are numbered 1 and 2 in the order its users name them.
 */
public final class GetSettingRequestMessage extends GeneratedMessageLite {
    public static final GetSettingRequestMessage DEFAULT_INSTANCE;
    public int bitField;
    public InnertubeContext.InnerTubeContext context;
    public SettingFlags settingFlags;
    private byte memoizedIsInitialized = (byte) 2;

    private GetSettingRequestMessage() {
    }

    static {
        GetSettingRequestMessage instance = new GetSettingRequestMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(GetSettingRequestMessage.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0002",
                    new Object[] {"bitField", "context", "settingFlags"});
            case NEW_MUTABLE_INSTANCE -> new GetSettingRequestMessage();
            case NEW_BUILDER -> new AltRequestContextBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(GetSettingRequestMessage.class);
            default -> null;
        };
    }
}
