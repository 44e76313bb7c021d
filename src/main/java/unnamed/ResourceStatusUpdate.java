package unnamed;

import com.google.protobuf.WireFormat;

/**
 * A resource status update: the status of each resource (ResourceStatusEntry), the context
 * shared by those statuses and the context of the whole check.
 * EXTENSION is the descriptor under which it is found on UpdateEntry; the code gives no wire number
 * for it, so it is keyed by -8: a number outside the wire range that no parsed field has, distinct
 * from the other update kinds so that each descriptor finds only its own values.
 * The wire numbers of its fields are not known, so the message info lists none and parsing keeps
 * every field as an unknown one.
 */
public final class ResourceStatusUpdate extends GeneratedMessageLite {
    public static final ResourceStatusUpdate DEFAULT_INSTANCE;
    public static final GeneratedExtension EXTENSION;
    public ProtoList statuses = ProtoList.EMPTY;
    public String statusContext = "";
    public String checkContext = "";
    private byte memoizedIsInitialized = (byte) 2;

    private ResourceStatusUpdate() {
    }

    static {
        ResourceStatusUpdate instance = new ResourceStatusUpdate();
        DEFAULT_INSTANCE = instance;
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(UpdateEntry.DEFAULT_INSTANCE, instance,
                instance, null, -8, WireFormat.FieldType.MESSAGE, ResourceStatusUpdate.class);
        GeneratedMessageLite.registerDefaultInstance(ResourceStatusUpdate.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new ResourceStatusUpdate();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ResourceStatusUpdate.class);
            default -> null;
        };
    }
}
