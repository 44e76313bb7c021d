package unnamed;

/**
 * Feature switches of the app. {@link #loaded} is read only so that this class is initialized
 * before the feature checks that follow it; so is {@link #FEATURES}' enabled state, which the
 * thumbnail loaders read before each flag.
 */
public final class Features {
    public static int loaded;
    public static final FeatureSet FEATURES = new FeatureSet();

    private Features() {
    }
}
