/*
 * The client of a cue point tracker: the sink its pings are logged to.
 */
package unnamed;

public final class TrackerClient {
    public final AdCueLogSink logger;

    public TrackerClient(AdCueLogSink logger) {
        this.logger = logger;
    }
}
