/*
 * The payload of a debugger timeline event (DebugEvent case 9) that tells of a template component:
 * its debug context (presence bit 1) and the template's display name (bit 2). No file shows the
 * wire numbers: they are numbered 1 and 2 in the order TemplateComponent sets them.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class TemplateEvent extends GeneratedMessageLite {
    public static final TemplateEvent defaultInstance = new TemplateEvent();
    public int presenceBits;
    public DebugContext context;
    public String templateName = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(TemplateEvent.class, defaultInstance);
    }

    private TemplateEvent() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1008\u0001",
                        new Object[] {"presenceBits", "context", "templateName"});
            case NEW_MUTABLE_INSTANCE:
                return new TemplateEvent();
            case NEW_BUILDER:
                return new TemplateEventBuilder();
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                return getParserForClass(TemplateEvent.class);
            default:
                return null;
        }
    }
}
