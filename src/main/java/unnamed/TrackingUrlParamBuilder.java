package unnamed;

/** Builds a TrackingUrlParam, starting from its default instance. */
public final class TrackingUrlParamBuilder extends Builder {

    public TrackingUrlParamBuilder() {
        super(TrackingUrlParam.defaultInstance);
    }
}
