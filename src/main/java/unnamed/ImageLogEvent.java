package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

/**
 * A client log event: one payload message, whose field number payloadCase names (3 a system health
 * event envelope, as ThermalStatusListener logs one; 15 an image log record, 532 a coordinated
 * sampling message; other payloads are kept but not part of this message's schema here).
 */
public final class ImageLogEvent extends GeneratedMessageLite {
    public static final ImageLogEvent DEFAULT_INSTANCE = new ImageLogEvent();
    public static final ImageLogEvent DEFAULT = DEFAULT_INSTANCE;
    public Object payload;
    public int payloadCase;

    static {
        GeneratedMessageLite.registerDefaultInstance(ImageLogEvent.class, DEFAULT_INSTANCE);
    }

    private ImageLogEvent() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0001\u0000\u0003\u0214\u0003\u0000\u0000\u0000\u0003\u003c\u0000\u000f\u003c\u0000\u0214\u003c\u0000",
                        new Object[] {"payload", "payloadCase", EventEnvelope.class, ImageLogRecord.class, ClearcutSampling.class});
            case NEW_MUTABLE_INSTANCE:
                return new ImageLogEvent();
            case NEW_BUILDER:
                return new ImageLogEventBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return getParserForClass(ImageLogEvent.class);
            default:
                return null;
        }
    }
}
