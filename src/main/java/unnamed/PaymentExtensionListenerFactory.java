/*
 * Supplies a new PaymentExtensionListener on each get(), resolving the registry at that moment.
 * Every listener therefore shares whatever registry the provider returns.
 */
package unnamed;

public final class PaymentExtensionListenerFactory implements Factory {
  private final ComponentProvider registryProvider;

  public PaymentExtensionListenerFactory(ComponentProvider registryProvider) {
    this.registryProvider = registryProvider;
  }

  @Override
  public final Object get() {
    PaymentListenerRegistry registry = (PaymentListenerRegistry) registryProvider.get();
    return new PaymentExtensionListener(registry);
  }
}
