/*
 * The state of the active network that NetworkStateProvider keeps: not read yet
 * (InitialNetworkState), no active network (NoActiveNetworkState), or a network and its capability
 * flags (ActiveNetworkState).
 */
package unnamed;

public abstract class NetworkState {
}
