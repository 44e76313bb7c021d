/*
 * The client log record of a purchase (transaction) flow event: its message (bit 0x1), the flow's
 * token (bit 0x2) and error type (bit 0x4). No file shows its wire numbers, so its fields are
 * numbered in the order TransactionLogData names them (message 1, token 2, error type 3).
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class TransactionLogProto extends GeneratedMessageLite {
    public static final TransactionLogProto DEFAULT_INSTANCE;
    public int bitField0_;
    public String message_ = "";
    public ByteString token_ = ByteString.EMPTY;
    public int errorType_;
    private byte memoizedIsInitialized = (byte) 2;

    private TransactionLogProto() {
    }

    static {
        TransactionLogProto instance = new TransactionLogProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TransactionLogProto.class, instance);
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
                    "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u100a\u0001\u0003\u1004\u0002",
                    new Object[] {"bitField0_", "message_", "token_", "errorType_"});
            case NEW_MUTABLE_INSTANCE -> new TransactionLogProto();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(TransactionLogProto.class);
            default -> null;
        };
    }
}
