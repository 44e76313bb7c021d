/*
 * The command extension MultiFeedbackTokenCommandHandler acts on: the feedback tokens to send in
 * one request (tokens, a repeated string). extension is the descriptor under which a Command
 * carries it; the code gives no wire number for it, so 0 keys it, as MainThreadCommand.extension.
 * No file shows the wire number of its field: it is field 1, the one its users name.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.WireFormat;
import com.google.protos.youtube.elements.CommandOuterClass;

public final class SendCommand extends GeneratedMessageLite {
    public static final SendCommand DEFAULT_INSTANCE;
    public static final GeneratedExtension EXTENSION;
    public Internal.ProtobufList tokens = emptyProtobufList();
    private byte memoizedIsInitialized = (byte) 2;

    private SendCommand() {
    }

    static {
        SendCommand instance = new SendCommand();
        DEFAULT_INSTANCE = instance;
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(CommandOuterClass.Command.DEFAULT_INSTANCE,
                instance, instance, null, 0, WireFormat.FieldType.MESSAGE, SendCommand.class);
        GeneratedMessageLite.registerDefaultInstance(SendCommand.class, instance);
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
                    "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001a",
                    new Object[]{"tokens"});
            case NEW_MUTABLE_INSTANCE -> new SendCommand();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {
            };
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(SendCommand.class);
            default -> null;
        };
    }
}
