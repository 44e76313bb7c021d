/*
 * The command that stores one of two values under a key as the push-to-talk setting decides
 * (PushToTalkHandler), carried as an extension of a command (PlayerConfigMessage): the value for
 * push-to-talk on (pushToTalkValue), the value otherwise (defaultValue) and the key. No file shows
 * its numbers: the fields are 1, 2, 3 in the order the handler names them, and the extension takes
 * 16, after ModeChangeCommand's 15.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class PushToTalkCommand extends GeneratedMessageLite {
    public static final PushToTalkCommand DEFAULT_INSTANCE;
    public static final GeneratedExtension commandExtension;
    public int bitField0;
    public String pushToTalkValue = "";
    public String defaultValue = "";
    public String key = "";
    private byte memoizedIsInitialized = (byte) 2;

    private PushToTalkCommand() {
    }

    static {
        PushToTalkCommand instance = new PushToTalkCommand();
        DEFAULT_INSTANCE = instance;
        commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(PlayerConfigMessage.DEFAULT_INSTANCE,
                instance, instance, null, 16, WireFormat.FieldType.MESSAGE, PushToTalkCommand.class);
        GeneratedMessageLite.registerDefaultInstance(PushToTalkCommand.class, instance);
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
                    "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002",
                    new Object[]{"bitField0", "pushToTalkValue", "defaultValue", "key"});
            case NEW_MUTABLE_INSTANCE -> new PushToTalkCommand();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {
            };
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(PushToTalkCommand.class);
            default -> null;
        };
    }
}
