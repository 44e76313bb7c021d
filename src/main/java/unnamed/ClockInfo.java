/*
 * The clock part of a payload's trace data (TraceData): whether the clock is enabled. No file shows
 * the wire number, so enabled is field 1. DEFAULT is the unset clock (not enabled).
 */
package unnamed;

public final class ClockInfo extends GeneratedMessageLite {
    public static final ClockInfo DEFAULT = new ClockInfo();
    public int bitField0;
    public boolean enabled;

    static {
        GeneratedMessageLite.registerDefaultInstance(ClockInfo.class, DEFAULT);
    }

    private ClockInfo() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000",
                        new Object[] {"bitField0", "enabled"});
            case NEW_MUTABLE_INSTANCE:
                return new ClockInfo();
            case NEW_BUILDER:
                return new Builder(DEFAULT) {
                };
            case GET_DEFAULT_INSTANCE:
                return DEFAULT;
            case GET_PARSER:
                return getParserForClass(ClockInfo.class);
            default:
                return null;
        }
    }
}
