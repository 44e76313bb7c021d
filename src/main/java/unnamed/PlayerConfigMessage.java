package unnamed;

/**
 * 
 */
public class PlayerConfigMessage {
    public static final PlayerConfigMessage DEFAULT = new PlayerConfigMessage();
    public ExtensionFields extensions;
    public static final PlayerConfigMessage defaultInstance = new PlayerConfigMessage();
    public static Object settings;
    public Object p;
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
        return null;
    }

    public PlayerConfigBuilder toBuilder() {
        return null;
    }

    public Object toByteArray() {
        return null;
    }

    public bcox toByteString() {
        return null;
    }
}

