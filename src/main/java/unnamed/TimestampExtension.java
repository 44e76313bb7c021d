/*
 * When an offline DRM session's expiration was last updated, in epoch seconds (field 1, presence
 * bit 8, as DrmSessionExpirationUpdater sets it), carried as extension EXTENSION (number 1) of an
 * offline action's ActionExtension. No file shows either number: each is the first of its kind.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class TimestampExtension extends GeneratedMessageLite {
    public static final TimestampExtension DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION;
    public int bitField0;
    public long updatedAtSeconds;
    private byte memoizedIsInitialized = (byte) 2;

    private TimestampExtension() {
    }

    static {
        TimestampExtension instance = new TimestampExtension();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TimestampExtension.class, instance);
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(ActionExtension.DEFAULT_INSTANCE, instance,
                instance, null, 1, WireFormat.FieldType.MESSAGE, TimestampExtension.class);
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
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1002\u0003",
                    new Object[] {"bitField0", "updatedAtSeconds"});
            case NEW_MUTABLE_INSTANCE -> new TimestampExtension();
            case NEW_BUILDER -> new TimestampExtensionBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(TimestampExtension.class);
            default -> null;
        };
    }
}
