/*
 * The network state when the device has no active network.
 */
package unnamed;

public final class NoActiveNetworkState extends NetworkState {
  public static final NoActiveNetworkState instance = new NoActiveNetworkState();

  private NoActiveNetworkState() {
  }
}
