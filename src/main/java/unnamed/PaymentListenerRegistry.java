/*
 * Holds a synchronized listener set and forwards payment events to each listener.
 */
package unnamed;

import java.util.Collections;

import java.util.HashSet;
import java.util.Set;

public final class PaymentListenerRegistry {
    public final Set listeners = Collections.synchronizedSet(new HashSet());

    @Deprecated
    public final void notifyListeners(PaymentEvent paymentEvent) {
        // Copies the set into an array first, so listeners added or removed during delivery don't
        // disturb the loop.
        for (PaymentStateListener onPaymentEvent : (PaymentStateListener[]) this.listeners.toArray(new PaymentStateListener[0])) {
            onPaymentEvent.onPaymentEvent(paymentEvent);
        }
    }
}
