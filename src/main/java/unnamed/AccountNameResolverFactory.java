/*
 * Creates a new AccountNameResolver per get from the identity and error-logger providers, both
 * passed on unresolved. Before that, the third provider is cast to StartupConfigProvider and its
 * get is invoked, and the returned value is discarded.
 */
package unnamed;

public final class AccountNameResolverFactory implements Factory {
    public final ComponentProvider identityProvider;
    public final ComponentProvider errorLoggerProvider;
    public final ComponentProvider loggerProvider;

    public AccountNameResolverFactory(ComponentProvider identityProvider, ComponentProvider errorLoggerProvider, ComponentProvider loggerProvider) {
        this.identityProvider = identityProvider;
        this.errorLoggerProvider = errorLoggerProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        ((StartupConfigProvider) this.loggerProvider).get();
        return new AccountNameResolver(this.identityProvider, this.errorLoggerProvider);
    }
}
