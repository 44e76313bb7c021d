/*
 * The health monitor a component reports to; FeatureFlags keeps it for its subclasses.
 */
package unnamed;

public interface HealthMonitor {
}
