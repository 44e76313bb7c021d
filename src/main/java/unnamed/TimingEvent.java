package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

/**
 * A named timing of a request: when it started and how long it took, in microseconds. bitField0
 * marks which fields are set.
 */
public final class TimingEvent extends GeneratedMessageLite {
    public static final TimingEvent DEFAULT_INSTANCE = new TimingEvent();

    public int bitField0;
    public String name = "";
    public long startMicros;
    public long durationMicros;

    static {
        GeneratedMessageLite.registerDefaultInstance(TimingEvent.class, DEFAULT_INSTANCE);
    }

    private TimingEvent() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1002\u0001\u0003\u1002\u0002",
                        new Object[] {"bitField0", "name", "startMicros", "durationMicros"});
            case NEW_MUTABLE_INSTANCE:
                return new TimingEvent();
            case NEW_BUILDER:
                return new TimingEventBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return getParserForClass(TimingEvent.class);
            default:
                return null;
        }
    }
}
