/*
 * A proto-typed experiment flag's value: the error types (types) a format error may be retried
 * for. No file shows its wire number: types is field 1 (repeated string). DEFAULT lists none.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class ErrorTypeList extends GeneratedMessageLite {
    public static final ErrorTypeList DEFAULT;
    public Internal.ProtobufList types = ProtoList.EMPTY;
    private byte memoizedIsInitialized = (byte) 2;

    private ErrorTypeList() {
    }

    static {
        ErrorTypeList instance = new ErrorTypeList();
        DEFAULT = instance;
        GeneratedMessageLite.registerDefaultInstance(ErrorTypeList.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT,
                    "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001a",
                    new Object[] {"types"});
            case NEW_MUTABLE_INSTANCE -> new ErrorTypeList();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT;
            case GET_PARSER -> getParserForClass(ErrorTypeList.class);
            default -> null;
        };
    }
}
