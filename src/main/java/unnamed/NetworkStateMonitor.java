package unnamed;

/**
 * The stream of network states.
 */
public final class NetworkStateMonitor {
    public final bwbu states;

    public NetworkStateMonitor(bwbu states) {
        this.states = states;
    }
}
