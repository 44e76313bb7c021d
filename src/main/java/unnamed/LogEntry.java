package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

/**
 * An Elements log entry: its log type (bit 2 of bitField0_) and detail text (bit 256).
 */
public final class LogEntry extends GeneratedMessageLite {
    public static final LogEntry DEFAULT_INSTANCE = new LogEntry();
    public static final LogEntry defaultInstance = DEFAULT_INSTANCE;

    public int bitField0_;
    public int logType_;
    public String detail_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(LogEntry.class, DEFAULT_INSTANCE);
    }

    private LogEntry() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0002\u0009\u0002\u0000\u0000\u0000\u0002\u1004\u0001\u0009\u1008\u0008",
                        new Object[] {"bitField0_", "logType_", "detail_"});
            case NEW_MUTABLE_INSTANCE:
                return new LogEntry();
            case NEW_BUILDER:
                return new LogEntryBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return getParserForClass(LogEntry.class);
            default:
                return null;
        }
    }
}
