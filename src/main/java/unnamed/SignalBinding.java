package unnamed;

/**
 * How a signal id is bound in a signal registry.
 */
public enum SignalBinding {
    SIGNAL
}
