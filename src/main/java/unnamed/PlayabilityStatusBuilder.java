package unnamed;

/**
 * Builds a PlayabilityStatus; it starts from the shared default instance.
 */
public final class PlayabilityStatusBuilder extends MessageBuilder {
    public PlayabilityStatusBuilder() {
        super(PlayabilityStatus.DEFAULT_INSTANCE);
    }
}
