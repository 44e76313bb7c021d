/*
 * The payload an ExtensionController binds (another message than the first commit's
 * ExtensionPayload): under presence bit 0x1 its value (a string, what the controller's state holder
 * keeps while bound), under bit 0x2 its extension details (AdExtensionDetails). No file shows the
 * wire numbers; value is field 1 and details field 2, in the order the controller names them.
 */
package unnamed;

public final class ExtensionItemPayload extends GeneratedMessageLite {
    public static final ExtensionItemPayload DEFAULT_INSTANCE;
    public int flags;
    public String value = "";
    public AdExtensionDetails details;
    private byte memoizedIsInitialized = (byte) 2;

    private ExtensionItemPayload() {
    }

    static {
        ExtensionItemPayload instance = new ExtensionItemPayload();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ExtensionItemPayload.class, instance);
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
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001",
                    new Object[] {"flags", "value", "details"});
            case NEW_MUTABLE_INSTANCE -> new ExtensionItemPayload();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ExtensionItemPayload.class);
            default -> null;
        };
    }
}
