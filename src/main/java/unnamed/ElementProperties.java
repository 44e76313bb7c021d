/*
 * The properties of an element (what LoggingPropertiesConverter builds for the element it
 * resolves anew): its identifier (presence bit 1) and, in its shrunk extensions (ExtendableRuntimeMessage's p), its
 * logging data (LoggingElementData.extension). No file shows the wire numbers, so identifier is
 * field 1 and the logging data extension field 2.
 */
package unnamed;

public final class ElementProperties extends ExtendableRuntimeMessage {
    public static final ElementProperties DEFAULT_INSTANCE;
    public int bitField0_;
    public String identifier = "";
    private byte memoizedIsInitialized = (byte) 2;

    private ElementProperties() {
    }

    static {
        ElementProperties instance = new ElementProperties();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ElementProperties.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MessageOperation methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000",
                    new Object[]{"bitField0_", "identifier"});
            case NEW_MUTABLE_INSTANCE -> new ElementProperties();
            case NEW_BUILDER -> new ElementPropertiesBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(ElementProperties.class);
            default -> null;
        };
    }
}
