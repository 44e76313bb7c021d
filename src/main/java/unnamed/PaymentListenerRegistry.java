package unnamed;

import j$.util.DesugarCollections;

import java.util.HashSet;
import java.util.Set;

/**
 * Listeners are held in a synchronized hash set, so duplicates collapse and the notification order
 * is undefined.
 */
public final class PaymentListenerRegistry {
    public final Set listeners = DesugarCollections.synchronizedSet(new HashSet());

    @Deprecated
    public final void notifyListeners(PaymentEvent paymentEvent) {
        for (PaymentStateListener onPaymentEvent : (Set<PaymentStateListener>) this.listeners) {
            onPaymentEvent.onPaymentEvent(paymentEvent);
        }
    }
}
