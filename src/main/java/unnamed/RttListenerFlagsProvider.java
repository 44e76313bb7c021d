/*
 * The component's provider of the RTT listener's flags (ObservableNetworkQualityRttListenerFactory
 * asks it with get()).
 */
package unnamed;

public interface RttListenerFlagsProvider extends ComponentProvider {
    @Override
    RttListenerFlags get();
}
