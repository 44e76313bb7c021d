package unnamed;

/**
 * Builds VoiceEvent messages: VoiceEvent's new-builder operation (ordinal 4) returns this class.
 */
public final class VoiceEventBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public VoiceEventBuilder() {
        super(VoiceEvent.DEFAULT_INSTANCE);
    }
}
