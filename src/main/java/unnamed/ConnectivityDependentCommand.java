package unnamed;

import com.google.protobuf.WireFormat;
import com.google.protos.youtube.elements.CommandOuterClass;

/**
 * A command that stands for one of two commands by connectivity: the online command (presence bit
 * 1) runs when the device is online, the offline command (bit 2) when it is not. extension is the
 * descriptor under which it is found on a Command; the code gives no wire number for it, so 0 (no
 * wire number) keys it, and only values set through this descriptor are found. No file shows the
 * wire numbers of its fields either: they are numbered 1 and 2 in the order its users name them.
 */
public final class ConnectivityDependentCommand extends GeneratedMessageLite {
    public static final ConnectivityDependentCommand DEFAULT_INSTANCE;
    public static final GeneratedExtension extension;
    public int bitField;
    public CommandOuterClass.Command onlineCommand;
    public CommandOuterClass.Command offlineCommand;
    private byte memoizedIsInitialized = (byte) 2;

    private ConnectivityDependentCommand() {
    }

    static {
        ConnectivityDependentCommand instance = new ConnectivityDependentCommand();
        DEFAULT_INSTANCE = instance;
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandOuterClass.Command.DEFAULT_INSTANCE, instance,
                instance, null, 0, WireFormat.FieldType.MESSAGE, ConnectivityDependentCommand.class);
        GeneratedMessageLite.registerDefaultInstance(ConnectivityDependentCommand.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001",
                    new Object[] {"bitField", "onlineCommand", "offlineCommand"});
            case NEW_MUTABLE_INSTANCE -> new ConnectivityDependentCommand();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ConnectivityDependentCommand.class);
            default -> null;
        };
    }
}
