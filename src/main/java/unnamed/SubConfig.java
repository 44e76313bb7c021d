/*
 * The settings of an ExperimentFlagsRequest that SharedEnvironment attaches as an extension
 * (EXTENSION) instead of as plain fields: two flags and a timeout in milliseconds, under presence
 * bits 1, 2 and 4. No file shows the wire numbers: the fields are 1 to 3 in the order they are set,
 * and the extension is number 4, after the request's own three fields.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class SubConfig extends GeneratedMessageLite {
    public static final SubConfig DEFAULT;
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION;
    public int bitField;
    public boolean enabledA;
    public boolean enabledB;
    public long timeoutMs;
    private byte memoizedIsInitialized = (byte) 2;

    private SubConfig() {
    }

    static {
        SubConfig instance = new SubConfig();
        DEFAULT = instance;
        GeneratedMessageLite.registerDefaultInstance(SubConfig.class, instance);
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(ExperimentFlagsRequest.DEFAULT, instance,
                instance, null, 4, WireFormat.FieldType.MESSAGE, SubConfig.class);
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
                    "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1007\u0001\u0003\u1002\u0002",
                    new Object[] {"bitField", "enabledA", "enabledB", "timeoutMs"});
            case NEW_MUTABLE_INSTANCE -> new SubConfig();
            case NEW_BUILDER -> new SubConfigBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT;
            case GET_PARSER -> getParserForClass(SubConfig.class);
            default -> null;
        };
    }
}
