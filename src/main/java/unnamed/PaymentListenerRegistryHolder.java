/*
 * Keeps one static provider that creates a new PaymentListenerRegistry on each get.
 */
package unnamed;

public final class PaymentListenerRegistryHolder {
    public static final PaymentListenerRegistryProvider registryProvider = new PaymentListenerRegistryProvider();
}
