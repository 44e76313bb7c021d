/*
 * The command extension CommandHandler acts on: the wrapper of the command to forward (wrapper,
 * presence bit 2), a payload message to send back (payload, bit 1), the target of raw data
 * (target, bit 4) and the raw data itself (data, bit 8). The handler sends raw data when bit 4 is
 * set, and PayloadDeliveryTask reads the data only with bit 8. extension is the descriptor under
 * which a Command carries it; the code gives no wire number for it, so 0 keys it, as
 * CollectionCommand.EXTENSION. No file shows the wire numbers of its fields: they are numbered 1
 * to 4 in the order its users name them.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.WireFormat;
import com.google.protos.youtube.elements.CommandOuterClass;

public final class HandlerCommand extends GeneratedMessageLite {
    public static final HandlerCommand DEFAULT_INSTANCE;
    public static final GeneratedExtension extension;
    public int bitField;
    public CommandWrapper wrapper;
    public PayloadMessage payload;
    public DeliveryTarget target;
    public ByteString data = ByteString.EMPTY;
    private byte memoizedIsInitialized = (byte) 2;

    private HandlerCommand() {
    }

    static {
        HandlerCommand instance = new HandlerCommand();
        DEFAULT_INSTANCE = instance;
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandOuterClass.Command.DEFAULT_INSTANCE,
                instance, instance, null, 0, WireFormat.FieldType.MESSAGE, HandlerCommand.class);
        GeneratedMessageLite.registerDefaultInstance(HandlerCommand.class, instance);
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
                    "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0001\u0002\u1009\u0000\u0003\u1009\u0002\u0004\u100a\u0003",
                    new Object[]{"bitField", "wrapper", "payload", "target", "data"});
            case NEW_MUTABLE_INSTANCE -> new HandlerCommand();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {
            };
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(HandlerCommand.class);
            default -> null;
        };
    }
}
