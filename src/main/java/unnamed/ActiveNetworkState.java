/*
 * The active network: its handle and its capabilities packed as flags (NetworkStateProvider's
 * capability bit set).
 */
package unnamed;

public final class ActiveNetworkState extends NetworkState {
  public final long networkHandle;
  public final int capabilityFlags;

  public ActiveNetworkState(long networkHandle, int capabilityFlags) {
    this.networkHandle = networkHandle;
    this.capabilityFlags = capabilityFlags;
  }
}
