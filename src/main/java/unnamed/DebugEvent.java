/*
 * An event of the elements debugger's timeline as TemplateResolveObserver sends it: its time
 * (presence bit 1) and its payload, whose field number payloadCase names (2 the start of a
 * template resolve, 3 the end of the resolve's timeline, 9 a template component's TemplateEvent,
 * as TemplateComponent sends it). No file shows the time's wire number:
 * it is numbered 1, before the payloads.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class DebugEvent extends GeneratedMessageLite {
    public static final DebugEvent DEFAULT_INSTANCE = new DebugEvent();
    public int presenceBits;
    public EventTime timestamp;
    public int payloadCase;
    public Object payload;

    static {
        GeneratedMessageLite.registerDefaultInstance(DebugEvent.class, DEFAULT_INSTANCE);
    }

    private DebugEvent() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0001\u0001\u0001\u0009\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u003c\u0000\u0003\u003c\u0000\u0009\u003c\u0000",
                        new Object[] {"payload", "payloadCase", "presenceBits", "timestamp", TemplateResolveMessage.class, TimelineMessage.class, TemplateEvent.class});
            case NEW_MUTABLE_INSTANCE:
                return new DebugEvent();
            case NEW_BUILDER:
                return new DebugEventBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return getParserForClass(DebugEvent.class);
            default:
                return null;
        }
    }
}
