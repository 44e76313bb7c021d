package unnamed;

/**
 * One account value sent through a RequestClient: its key (presence bit 1) and its value, of
 * which the app sets the string case (valueType 2). No file shows the wire numbers: key is 1 and
 * the string value 2, in the order its user names them, the value's case being its field number.
 */
public final class AccountRequest extends GeneratedMessageLite {
    public static final AccountRequest DEFAULT_INSTANCE;
    public int bitField0;
    public String key = "";
    public int valueType;
    public Object value;
    private byte memoizedIsInitialized = (byte) 2;

    private AccountRequest() {
    }

    static {
        AccountRequest instance = new AccountRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(AccountRequest.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u003b\u0000",
                    new Object[] {"value", "valueType", "bitField0", "key"});
            case NEW_MUTABLE_INSTANCE -> new AccountRequest();
            case NEW_BUILDER -> new AccountRequestBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(AccountRequest.class);
            default -> null;
        };
    }
}
