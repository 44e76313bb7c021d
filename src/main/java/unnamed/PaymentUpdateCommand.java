/*
 * The command that tells the payment flow's listeners that the payment state changed
 * (PaymentExtensionListener), carried as an extension of a command (PlayerConfigMessage): the
 * payment's status. No file shows its numbers: the status is field 1, and the extension takes 18,
 * the next after the command's other extensions (1 to 17). command is the same extension as the
 * command path reads it off the wire.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class PaymentUpdateCommand extends GeneratedMessageLite {
    public static final PaymentUpdateCommand DEFAULT_INSTANCE;
    public static final RuntimeExtension commandExtension;
    public static final GeneratedExtension command;
    public int bitField0;
    public int status;
    private byte memoizedIsInitialized = (byte) 2;

    private PaymentUpdateCommand() {
    }

    static {
        PaymentUpdateCommand instance = new PaymentUpdateCommand();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PaymentUpdateCommand.class, instance);
        commandExtension = new RuntimeExtension(PlayerConfigMessage.DEFAULT_INSTANCE, instance, instance,
                new RuntimeExtensionDescriptor(null, 18, WireFormat.FieldType.MESSAGE, false, false));
        command = GeneratedMessageLite.newSingularGeneratedExtension(PlayerConfigMessage.DEFAULT_INSTANCE, instance,
                instance, null, 18, WireFormat.FieldType.MESSAGE, PaymentUpdateCommand.class);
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
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000",
                    new Object[]{"bitField0", "status"});
            case NEW_MUTABLE_INSTANCE -> new PaymentUpdateCommand();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {
            };
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(PaymentUpdateCommand.class);
            default -> null;
        };
    }
}
