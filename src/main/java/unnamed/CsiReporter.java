package unnamed;

/** Reports a playback's latency ticks to the listener set on it; none until one is set. */
public final class CsiReporter {
    public volatile CsiListener csiListener;

    public CsiListener getCsiListener() {
        return csiListener;
    }
}
