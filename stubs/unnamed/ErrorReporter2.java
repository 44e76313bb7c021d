/*
 * Stands for the ads SDK's module load reporter (not served): records an outcome code with the time
 * since the load began, through the signal code's event logger.
 */
package unnamed;

public final class ErrorReporter2 {
    private final EventLogger2 eventLogger;

    public ErrorReporter2(EventLogger2 eventLogger) {
        this.eventLogger = eventLogger;
    }

    public void record(int code, long startMillis) {
        this.eventLogger.report(code, System.currentTimeMillis() - startMillis, null, null, null);
    }
}
