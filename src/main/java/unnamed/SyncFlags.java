package unnamed;

/**
 * The SyncFeature feature flags. No flag is read by any caller yet.
 */
public final class SyncFlags implements SyncSource {
}
