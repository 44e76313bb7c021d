/*
 * The timer settings a component is built with; FeatureFlags keeps it for its subclasses.
 */
package unnamed;

public interface TimerConfig {
}
