/*
 * Keeps one static provider that creates a new PaymentCallbackSet on each get.
 */
package unnamed;

public final class PaymentCallbackSetHolder {
    public static final PaymentCallbackSetProvider provider = new PaymentCallbackSetProvider();
}
