/*
 * The alert renderer message that UnpluggedAlertDialog shows: its title (bit 0x1 of bitField0_),
 * its message (bit 0x2) and its buttons. No file shows its wire numbers, so its fields are
 * numbered in the order the dialog names them (title 1, message 2, buttons 3): the plainest schema
 * with which an alert put into a dialog's arguments round-trips.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class AlertRenderer extends GeneratedMessageLite {
    public static final AlertRenderer DEFAULT_INSTANCE;
    public int bitField0_;
    public FormattedText title_;
    public FormattedText message_;
    public Internal.ProtobufList buttons_ = emptyProtobufList();
    private byte memoizedIsInitialized = (byte) 2;

    private AlertRenderer() {
    }

    static {
        AlertRenderer instance = new AlertRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(AlertRenderer.class, instance);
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
                    "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u001b",
                    new Object[] {"bitField0_", "title_", "message_", "buttons_", ButtonContainer.class});
            case NEW_MUTABLE_INSTANCE -> new AlertRenderer();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(AlertRenderer.class);
            default -> null;
        };
    }
}
