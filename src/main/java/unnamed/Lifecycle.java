/*
 * Minimal start and stop contract for components that have a running phase.
 */
package unnamed;

public interface Lifecycle {
  void start();

  void stop();
}
