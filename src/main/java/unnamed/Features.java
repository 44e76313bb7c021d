package unnamed;

/**
 * Feature switches of the app. {@link #loaded} is read only so that this class is initialized
 * before the feature checks that follow it.
 */
public final class Features {
    public static int loaded;

    private Features() {
    }
}
