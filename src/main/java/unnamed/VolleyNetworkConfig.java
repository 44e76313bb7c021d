package unnamed;

/**
 * The network settings a request queue sends its requests with.
 */
public final class VolleyNetworkConfig {
}
