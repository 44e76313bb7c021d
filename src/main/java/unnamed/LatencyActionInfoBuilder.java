package unnamed;

/**
 * Builds a LatencyActionInfo; it starts from the shared default instance.
 */
public final class LatencyActionInfoBuilder extends MessageBuilder {
    public LatencyActionInfoBuilder() {
        super(LatencyActionInfo.DEFAULT);
    }
}
