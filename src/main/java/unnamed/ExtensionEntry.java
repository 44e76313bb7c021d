/*
 * An entry of an ExtensionEntryList: blocking tells whether it blocks picture in picture (the
 * first entry's decides, in ExtensionAvailabilityHandler). No file shows the wire number: field 1.
 */
package unnamed;

public final class ExtensionEntry extends GeneratedMessageLite {
    public static final ExtensionEntry DEFAULT_INSTANCE;
    public boolean blocking;
    private byte memoizedIsInitialized = (byte) 2;

    private ExtensionEntry() {
    }

    static {
        ExtensionEntry instance = new ExtensionEntry();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ExtensionEntry.class, instance);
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
                    "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007",
                    new Object[] {"blocking"});
            case NEW_MUTABLE_INSTANCE -> new ExtensionEntry();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ExtensionEntry.class);
            default -> null;
        };
    }
}
