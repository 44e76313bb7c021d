package unnamed;

/**
 * A player config message with extensions: its default instance, extension fields and the flags
 * and payloads its readers take from it.
 */
public class PlayerConfigMessage extends ExtendableMessage {
    public static final PlayerConfigMessage DEFAULT;
    public static final PlayerConfigMessage defaultInstance;
    /**
     * The settings sub-message, which carries extensions of its own. No file shows its number: it is
     * field 2 (1 and 3 to 11 are extensions of this message), present when bit 2 of bitField0_ is set.
     */
    public PlayerConfigSettings settings;
    public ExtensionFieldStore p;
    public Object bitField;
    public ImmutableByteString payload;
    public static final PlayerConfigMessage DEFAULT_INSTANCE;
    public int bitField0_;
    public Object clickTrackingParams_;
    public ExtensionFields extensionFields;
    public boolean inPlayerImmediateExit;
    public boolean inPlayerFallbackExit;
    public boolean layoutExitTrigger;
    public boolean immersiveDisabled;
    public boolean belowPlayerDisabled;
    public boolean watchNextDisabled;
    public boolean pausedTriggerDisabled;
    public Object unknownFields;
    /** The context bytes (a bytes field: empty, never null, until set). */
    public ProtoBytes contextBytes = ProtoBytes.EMPTY;
    public static LiteMessage renderConfig;
    /** The type name ViewportExtensionNames compares first; no file shows its wire number. */
    public String typeName = "";

    private byte memoizedIsInitialized = (byte) 2;

    protected PlayerConfigMessage() {
    }

    /** Whether the message carries any extension (an action, for a command). */
    public boolean hasExtensions() {
        return extensionsSerializedSize() > 0;
    }

    static {
        PlayerConfigMessage instance = new PlayerConfigMessage();
        DEFAULT = instance;
        defaultInstance = instance;
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PlayerConfigMessage.class, instance);
    }

    @Override
    protected Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object obj, final Object unusedArg) {
        // Operation ordinals: 0/1 get/set memoized initialization state, 2 message info,
        // 3 new instance, 4 new builder, 5 default instance, 6 parser. The message info is proto2
        // (flag 1), the syntax whose schema copies and writes a message's extensions.
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 2 -> GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1009\u0001",
                    new Object[] {"bitField0_", "settings"});
            case 3 -> new PlayerConfigMessage();
            case 4 -> new PlayerConfigBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> GeneratedMessageLite.getParserForClass(PlayerConfigMessage.class);
            default -> null;
        };
    }
}
