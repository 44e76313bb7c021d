/*
 * The identity content of an engagement panel, made by IdentityLoadingSupplier around the panel's
 * loading frame: the activity, the signed-in identity, the command resolver, the header, footer,
 * empty-state and error-state providers, the visual element logger, the panel's button handler and
 * its context. No file reads a member yet; it carries them as given.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;

import javax.inject.Provider;

public final class IdentityContent {
    public final Activity activity;
    public final IdentityProvider identityProvider;
    public final CommandRouter commandResolver;
    public final Provider headerProvider;
    public final Provider footerProvider;
    public final Provider emptyStateProvider;
    public final Provider errorStateProvider;
    public final VisualElementLogger logger;
    public final LoadingFrameLayout loadingFrame;
    public final ButtonHandler buttonHandler;
    public final Context context;

    public IdentityContent(Activity activity, IdentityProvider identityProvider,
            CommandRouter commandResolver, Provider headerProvider, Provider footerProvider,
            Provider emptyStateProvider, Provider errorStateProvider, VisualElementLogger logger,
            LoadingFrameLayout loadingFrame, ButtonHandler buttonHandler, Context context) {
        this.activity = activity;
        this.identityProvider = identityProvider;
        this.commandResolver = commandResolver;
        this.headerProvider = headerProvider;
        this.footerProvider = footerProvider;
        this.emptyStateProvider = emptyStateProvider;
        this.errorStateProvider = errorStateProvider;
        this.logger = logger;
        this.loadingFrame = loadingFrame;
        this.buttonHandler = buttonHandler;
        this.context = context;
    }
}
