/*
 * The ad break part of a player response (PlayerResponseModel.w()): its presence bits (bitField0;
 * 0x1000000 marks a below-player player config), the player config of the ads, the ad slots and
 * the ad break config (y, as its readers name it). No file parses it or shows its wire numbers, so
 * its fields are kept unknown to the schema.
 */
package unnamed;

public final class AdBreakPayload extends GeneratedMessageLite {
    public static final AdBreakPayload DEFAULT_INSTANCE;
    public int bitField0;
    public AdPlayerConfig playerConfig;
    public java.util.List adSlots = java.util.Collections.emptyList();
    public AdBreakConfig y;
    private byte memoizedIsInitialized = (byte) 2;

    private AdBreakPayload() {
    }

    static {
        AdBreakPayload instance = new AdBreakPayload();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(AdBreakPayload.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new AdBreakPayload();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(AdBreakPayload.class);
            default -> null;
        };
    }
}
