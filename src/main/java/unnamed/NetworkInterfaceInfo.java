/*
 * One network interface of the device, as NetworkStateProvider lists them.
 */
package unnamed;

import java.net.NetworkInterface;

public final class NetworkInterfaceInfo {
  public final NetworkInterface networkInterface;

  public NetworkInterfaceInfo(NetworkInterface networkInterface) {
    this.networkInterface = networkInterface;
  }
}
