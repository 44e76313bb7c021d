/*
 * An event of the elements debugger's timeline: its time (presence bit 1) and its payload, of
 * which ComponentSubscriber sends the materialize Descriptor (case 2). No file shows the time's
 * wire number: it is numbered 1, before the payload's 2.
 */
package unnamed;

public final class TimelineEvent extends GeneratedMessageLite {
    public static final TimelineEvent DEFAULT_INSTANCE = new TimelineEvent();
    public int bitField0_;
    public EventTime timestamp_;
    public int eventCase_;
    public Object event_;

    static {
        GeneratedMessageLite.registerDefaultInstance(TimelineEvent.class, DEFAULT_INSTANCE);
    }

    private TimelineEvent() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u003c\u0000",
                        new Object[] {"event_", "eventCase_", "bitField0_", "timestamp_", Descriptor.class});
            case NEW_MUTABLE_INSTANCE:
                return new TimelineEvent();
            case NEW_BUILDER:
                return new TimelineEventBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return getParserForClass(TimelineEvent.class);
            default:
                return null;
        }
    }
}
