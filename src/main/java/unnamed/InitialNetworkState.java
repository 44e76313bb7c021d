/*
 * The network state before the provider has read one.
 */
package unnamed;

public final class InitialNetworkState extends NetworkState {
  public static final InitialNetworkState instance = new InitialNetworkState();

  private InitialNetworkState() {
  }
}
