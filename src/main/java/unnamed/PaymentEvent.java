/*
 * An event of a payment flow, told to each PaymentStateListener by the deprecated
 * PaymentListenerRegistry.notifyListeners. No file reads a field of it.
 */
package unnamed;

public final class PaymentEvent {
}
