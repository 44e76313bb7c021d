package unnamed;

/** Builds a TrackingUrl, starting from its default instance. */
public final class TrackingUrlBuilder extends Builder {

    public TrackingUrlBuilder() {
        super(TrackingUrl.defaultInstance);
    }
}
