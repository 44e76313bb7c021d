/*
 * What an engagement panel's loading list content is made from: the activity, the identity
 * provider and command resolver holders, the message renderer, the section controller provider,
 * the renderer map holder, the header, footer, empty-state, error-state and menu providers, the
 * visual element logger and the comments config. LoadingFrameSupplier resolves them on each get.
 */
package unnamed;

import javax.inject.Provider;

public final class LoadingListContentFactory {
    public final Provider activityProvider;
    public final Provider identityProviderProvider;
    public final Provider commandResolverProvider;
    public final Provider messageRendererProvider;
    public final Provider sectionControllerProvider;
    public final Provider rendererMapProvider;
    public final Provider headerProvider;
    public final Provider footerProvider;
    public final Provider emptyStateProvider;
    public final Provider errorStateProvider;
    public final Provider menuProvider;
    public final Provider loggerProvider;
    public final Provider commentsConfigProvider;

    public LoadingListContentFactory(Provider activityProvider, Provider identityProviderProvider,
            Provider commandResolverProvider, Provider messageRendererProvider,
            Provider sectionControllerProvider, Provider rendererMapProvider, Provider headerProvider,
            Provider footerProvider, Provider emptyStateProvider, Provider errorStateProvider,
            Provider menuProvider, Provider loggerProvider, Provider commentsConfigProvider) {
        this.activityProvider = activityProvider;
        this.identityProviderProvider = identityProviderProvider;
        this.commandResolverProvider = commandResolverProvider;
        this.messageRendererProvider = messageRendererProvider;
        this.sectionControllerProvider = sectionControllerProvider;
        this.rendererMapProvider = rendererMapProvider;
        this.headerProvider = headerProvider;
        this.footerProvider = footerProvider;
        this.emptyStateProvider = emptyStateProvider;
        this.errorStateProvider = errorStateProvider;
        this.menuProvider = menuProvider;
        this.loggerProvider = loggerProvider;
        this.commentsConfigProvider = commentsConfigProvider;
    }
}
