package unnamed;

/**
 * The notification platform's StableTargetId feature flags, as its supplier hands them out.
 */
public interface StableTargetIdSource {
}
