package unnamed;

/**
 * Builds VoiceRemoteDialogRenderer messages: its new-builder operation (ordinal 4) returns this
 * class.
 */
public final class VoiceRemoteDialogRendererBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public VoiceRemoteDialogRendererBuilder() {
        super(VoiceRemoteDialogRenderer.DEFAULT_INSTANCE);
    }
}
