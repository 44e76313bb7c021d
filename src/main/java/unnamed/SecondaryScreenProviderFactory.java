/*
 * On every get, casts the provider to SecondaryScreenArgs and builds a new SecondaryScreenProvider
 * from its four values.
 */
package unnamed;

public final class SecondaryScreenProviderFactory implements ValueFactory {
  private final ComponentProvider provider;

  public SecondaryScreenProviderFactory(ComponentProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    SecondaryScreenArgs args = (SecondaryScreenArgs) provider;
    return new SecondaryScreenProvider(
        args.first, args.second, args.third, args.fourth);
  }
}
