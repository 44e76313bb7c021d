/*
 * Returns a new, empty PaymentListenerRegistry on every get call.
 */
package unnamed;

public final class PaymentListenerRegistryProvider implements Factory {
    @Override
    public final Object get() {
        return new PaymentListenerRegistry();
    }
}
