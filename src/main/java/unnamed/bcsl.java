/*
 * The wall-clock time of an elements debugger timeline event under its shrunk name (protobuf's
 * Timestamp form): seconds b and nanos c. No file shows the wire numbers, so they are numbered 1
 * and 2 in the order TemplateResolveObserver sets them. a is the default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class bcsl extends GeneratedMessageLite {
    public static final bcsl a = new bcsl();
    public long b;
    public int c;

    static {
        GeneratedMessageLite.registerDefaultInstance(bcsl.class, a);
    }

    private bcsl() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(a, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0004",
                        new Object[] {"b", "c"});
            case NEW_MUTABLE_INSTANCE:
                return new bcsl();
            case NEW_BUILDER:
                return new bcsk();
            case GET_DEFAULT_INSTANCE:
                return a;
            case GET_PARSER:
                return getParserForClass(bcsl.class);
            default:
                return null;
        }
    }
}
