/*
 * The timeline event payload that starts a template resolve: the timeline it is recorded under
 * (presence bit 1) and the template's name (bit 2). No file shows the wire numbers, so the fields
 * are numbered in the order TemplateResolveObserver sets them: timeline 1, templateName 2.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class TemplateResolveMessage extends GeneratedMessageLite {
    public static final TemplateResolveMessage DEFAULT_INSTANCE = new TemplateResolveMessage();
    public int presenceBits;
    public TimelineDescriptor timeline;
    public String templateName = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(TemplateResolveMessage.class, DEFAULT_INSTANCE);
    }

    private TemplateResolveMessage() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1008\u0001",
                        new Object[] {"presenceBits", "timeline", "templateName"});
            case NEW_MUTABLE_INSTANCE:
                return new TemplateResolveMessage();
            case NEW_BUILDER:
                return new TemplateResolveMessageBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return getParserForClass(TemplateResolveMessage.class);
            default:
                return null;
        }
    }
}
