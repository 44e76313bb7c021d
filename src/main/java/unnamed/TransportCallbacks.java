package unnamed;

/**
 * The callbacks the logging transport calls as it sends logs.
 */
public final class TransportCallbacks {
}
