package unnamed;

/**
 * Builds a PlaybackLimit; it starts from the shared default instance.
 */
public final class PlaybackLimitBuilder extends MessageBuilder {
    public PlaybackLimitBuilder() {
        super(PlaybackLimit.DEFAULT_INSTANCE);
    }
}
