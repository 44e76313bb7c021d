package unnamed;

/** Where a playback's latency ticks go: its reporter. */
public final class CsiSourceImpl {
    public final CsiReporter reporter = new CsiReporter();
}
