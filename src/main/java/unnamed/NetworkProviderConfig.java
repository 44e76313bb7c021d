/*
 * How the network provider reads the system: with cachingEnabled it keeps each value until
 * refresh(), as long as the active network is connected; without, it asks the system on every
 * read.
 */
package unnamed;

public final class NetworkProviderConfig {
  public final boolean cachingEnabled;

  public NetworkProviderConfig(boolean cachingEnabled) {
    this.cachingEnabled = cachingEnabled;
  }
}
