/*
 * Gives metrics on demand, so a log line reads them only when it is written.
 */
package unnamed;

public interface MetricsSource {
    Object getMetrics();
}
