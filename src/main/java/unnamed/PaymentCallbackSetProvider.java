/*
 * Returns a new, empty PaymentCallbackSet on every get call.
 */
package unnamed;

public final class PaymentCallbackSetProvider implements Factory {
    @Override
    public final Object get() {
        return new PaymentCallbackSet();
    }
}
