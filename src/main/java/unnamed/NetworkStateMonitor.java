package unnamed;

/**
 * The stream of network states.
 */
public final class NetworkStateMonitor {
    public final RxPublishSubject states;

    public NetworkStateMonitor(RxPublishSubject states) {
        this.states = states;
    }
}
