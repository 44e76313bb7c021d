/*
 * A value as PushToTalkHandler stores it under a key (a KeyValueStore entry): value, a string,
 * whose presence bit is bit 2 of bitField0. No file shows its number: it is field 1, the one
 * field its user names.
 */
package unnamed;

public final class StorageValue extends GeneratedMessageLite {
    public static final StorageValue DEFAULT_INSTANCE;
    public int bitField0;
    public String value = "";
    private byte memoizedIsInitialized = (byte) 2;

    private StorageValue() {
    }

    static {
        StorageValue instance = new StorageValue();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(StorageValue.class, instance);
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
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0001",
                    new Object[]{"bitField0", "value"});
            case NEW_MUTABLE_INSTANCE -> new StorageValue();
            case NEW_BUILDER -> new StorageValueBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(StorageValue.class);
            default -> null;
        };
    }
}
