/*
 * The times (epoch milliseconds) an impression of one key was seen, in the order they were added.
 * No file shows the wire number: timestamps is field 1.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class ImpressionTimestamps extends GeneratedMessageLite {
    public static final ImpressionTimestamps DEFAULT_INSTANCE;
    public Internal.LongList timestamps = emptyLongList();
    private byte memoizedIsInitialized = (byte) 2;

    private ImpressionTimestamps() {
    }

    static {
        ImpressionTimestamps instance = new ImpressionTimestamps();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ImpressionTimestamps.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001%",
                    new Object[] {"timestamps"});
            case NEW_MUTABLE_INSTANCE -> new ImpressionTimestamps();
            case NEW_BUILDER -> new ImpressionTimestampsBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ImpressionTimestamps.class);
            default -> null;
        };
    }
}
