/*
 * The limits of the attestation delayed events: the maximum age of an event in hours and the
 * number of events sent in one batch. No file shows its wire numbers, so its fields are numbered
 * in the order its reader names them (maxAgeHours 1, batchSize 2).
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class DelayedEventConfig extends GeneratedMessageLite {
    public static final DelayedEventConfig DEFAULT_INSTANCE = new DelayedEventConfig();

    public int maxAgeHours;
    public int batchSize;

    static {
        GeneratedMessageLite.registerDefaultInstance(DelayedEventConfig.class, DEFAULT_INSTANCE);
    }

    private DelayedEventConfig() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004",
                        new Object[] {"maxAgeHours", "batchSize"});
            case NEW_MUTABLE_INSTANCE:
                return new DelayedEventConfig();
            case NEW_BUILDER:
                return new DelayedEventConfigBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return getParserForClass(DelayedEventConfig.class);
            default:
                return null;
        }
    }
}
