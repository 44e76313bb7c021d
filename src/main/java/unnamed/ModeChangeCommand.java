/*
 * The command that turns the voice audio on, off or over (ModeChangeHandler), carried as an
 * extension of a command (PlayerConfigMessage): its mode (a ModeTypes wire value) and the commands
 * to run once the audio is on (onMessage) or off (offMessage). Presence bits: mode 1, onMessage 2,
 * offMessage 4. No file shows its numbers: the fields are 1, 2, 3 in the order the handler names
 * them, and the extension takes 15, the next after the player config's other extensions (1 to 14).
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class ModeChangeCommand extends GeneratedMessageLite {
    public static final ModeChangeCommand DEFAULT_INSTANCE;
    public static final GeneratedExtension commandExtension;
    public int bitField0;
    public int mode;
    public PlayerConfigMessage onMessage;
    public PlayerConfigMessage offMessage;
    private byte memoizedIsInitialized = (byte) 2;

    private ModeChangeCommand() {
    }

    static {
        ModeChangeCommand instance = new ModeChangeCommand();
        DEFAULT_INSTANCE = instance;
        commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(PlayerConfigMessage.DEFAULT_INSTANCE,
                instance, instance, null, 15, WireFormat.FieldType.MESSAGE, ModeChangeCommand.class);
        GeneratedMessageLite.registerDefaultInstance(ModeChangeCommand.class, instance);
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
                    "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1009\u0001\u0003\u1009\u0002",
                    new Object[]{"bitField0", "mode", ModeTypes.VERIFIER, "onMessage", "offMessage"});
            case NEW_MUTABLE_INSTANCE -> new ModeChangeCommand();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {
            };
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ModeChangeCommand.class);
            default -> null;
        };
    }
}
