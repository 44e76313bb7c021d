/*
 * What an engagement panel's identity content is made from: the activity, the identity provider
 * and command resolver holders, the header, footer, empty-state and error-state providers, and
 * the visual element logger. IdentityLoadingSupplier resolves them on each get.
 */
package unnamed;

import javax.inject.Provider;

public final class IdentityContentFactory {
    public final Provider activityProvider;
    public final Provider identityProviderProvider;
    public final Provider commandResolverProvider;
    public final Provider headerProvider;
    public final Provider footerProvider;
    public final Provider emptyStateProvider;
    public final Provider errorStateProvider;
    public final Provider loggerProvider;

    public IdentityContentFactory(Provider activityProvider, Provider identityProviderProvider,
            Provider commandResolverProvider, Provider headerProvider, Provider footerProvider,
            Provider emptyStateProvider, Provider errorStateProvider, Provider loggerProvider) {
        this.activityProvider = activityProvider;
        this.identityProviderProvider = identityProviderProvider;
        this.commandResolverProvider = commandResolverProvider;
        this.headerProvider = headerProvider;
        this.footerProvider = footerProvider;
        this.emptyStateProvider = emptyStateProvider;
        this.errorStateProvider = errorStateProvider;
        this.loggerProvider = loggerProvider;
    }
}
