/*
 * The value of ResponseExtensions.extension: its entries (ExtensionEntry), of which
 * ExtensionAvailabilityHandler reads the first. No file shows the wire number: entries is field 1.
 */
package unnamed;

public final class ExtensionEntryList extends GeneratedMessageLite {
    public static final ExtensionEntryList DEFAULT_INSTANCE;
    public ProtoList entries = ProtoList.EMPTY;
    private byte memoizedIsInitialized = (byte) 2;

    private ExtensionEntryList() {
    }

    static {
        ExtensionEntryList instance = new ExtensionEntryList();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ExtensionEntryList.class, instance);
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
                    "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                    new Object[] {"entries", ExtensionEntry.class});
            case NEW_MUTABLE_INSTANCE -> new ExtensionEntryList();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ExtensionEntryList.class);
            default -> null;
        };
    }
}
