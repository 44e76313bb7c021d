/*
 * Factory that wraps its provider in a new ProviderLookupFunction on every get, without resolving
 * the provider.
 */
package unnamed;

public final class ProviderLookupFactory implements Factory {
  public final ComponentProvider provider;

  public ProviderLookupFactory(ComponentProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return new ProviderLookupFunction(provider);
  }
}
