package unnamed;

/**
 * Builds VoiceEvent messages: VoiceEvent's new-builder operation (ordinal 4) returns this class.
 */
public final class VoiceEventBuilder extends bcqb implements bcrn {
    public VoiceEventBuilder() {
        super(VoiceEvent.DEFAULT_INSTANCE);
    }
}
