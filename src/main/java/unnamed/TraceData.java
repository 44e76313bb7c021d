/*
 * The trace data of a payload, as PayloadUtil reads it: the clock info and its presence (bit 256 of
 * presenceBits). No file shows the wire number, so the clock info is field 1; it keeps the presence
 * bit PayloadUtil tests.
 */
package unnamed;

public final class TraceData extends GeneratedMessageLite {
    public static final TraceData DEFAULT = new TraceData();
    public int presenceBits;
    public ClockInfo clockInfo;

    static {
        GeneratedMessageLite.registerDefaultInstance(TraceData.class, DEFAULT);
    }

    private TraceData() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0008",
                        new Object[] {"presenceBits", "clockInfo"});
            case NEW_MUTABLE_INSTANCE:
                return new TraceData();
            case NEW_BUILDER:
                return new Builder(DEFAULT) {
                };
            case GET_DEFAULT_INSTANCE:
                return DEFAULT;
            case GET_PARSER:
                return getParserForClass(TraceData.class);
            default:
                return null;
        }
    }
}
