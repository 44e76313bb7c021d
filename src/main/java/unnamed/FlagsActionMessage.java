/*
 * The action settings of an ExperimentFlagsRequest, which SharedEnvironment attaches as an
 * extension (EXTENSION): a FlagsActionInfo under presence bit 2 (in the tree, ActionMessage is a
 * payment button's action; this is another message). No file shows the wire numbers: info is
 * field 1, and the extension is number 5, after SubConfig's.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class FlagsActionMessage extends GeneratedMessageLite {
    public static final FlagsActionMessage DEFAULT;
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION;
    public int bitField;
    public FlagsActionInfo info;
    private byte memoizedIsInitialized = (byte) 2;

    private FlagsActionMessage() {
    }

    static {
        FlagsActionMessage instance = new FlagsActionMessage();
        DEFAULT = instance;
        GeneratedMessageLite.registerDefaultInstance(FlagsActionMessage.class, instance);
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(ExperimentFlagsRequest.DEFAULT, instance,
                instance, null, 5, WireFormat.FieldType.MESSAGE, FlagsActionMessage.class);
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
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0001",
                    new Object[] {"bitField", "info"});
            case NEW_MUTABLE_INSTANCE -> new FlagsActionMessage();
            case NEW_BUILDER -> new FlagsActionMessageBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT;
            case GET_PARSER -> getParserForClass(FlagsActionMessage.class);
            default -> null;
        };
    }
}
