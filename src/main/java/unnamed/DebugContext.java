/*
 * Who a debugger timeline event is from: the debugger client's id (presence bit 1) and the debug
 * name of the element's conversion context (bit 2), as DebugContexts makes it. No file shows the
 * wire numbers: they are numbered 1 and 2.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class DebugContext extends GeneratedMessageLite {
    public static final DebugContext defaultInstance = new DebugContext();
    public int presenceBits;
    public String clientId = "";
    public String debugName = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DebugContext.class, defaultInstance);
    }

    private DebugContext() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001",
                        new Object[] {"presenceBits", "clientId", "debugName"});
            case NEW_MUTABLE_INSTANCE:
                return new DebugContext();
            case NEW_BUILDER:
                return new MessageBuilder(defaultInstance) {};
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                return getParserForClass(DebugContext.class);
            default:
                return null;
        }
    }
}
