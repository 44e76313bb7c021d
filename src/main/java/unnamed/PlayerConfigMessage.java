package unnamed;

/**
 * A player config message with extensions: its default instance, extension fields and the flags
 * and payloads its readers take from it.
 */
public class PlayerConfigMessage implements Cloneable {
    public static final PlayerConfigMessage DEFAULT = new PlayerConfigMessage();
    public ExtensionFields extensions;
    public byte[] serialized = new byte[0];
    public static final PlayerConfigMessage defaultInstance = new PlayerConfigMessage();
    public static Object settings;
    public bcpv p;
    public Object bitField;
    public bcox payload;
    public static final PlayerConfigMessage DEFAULT_INSTANCE = new PlayerConfigMessage();
    public Object bitField0_;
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
    public ProtoBytes contextBytes;
    public static LiteMessage renderConfig;
    public boolean typeName;

    public Object getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public PlayerConfigBuilder createBuilder() {
        return new PlayerConfigBuilder(this);
    }

    /** A copy of this message with its own extension fields, for a builder to change. */
    public PlayerConfigMessage copy() {
        try {
            PlayerConfigMessage copy = (PlayerConfigMessage) super.clone();
            if (this.extensions != null) {
                ExtensionFields fields = new ExtensionFields();
                fields.entries = this.extensions.entries.clone();
                fields.size = this.extensions.size;
                fields.sorted = this.extensions.sorted;
                copy.extensions = fields;
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public PlayerConfigBuilder toBuilder() {
        PlayerConfigBuilder builder = createBuilder();
        builder.instance = copy();
        return builder;
    }

    /** The wire form of the message, as it was read. */
    public byte[] toByteArray() {
        return this.serialized.clone();
    }

    public ProtoBytes toByteString() {
        return new ProtoBytes(toByteArray());
    }
}

