/*
 * Hands a subscription's state to one binding's observer.
 */
package unnamed;

public final class StateDispatcher {
    public void dispatch(StateSubscription subscription, ObserverBinding binding) {
        binding.observer.onState(subscription.state);
    }
}
