/*
 * What an elements debugger timeline is known by: the id of the debugger client it is sent to and
 * the debug name of the conversion context whose template resolve it records. No file shows the
 * wire numbers, so they are numbered in that order: clientId 1, name 2.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class TimelineDescriptor extends GeneratedMessageLite {
    public static final TimelineDescriptor DEFAULT_INSTANCE = new TimelineDescriptor();
    public String clientId = "";
    public String name = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(TimelineDescriptor.class, DEFAULT_INSTANCE);
    }

    private TimelineDescriptor() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208",
                        new Object[] {"clientId", "name"});
            case NEW_MUTABLE_INSTANCE:
                return new TimelineDescriptor();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE) {
                };
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return getParserForClass(TimelineDescriptor.class);
            default:
                return null;
        }
    }
}
