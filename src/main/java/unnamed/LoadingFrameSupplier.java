/*
 * Builds a new LoadingListContent around the panel's loading frame on each call. The panel's views
 * are ensured first. The activity, identity provider, command resolver, message renderer, logger
 * and comments config are then resolved from the LoadingListContentFactory and checked for null.
 * The section controller, header, footer, empty-state, error-state and menu providers are passed
 * on unresolved as Provider objects, along with the renderer map.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;

import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;

import javax.inject.Provider;

public final class LoadingFrameSupplier implements Supplier {
    public final PanelController panel;

    public LoadingFrameSupplier(PanelController panel) {
        this.panel = panel;
    }

    @Override
    public final Object get() {
        PanelController panel = this.panel;
        // This runs before loadingFrame is read so the field is populated; the frame itself is
        // null-checked later, just before construction.
        panel.ensureViewsCreated();
        LoadingFrameLayout loadingFrameLayout = panel.loadingFrame;
        Context context = panel.requireContext();
        LoadingListContentFactory factory = panel.loadingListContentFactory;
        Activity activity = (Activity) factory.activityProvider.get();
        Objects.requireNonNull(activity);
        Provider2 identityDelegate = ((ProviderHolder2) ((ProviderWrapper) factory.identityProviderProvider).provider).delegate;
        // Both scoped delegates must be set; a null one throws IllegalStateException before
        // anything further is resolved.
        if (identityDelegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) identityDelegate.get();
        Objects.requireNonNull(identityProvider);
        Provider2 resolverDelegate = ((ProviderHolder2) factory.commandResolverProvider).delegate;
        if (resolverDelegate == null) {
            throw new IllegalStateException();
        }
        ButtonHandler buttonHandler = panel.buttonHandler;
        CommandRouter commandResolver = (CommandRouter) resolverDelegate.get();
        Objects.requireNonNull(commandResolver);
        MessageRenderer messageRenderer = (MessageRenderer) factory.messageRendererProvider.get();
        Objects.requireNonNull(messageRenderer);
        Provider sectionControllerProvider = factory.sectionControllerProvider;
        Map map = ((ProviderMapHolder) factory.rendererMapProvider).providers;
        Objects.requireNonNull(map);
        Provider headerProvider = factory.headerProvider;
        Provider footerProvider = factory.footerProvider;
        Provider emptyStateProvider = factory.emptyStateProvider;
        Provider errorStateProvider = factory.errorStateProvider;
        Provider menuProvider = factory.menuProvider;
        VisualElementLogger logger = (VisualElementLogger) factory.loggerProvider.get();
        Objects.requireNonNull(logger);
        CommentsConfig commentsConfig = ((CommentsConfigFactory) factory.commentsConfigProvider).get();
        // The frame and context checks come after all providers have run, so a null here fails
        // only after they have been resolved.
        Objects.requireNonNull(loadingFrameLayout);
        Objects.requireNonNull(context);
        return new LoadingListContent(activity, identityProvider, commandResolver, messageRenderer, sectionControllerProvider, map, headerProvider, footerProvider, emptyStateProvider, errorStateProvider, menuProvider, logger, commentsConfig, loadingFrameLayout, buttonHandler, context);
    }
}
