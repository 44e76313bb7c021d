/*
 * The metrics config an AnrContext is made with; nothing reads it, so it has no members.
 */
package unnamed;

public interface MetricsConfig {
}
