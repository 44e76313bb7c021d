package unnamed;

/**
 * The StableTargetId feature flags. No flag is read by any caller yet.
 */
public final class StableTargetIdFlags implements StableTargetIdSource {
}
