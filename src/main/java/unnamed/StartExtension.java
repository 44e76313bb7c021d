package unnamed;

import com.google.protobuf.WireFormat;

/**
 * The start extension of a player config: a config that starts a playback (the command of an item
 * that is watched), the video it plays. Its handler (StartExtHandler) gives the start's descriptor
 * the video id. No file shows its wire numbers: the video id is field 1 (presence bit 1). extension is
 * the descriptor under which it is found on a PlayerConfigMessage; no file shows its number: 21,
 * after PlayerExtension's 20 (see there).
 */
public final class StartExtension extends GeneratedMessageLite {
    public static final StartExtension DEFAULT_INSTANCE;
    public static final GeneratedExtension extension;
    public int bitField0_;
    public String videoId = "";
    private byte memoizedIsInitialized = (byte) 2;

    private StartExtension() {
    }

    static {
        StartExtension instance = new StartExtension();
        DEFAULT_INSTANCE = instance;
        extension = GeneratedMessageLite.newSingularGeneratedExtension(PlayerConfigMessage.DEFAULT_INSTANCE, instance,
                instance, null, 21, WireFormat.FieldType.MESSAGE, StartExtension.class);
        GeneratedMessageLite.registerDefaultInstance(StartExtension.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000",
                    new Object[] {"bitField0_", "videoId"});
            case NEW_MUTABLE_INSTANCE -> new StartExtension();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(StartExtension.class);
            default -> null;
        };
    }
}
