/*
 * Instance factory that returns a new AccountImageLoader on every get() and caches nothing,
 * handing over the three providers unchanged. The loader's constructor throws NullPointerException
 * if the second or third provider is null.
 */
package unnamed;

public final class AccountImageLoaderFactory implements InstanceFactory {
  public final ComponentProvider commandRouterProvider;
  public final ComponentProvider visibilityLoggerProvider;
  public final ComponentProvider metadataProvider;

  public AccountImageLoaderFactory(ComponentProvider commandRouterProvider,
                                   ComponentProvider visibilityLoggerProvider,
                                   ComponentProvider metadataProvider) {
    this.commandRouterProvider = commandRouterProvider;
    this.visibilityLoggerProvider = visibilityLoggerProvider;
    this.metadataProvider = metadataProvider;
  }

  @Override // InstanceFactory
  public Object get() {
    return new AccountImageLoader(commandRouterProvider, visibilityLoggerProvider, metadataProvider);
  }
}
