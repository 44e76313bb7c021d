/*
 * The dependencies of an account card's clickable binders (AccountImageLoader): the providers of
 * the command router, the visibility logger and the metadata; get makes the loader of them.
 */
package unnamed;

public final class AccountImageLoaderDeps implements ComponentProvider {
    public final ComponentProvider commandRouterProvider;
    public final ComponentProvider visibilityLoggerProvider;
    public final ComponentProvider metadataProvider;

    public AccountImageLoaderDeps(ComponentProvider commandRouterProvider, ComponentProvider visibilityLoggerProvider,
            ComponentProvider metadataProvider) {
        this.commandRouterProvider = commandRouterProvider;
        this.visibilityLoggerProvider = visibilityLoggerProvider;
        this.metadataProvider = metadataProvider;
    }

    @Override
    public Object get() {
        return new AccountImageLoader(commandRouterProvider, visibilityLoggerProvider, metadataProvider);
    }
}
