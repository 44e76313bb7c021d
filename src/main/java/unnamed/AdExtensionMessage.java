/*
 * The ad extension message an ad slot keeps under AdExtensionKey: under presence bit 0x2 its
 * extension details (AdExtensionDetails), which hold the ad's playback eligibility
 * (AdProtoExtension). No file shows the wire numbers; details is field 1, with the presence bit
 * its readers test.
 */
package unnamed;

public final class AdExtensionMessage extends GeneratedMessageLite {
    public static final AdExtensionMessage DEFAULT_INSTANCE;
    public int bitField0;
    public AdExtensionDetails details;
    /** The layout metadata (its layout type) of a player-bytes slot's ad; no file shows its number, so it is not parsed. */
    public LayoutMetadata layoutConfig;
    private byte memoizedIsInitialized = (byte) 2;

    private AdExtensionMessage() {
    }

    static {
        AdExtensionMessage instance = new AdExtensionMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(AdExtensionMessage.class, instance);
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
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0001",
                    new Object[] {"bitField0", "details"});
            case NEW_MUTABLE_INSTANCE -> new AdExtensionMessage();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(AdExtensionMessage.class);
            default -> null;
        };
    }
}
