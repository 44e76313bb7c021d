/*
 * The logging properties of an element (what LoggingPropertiesConverter converts): its tracking
 * params (presence bit 1) and, in its shrunk extensions (ExtendableRuntimeMessage's p), its logging directives
 * (LoggingPropertiesExtensions.directives). No file shows the wire numbers, so trackingParams is
 * field 1 and the directives extension field 2.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class LoggingProperties extends ExtendableRuntimeMessage implements PropertiesMessage {
    public static final LoggingProperties DEFAULT_INSTANCE;
    public int bitField;
    public ByteString trackingParams = ByteString.EMPTY;
    private byte memoizedIsInitialized = (byte) 2;

    private LoggingProperties() {
    }

    static {
        LoggingProperties instance = new LoggingProperties();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(LoggingProperties.class, instance);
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
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100a\u0000",
                    new Object[]{"bitField", "trackingParams"});
            case NEW_MUTABLE_INSTANCE -> new LoggingProperties();
            case NEW_BUILDER -> new LoggingPropertiesBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(LoggingProperties.class);
            default -> null;
        };
    }
}
