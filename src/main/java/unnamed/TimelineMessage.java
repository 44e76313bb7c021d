/*
 * The timeline event payload that ends a template resolve: the resolve's timeline (presence bit 1)
 * and, when the component materialized, the latest model it rendered (bit 2). No file shows the
 * wire numbers, so the fields are numbered in the order TemplateResolveObserver sets them:
 * timeline 1, latestModel 2.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class TimelineMessage extends GeneratedMessageLite {
    public static final TimelineMessage DEFAULT_INSTANCE = new TimelineMessage();
    public int presenceBits;
    public TimelineDescriptor timeline;
    public LatestModel latestModel;

    static {
        GeneratedMessageLite.registerDefaultInstance(TimelineMessage.class, DEFAULT_INSTANCE);
    }

    private TimelineMessage() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001",
                        new Object[] {"presenceBits", "timeline", "latestModel"});
            case NEW_MUTABLE_INSTANCE:
                return new TimelineMessage();
            case NEW_BUILDER:
                return new TimelineMessageBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return getParserForClass(TimelineMessage.class);
            default:
                return null;
        }
    }
}
