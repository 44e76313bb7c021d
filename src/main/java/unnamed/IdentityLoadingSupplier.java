/*
 * Builds a new IdentityContent around the panel's loading frame on each call. It follows the same
 * steps as LoadingFrameSupplier but works from the IdentityContentFactory and leaves out the
 * message renderer, section controller, renderer map, menu and comments config. The activity,
 * identity provider, command resolver and logger are resolved and null-checked, while the header,
 * footer, empty-state and error-state providers are passed on unresolved.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;

import java.util.Objects;
import java.util.function.Supplier;

import javax.inject.Provider;

public final class IdentityLoadingSupplier implements Supplier {
    public final PanelController panel;

    public IdentityLoadingSupplier(PanelController panel) {
        this.panel = panel;
    }

    @Override
    public final Object get() {
        PanelController panel = this.panel;
        // This is called first so that loadingFrame is set before it is read.
        panel.ensureViewsCreated();
        LoadingFrameLayout loadingFrameLayout = panel.loadingFrame;
        Context context = panel.requireContext();
        IdentityContentFactory factory = panel.identityContentFactory;
        Activity activity = (Activity) factory.activityProvider.get();
        Objects.requireNonNull(activity);
        Provider2 identityDelegate = ((ProviderHolder2) ((ProviderWrapper) factory.identityProviderProvider).provider).delegate;
        // An unset identity delegate throws here, before the command resolver is looked at.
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
        Provider headerProvider = factory.headerProvider;
        Provider footerProvider = factory.footerProvider;
        Provider emptyStateProvider = factory.emptyStateProvider;
        Provider errorStateProvider = factory.errorStateProvider;
        VisualElementLogger logger = (VisualElementLogger) factory.loggerProvider.get();
        Objects.requireNonNull(logger);
        // These two checks run last, after every provider has been invoked.
        Objects.requireNonNull(loadingFrameLayout);
        Objects.requireNonNull(context);
        return new IdentityContent(activity, identityProvider, commandResolver, headerProvider, footerProvider, emptyStateProvider, errorStateProvider, logger, loadingFrameLayout, buttonHandler, context);
    }
}
