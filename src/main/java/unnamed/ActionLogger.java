/*
 * Logs one latency action of a playback (a watch): its baseline, its action info and the
 * streaming events of its request, as the playback's request and start code report them.
 */
package unnamed;

public interface ActionLogger {
    void logBaseline();

    /** Logs the given baseline (the time it was taken, in ms) to this action. */
    void logBaseline(long baseline);

    LatencyAction getActionType();

    /** Logs the action info message of the action (ActionInfo, ClientActionInfo, LogEvent). */
    void logActionInfo(Object actionInfo);

    void logEvent(StreamingEvent event);
}
