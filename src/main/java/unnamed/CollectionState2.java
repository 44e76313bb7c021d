/*
 * The scroll state of a collection as its element reports it in its sender state: the last scroll
 * delta (presence bit 1) and the scroll position (bit 2). EXTENSION is the descriptor under which a
 * SenderState carries it. No file shows the wire numbers: the fields are numbered 1 and 2 in the
 * order their users name them, and the extensions of SenderState 1 (this) and 2
 * (CollectionStateData), so that both set on one state never collide.
 */
package unnamed;

import com.google.protobuf.WireFormat;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

public final class CollectionState2 extends GeneratedMessageLite {
    public static final CollectionState2 DEFAULT_INSTANCE;
    public static final GeneratedExtension EXTENSION;
    public int presenceBits;
    public Bounds delta;
    public Bounds position;
    private byte memoizedIsInitialized = (byte) 2;

    private CollectionState2() {
    }

    static {
        CollectionState2 instance = new CollectionState2();
        DEFAULT_INSTANCE = instance;
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(SenderStateOuterClass$SenderState.DEFAULT_INSTANCE,
                instance, instance, null, 1, WireFormat.FieldType.MESSAGE, CollectionState2.class);
        GeneratedMessageLite.registerDefaultInstance(CollectionState2.class, instance);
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
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001",
                    new Object[]{"presenceBits", "delta", "position"});
            case NEW_MUTABLE_INSTANCE -> new CollectionState2();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {
            };
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(CollectionState2.class);
            default -> null;
        };
    }
}
