package unnamed;

/**
 * The notification platform's Media feature flags, as its supplier hands them out.
 */
public interface MediaSource {

    /** Whether notification images are fetched at all. */
    boolean isEnabled();
}
