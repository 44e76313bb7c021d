/*
 * The key under which a command's motion event is kept in the MotionEventStore (eventId,
 * presence bit 1), carried as EXTENSION of the endpoint's settings (PlayerConfigSettings, number 4,
after its extensions 1 to 3).
 * No file shows the wire numbers, so the fields are numbered in the order their users name them: eventId is 1.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class MotionEventRef extends GeneratedMessageLite {
    public static final MotionEventRef DEFAULT;
    public static final MotionEventRef DEFAULT_INSTANCE;
    public static final com.google.protobuf.GeneratedMessageLite.GeneratedExtension EXTENSION;
    public int presenceBits;
    public String eventId = "";
    private byte memoizedIsInitialized = (byte) 2;

    private MotionEventRef() {
    }

    static {
        MotionEventRef instance = new MotionEventRef();
        DEFAULT = instance;
        DEFAULT_INSTANCE = instance;
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(PlayerConfigSettings.DEFAULT_INSTANCE, instance,
                instance, null, 4, WireFormat.FieldType.MESSAGE, MotionEventRef.class);
        GeneratedMessageLite.registerDefaultInstance(MotionEventRef.class, instance);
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
                    new Object[]{"presenceBits", "eventId"});
            case NEW_MUTABLE_INSTANCE -> new MotionEventRef();
            case NEW_BUILDER -> new MotionEventRefBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT;
            case GET_PARSER -> getParserForClass(MotionEventRef.class);
            default -> null;
        };
    }
}
