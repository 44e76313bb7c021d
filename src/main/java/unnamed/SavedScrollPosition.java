/*
 * The scroll position a scrollable container saves on detach (value, presence bit 1), as an extension
 * of its ScrollState. Field number 1 (no file shows it); the extension's number, 505142249, is the
 * one ExtensionMessageInfo gives the position message in native form.
 */
package unnamed;

public final class SavedScrollPosition extends GeneratedMessageLite {
    public static final SavedScrollPosition DEFAULT_INSTANCE;
    public int bitField0;
    public int value;
    private byte memoizedIsInitialized = (byte) 2;

    public static final com.google.protobuf.GeneratedMessageLite.GeneratedExtension extension;
    /**
     * The same position as an extension, under the same number, of the state message that the node
     * tree processor gives for a view (NodeTreeProcessor.j, an ElementConfig), where
     * ScrollStateUpdater looks for the offset to restore.
     */
    public static final com.google.protobuf.GeneratedMessageLite.GeneratedExtension elementExtension;

    private SavedScrollPosition() {
    }

    static {
        SavedScrollPosition instance = new SavedScrollPosition();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SavedScrollPosition.class, instance);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(ScrollState.DEFAULT_INSTANCE, instance, instance,
                null, 505142249, com.google.protobuf.WireFormat.FieldType.MESSAGE, SavedScrollPosition.class);
        elementExtension = GeneratedMessageLite.newSingularGeneratedExtension(ElementConfig.DEFAULT_INSTANCE, instance, instance,
                null, 505142249, com.google.protobuf.WireFormat.FieldType.MESSAGE, SavedScrollPosition.class);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000", new Object[] {"bitField0", "value"});
            case NEW_MUTABLE_INSTANCE -> new SavedScrollPosition();
            case NEW_BUILDER -> new SavedScrollPositionBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(SavedScrollPosition.class);
            default -> null;
        };
    }
}
