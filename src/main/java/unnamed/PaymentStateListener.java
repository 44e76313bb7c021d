/*
 * Receives payment flow notifications: cancellation, finish and single payment events.
 */
package unnamed;

public interface PaymentStateListener {
    void onCancelled();

    @Deprecated
    void onPaymentEvent(PaymentEvent paymentEvent);

    void onFinished();
}
