/*
 * Gives a fetch task's bandwidth listener: the one its provider gives while the bandwidth config
 * is enabled, else the no-op listener (the provider is then not asked).
 */
package unnamed;

import javax.inject.Provider;

public final class BandwidthListenerFactory implements Factory {
  public final ComponentProvider configProvider;
  public final Provider listenerProvider;

  public BandwidthListenerFactory(ComponentProvider configProvider, Provider listenerProvider) {
    this.configProvider = configProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public final BandwidthListener get() {
    BandwidthConfig config = (BandwidthConfig) configProvider.get();
    return config.enabled ? (BandwidthListener) listenerProvider.get() : BandwidthListener.NO_OP;
  }
}
