/*
 * Whether a fetch task reports the end of its sampled fetch to a bandwidth listener
 * (BandwidthListenerFactory).
 */
package unnamed;

public final class BandwidthConfig {
  public final boolean enabled;

  public BandwidthConfig(boolean enabled) {
    this.enabled = enabled;
  }
}
