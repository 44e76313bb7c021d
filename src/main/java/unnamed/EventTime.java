/*
 * The wall-clock time of an elements debugger timeline event: seconds and nanos, numbered 1 and 2
 * in the order ComponentSubscriber sets them (no file shows the wire numbers).
 */
package unnamed;

public final class EventTime extends GeneratedMessageLite {
    public static final EventTime DEFAULT_INSTANCE = new EventTime();
    public long seconds;
    public int nanos;

    static {
        GeneratedMessageLite.registerDefaultInstance(EventTime.class, DEFAULT_INSTANCE);
    }

    private EventTime() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0004",
                        new Object[] {"seconds", "nanos"});
            case NEW_MUTABLE_INSTANCE:
                return new EventTime();
            case NEW_BUILDER:
                return new EventTimeBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return getParserForClass(EventTime.class);
            default:
                return null;
        }
    }
}
