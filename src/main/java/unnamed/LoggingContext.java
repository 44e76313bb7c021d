/*
 * The logging context of an ad web view config: the tracking params its events are logged with
 * (presence bit 1). No file shows the wire number, so trackingParams is field 1.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class LoggingContext extends GeneratedMessageLite {
    public static final LoggingContext defaultInstance = new LoggingContext();
    public int bitField0;
    public ByteString trackingParams = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(LoggingContext.class, defaultInstance);
    }

    private LoggingContext() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100a\u0000",
                        new Object[] {"bitField0", "trackingParams"});
            case NEW_MUTABLE_INSTANCE:
                return new LoggingContext();
            case NEW_BUILDER:
                return new Builder(defaultInstance) {
                };
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                return getParserForClass(LoggingContext.class);
            default:
                return null;
        }
    }
}
