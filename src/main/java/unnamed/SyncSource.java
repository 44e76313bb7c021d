package unnamed;

/**
 * The notification platform's SyncFeature feature flags, as its supplier hands them out.
 */
public interface SyncSource {
}
