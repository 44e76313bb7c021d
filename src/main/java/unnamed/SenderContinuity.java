/*
 * The continuity key of a command's sender (EXTENSION of the sender state), which pairs the
 * sender view with the view that continues it in a shared-element transition.
 * No file shows the wire numbers, so the fields are numbered in the order their users name them: continuityKey is 1.
 */
package unnamed;

import com.google.protobuf.WireFormat;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

public final class SenderContinuity extends GeneratedMessageLite {
    public static final SenderContinuity DEFAULT;
    public static final SenderContinuity DEFAULT_INSTANCE;
    public static final com.google.protobuf.GeneratedMessageLite.GeneratedExtension EXTENSION;
    public int presenceBits;
    public String continuityKey = "";
    private byte memoizedIsInitialized = (byte) 2;

    private SenderContinuity() {
    }

    static {
        SenderContinuity instance = new SenderContinuity();
        DEFAULT = instance;
        DEFAULT_INSTANCE = instance;
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(SenderStateOuterClass$SenderState.DEFAULT_INSTANCE, instance,
                instance, null, 1, WireFormat.FieldType.MESSAGE, SenderContinuity.class);
        GeneratedMessageLite.registerDefaultInstance(SenderContinuity.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000",
                    new Object[]{"presenceBits", "continuityKey"});
            case NEW_MUTABLE_INSTANCE -> new SenderContinuity();
            case NEW_BUILDER -> new SenderContinuityBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT;
            case GET_PARSER -> getParserForClass(SenderContinuity.class);
            default -> null;
        };
    }
}
