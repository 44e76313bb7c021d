package unnamed;

/**
 * Builder whose initial state is the shared PlaybackDescriptorMessage default instance.
 */
public final class PlaybackDescriptorBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public PlaybackDescriptorBuilder() {
        super(PlaybackDescriptorMessage.DEFAULT_INSTANCE);
    }
}
