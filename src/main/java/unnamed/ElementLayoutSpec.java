/*
 * An element as LoggingPropertiesConverter resolves it anew and sets it as the element builder's
 * layout spec: its properties (presence bit 1). The converter names it LayoutSpec, which in the
 * tree is the size a list of elements is laid out in. No file shows the wire number: properties
 * is field 1.
 */
package unnamed;

public final class ElementLayoutSpec extends RuntimeMessage implements LayoutDirective {
    public static final ElementLayoutSpec DEFAULT_INSTANCE;
    public int bitField0_;
    public ElementProperties properties;
    private byte memoizedIsInitialized = (byte) 2;

    private ElementLayoutSpec() {
    }

    static {
        ElementLayoutSpec instance = new ElementLayoutSpec();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ElementLayoutSpec.class, instance);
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
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000",
                    new Object[]{"bitField0_", "properties"});
            case NEW_MUTABLE_INSTANCE -> new ElementLayoutSpec();
            case NEW_BUILDER -> new ElementLayoutSpecBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(ElementLayoutSpec.class);
            default -> null;
        };
    }
}
