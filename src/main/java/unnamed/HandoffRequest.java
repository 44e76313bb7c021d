/*
 * The request of a handoff (HandoffManager sends it inside a CommandRequest): its type code
 * (presence bit 2), the feature type it is for (bit 4, a HandoffFeatureType number) and the resume
 * mode (bit 16). No file shows the wire numbers: each field is numbered by its presence bit (the
 * bit index plus one: 2, 3 and 5), the enums read as int32 (their wire form).
 */
package unnamed;

public final class HandoffRequest extends GeneratedMessageLite {
    public static final HandoffRequest DEFAULT_INSTANCE;
    public int bitField;
    public int typeCode;
    public int featureType;
    public int resumeMode;
    private byte memoizedIsInitialized = (byte) 2;

    private HandoffRequest() {
    }

    static {
        HandoffRequest instance = new HandoffRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(HandoffRequest.class, instance);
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
                    "\u0001\u0003\u0000\u0001\u0002\u0005\u0003\u0000\u0000\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0005\u1004\u0004",
                    new Object[]{"bitField", "typeCode", "featureType", "resumeMode"});
            case NEW_MUTABLE_INSTANCE -> new HandoffRequest();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {
            };
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(HandoffRequest.class);
            default -> null;
        };
    }
}
