package unnamed;

/**
 * The reply of the account/set_setting request (the set call's response in
 * AccountSettingsRpcClient): its response context. Its fields stay unknown until a job reads the
 * reply, as the get reply's do, so the message info lists none.
 */
public final class SetSettingResponseMessage extends GeneratedMessageLite {
    public static final SetSettingResponseMessage DEFAULT_INSTANCE;
    public ResponseContext context;
    private byte memoizedIsInitialized = (byte) 2;

    private SetSettingResponseMessage() {
    }

    static {
        SetSettingResponseMessage instance = new SetSettingResponseMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SetSettingResponseMessage.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new SetSettingResponseMessage();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(SetSettingResponseMessage.class);
            default -> null;
        };
    }
}
