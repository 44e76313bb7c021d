/*
 * Factory that wraps its provider in a new ResultLookupFunction on every get, without resolving
 * the provider.
 */
package unnamed;

public final class ConfigAwareLookupProvider implements Factory {
  private final ComponentProvider provider;

  public ConfigAwareLookupProvider(ComponentProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return new ResultLookupFunction(provider);
  }
}
