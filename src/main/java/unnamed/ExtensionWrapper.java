/*
 * A player config extension that wraps another player config, whose own extensions are read in
 * its place (DefaultViewportConfigFactory follows it down). No file shows the wire number of its
 * field: it is numbered 1.
 */
package unnamed;

public final class ExtensionWrapper extends GeneratedMessageLite {
    public static final ExtensionWrapper DEFAULT_INSTANCE;
    public int bitField;
    public PlayerConfigMessage message;
    private byte memoizedIsInitialized = (byte) 2;

    private ExtensionWrapper() {
    }

    static {
        ExtensionWrapper instance = new ExtensionWrapper();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ExtensionWrapper.class, instance);
    }

    /** The extension on PlayerConfigMessage that holds the wrapper; numbered 1 (chosen). */
    public static final com.google.protobuf.GeneratedMessageLite.GeneratedExtension extension =
            GeneratedMessageLite.newSingularGeneratedExtension(PlayerConfigMessage.DEFAULT_INSTANCE,
                    DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 1, com.google.protobuf.WireFormat.FieldType.MESSAGE,
                    ExtensionWrapper.class);

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000",
                    new Object[] {"bitField", "message"});
            case NEW_MUTABLE_INSTANCE -> new ExtensionWrapper();
            case NEW_BUILDER -> new ExtensionWrapperBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ExtensionWrapper.class);
            default -> null;
        };
    }
}
