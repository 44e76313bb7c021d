/*
 * The logging data of an element's properties (the extension ElementProperties carries it under):
 * its logging directives (presence bit 2). No file shows the wire numbers: directives is field 2,
 * after its presence bit, and the extension is field 2 of ElementProperties, the first its
 * identifier leaves free.
 */
package unnamed;

public final class LoggingElementData extends RuntimeMessage {
    public static final LoggingElementData DEFAULT_INSTANCE;
    public static final RuntimeExtension extension;
    public int bitField0_;
    public LoggingDirectives directives;
    private byte memoizedIsInitialized = (byte) 2;

    private LoggingElementData() {
    }

    static {
        LoggingElementData instance = new LoggingElementData();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(LoggingElementData.class, instance);
        extension = new RuntimeExtension(ElementProperties.DEFAULT_INSTANCE, instance, instance,
                new RuntimeExtensionDescriptor(null, 2, com.google.protobuf.WireFormat.FieldType.MESSAGE, false, false));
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
                    "\u0001\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1009\u0001",
                    new Object[]{"bitField0_", "directives"});
            case NEW_MUTABLE_INSTANCE -> new LoggingElementData();
            case NEW_BUILDER -> new LoggingElementDataBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(LoggingElementData.class);
            default -> null;
        };
    }
}
