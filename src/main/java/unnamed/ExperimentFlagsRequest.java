/*
 * The experiment-flags request SharedEnvironment builds from the process's experiment config (in
 * the tree, ExperimentFlags is the flags holder it reads them from; this is the message it builds):
 * three flags under presence bits 1, 4 and 8, the overrides it adds last, and the SubConfig,
 * FlagsActionMessage and Timestamp extensions. No file shows the wire numbers: the flags are fields
 * 1 to 3, in the order SharedEnvironment sets them. The overrides are a MutableMap, which is not the
 * library's map field (MapFieldLite is final and keeps its mutable bit private), so they are kept on
 * the message but not written to the wire.
 */
package unnamed;

public final class ExperimentFlagsRequest extends GeneratedMessageLite.ExtendableMessage {
    public static final ExperimentFlagsRequest DEFAULT;
    public int bitField;
    public boolean enabledA;
    public boolean enabledB;
    public boolean enabledC;
    public MutableMap overrides = MutableMap.EMPTY;
    private byte memoizedIsInitialized = (byte) 2;

    private ExperimentFlagsRequest() {
    }

    static {
        ExperimentFlagsRequest instance = new ExperimentFlagsRequest();
        DEFAULT = instance;
        GeneratedMessageLite.registerDefaultInstance(ExperimentFlagsRequest.class, instance);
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
                    "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1007\u0002\u0003\u1007\u0003",
                    new Object[] {"bitField", "enabledA", "enabledB", "enabledC"});
            case NEW_MUTABLE_INSTANCE -> new ExperimentFlagsRequest();
            case NEW_BUILDER -> new ExperimentFlagsRequestBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(ExperimentFlagsRequest.class);
            default -> null;
        };
    }
}
