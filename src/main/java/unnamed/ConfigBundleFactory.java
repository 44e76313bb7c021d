/*
 * Pairs the current session snapshot with a transformer made from the second provider and returns
 * them as a new ConfigBundle on each call. The transform provider is passed to
 * ProviderHelper.toTransformer rather than called here.
 */
package unnamed;

public final class ConfigBundleFactory implements Factory {

  private final Provider2 sessionSource;
  private final Provider2 transformSource;

  public ConfigBundleFactory(Provider2 provider, Provider2 provider2) {
    sessionSource = provider;
    transformSource = provider2;
  }

  @Override
  public final Object get() {
    SessionState sessionSnapshot = ((SessionStateSource) sessionSource).get();
    ElementsTransformer transformer = ProviderHelper.toTransformer(transformSource);
    int marker = ThemeModule.ZERO;
    return new ConfigBundle(sessionSnapshot, transformer);
  }
}
