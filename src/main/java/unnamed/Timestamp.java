/*
 * The request id of an ExperimentFlagsRequest, which SharedEnvironment attaches as an extension
 * (EXTENSION) when it is given one: the id under presence bit 1. No file shows the wire numbers:
 * the id is field 1, and the extension is number 6, after FlagsActionMessage's.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class Timestamp extends GeneratedMessageLite {
    public static final Timestamp DEFAULT;
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION;
    public int bitField;
    public long timestamp;
    private byte memoizedIsInitialized = (byte) 2;

    private Timestamp() {
    }

    static {
        Timestamp instance = new Timestamp();
        DEFAULT = instance;
        GeneratedMessageLite.registerDefaultInstance(Timestamp.class, instance);
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(ExperimentFlagsRequest.DEFAULT, instance,
                instance, null, 6, WireFormat.FieldType.MESSAGE, Timestamp.class);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT,
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1002\u0000",
                    new Object[] {"bitField", "timestamp"});
            case NEW_MUTABLE_INSTANCE -> new Timestamp();
            case NEW_BUILDER -> new TimestampBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT;
            case GET_PARSER -> getParserForClass(Timestamp.class);
            default -> null;
        };
    }
}
