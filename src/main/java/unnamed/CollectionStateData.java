/*
 * The scroll state a collection's sender handler writes back into the sender state: the bounds of
 * the new offset (presence bit 1, field 1, as no file shows its number). EXTENSION is the
 * descriptor under which a SenderState carries it (2; see CollectionState2).
 */
package unnamed;

import com.google.protobuf.WireFormat;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

public final class CollectionStateData extends GeneratedMessageLite {
    public static final CollectionStateData DEFAULT_INSTANCE;
    public static final GeneratedExtension EXTENSION;
    public int presenceBits;
    public Bounds bounds;
    private byte memoizedIsInitialized = (byte) 2;

    private CollectionStateData() {
    }

    static {
        CollectionStateData instance = new CollectionStateData();
        DEFAULT_INSTANCE = instance;
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(SenderStateOuterClass$SenderState.DEFAULT_INSTANCE,
                instance, instance, null, 2, WireFormat.FieldType.MESSAGE, CollectionStateData.class);
        GeneratedMessageLite.registerDefaultInstance(CollectionStateData.class, instance);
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
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000",
                    new Object[]{"presenceBits", "bounds"});
            case NEW_MUTABLE_INSTANCE -> new CollectionStateData();
            case NEW_BUILDER -> new CollectionStateDataBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(CollectionStateData.class);
            default -> null;
        };
    }
}
