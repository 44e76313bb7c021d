/*
 * An HTTP request kept for sending later, as the delayed-request store persists it: the time it
 * was stored (present when bit 32 of bitField0 is set) orders the stored requests. The other
 * fields of the request are not known here and are kept as unknown fields.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class OfflineHttpRequestProto extends GeneratedMessageLite {
    public static final OfflineHttpRequestProto DEFAULT_INSTANCE = new OfflineHttpRequestProto();

    public int bitField0;
    public long storedTime;

    static {
        GeneratedMessageLite.registerDefaultInstance(OfflineHttpRequestProto.class, DEFAULT_INSTANCE);
    }

    private OfflineHttpRequestProto() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // storedTime is written as field 6 (int64), its has-bit the sixth bit of bitField0.
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0006\u0006\u0001\u0000\u0000\u0000\u0006\u1002\u0005",
                        new Object[] {"bitField0", "storedTime"});
            case NEW_MUTABLE_INSTANCE:
                return new OfflineHttpRequestProto();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return getParserForClass(OfflineHttpRequestProto.class);
            default:
                return null;
        }
    }
}
