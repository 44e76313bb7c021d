package unnamed;

/**
 * The notification platform's Network feature flags, as its supplier hands them out.
 */
public interface NetworkSource {
}
