package unnamed;

/**
 * Builder whose initial state is the shared PlaybackSettingsMessage default instance.
 */
public final class PlaybackSettingsMessageBuilder extends MessageBuilder {
    public PlaybackSettingsMessageBuilder() {
        super(PlaybackSettingsMessage.defaultInstance);
    }
}
