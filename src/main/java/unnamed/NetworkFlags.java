package unnamed;

/**
 * The Network feature flags. No flag is read by any caller yet.
 */
public final class NetworkFlags implements NetworkSource {
}
