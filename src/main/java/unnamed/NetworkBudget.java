package unnamed;

/**
 * How long the media fetch controller may keep using the network: limit is the clock time (in the
 * units of clock.now()) until which the network counts as active; 0 sets no bound.
 */
public final class NetworkBudget {
    public volatile long limit;
    public final Clock3 clock;

    public NetworkBudget(Clock3 clock) {
        this.clock = clock;
    }
}
