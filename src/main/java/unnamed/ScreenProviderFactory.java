/*
 * On every get, casts the provider to ScreenProviderArgs and builds a new ScreenProvider from its
 * three values.
 */
package unnamed;

public final class ScreenProviderFactory implements ValueFactory {
  private final ComponentProvider provider;

  public ScreenProviderFactory(ComponentProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    ScreenProviderArgs args = (ScreenProviderArgs) provider;
    return new ScreenProvider(args.first, args.second, args.third);
  }
}
