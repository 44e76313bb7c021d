package unnamed;

/**
 * The latency actions the app logs baselines and action info for; number is the value the logs
 * carry (the numbers of the server's enum are not part of this tree; these are the app's own).
 */
public enum LatencyAction {
    LATENCY_ACTION_UNKNOWN(0),
    LATENCY_ACTION_ELEMENTS_PERFORMANCE(1),
    LATENCY_ACTION_BLOCKS_PERFORMANCE(2),
    LATENCY_ACTION_REEL_WATCH(3),
    LATENCY_ACTION_WATCH(4);

    public final int number;

    LatencyAction(int number) {
        this.number = number;
    }
}
