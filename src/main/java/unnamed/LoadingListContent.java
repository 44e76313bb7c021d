/*
 * The loading list content of an engagement panel, made by LoadingFrameSupplier around the panel's
 * loading frame: what IdentityContent carries, and the message renderer, the section controller
 * provider, the renderer map, the menu provider and the comments config. No file reads a member
 * yet; it carries them as given.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;
import java.util.Map;
import javax.inject.Provider;

public final class LoadingListContent {
    public final Activity activity;
    public final IdentityProvider identityProvider;
    public final CommandRouter commandResolver;
    public final MessageRenderer messageRenderer;
    public final Provider sectionControllerProvider;
    public final Map rendererMap;
    public final Provider headerProvider;
    public final Provider footerProvider;
    public final Provider emptyStateProvider;
    public final Provider errorStateProvider;
    public final Provider menuProvider;
    public final VisualElementLogger logger;
    public final CommentsConfig commentsConfig;
    public final LoadingFrameLayout loadingFrame;
    public final ButtonHandler buttonHandler;
    public final Context context;

    public LoadingListContent(Activity activity, IdentityProvider identityProvider,
            CommandRouter commandResolver, MessageRenderer messageRenderer,
            Provider sectionControllerProvider, Map rendererMap, Provider headerProvider,
            Provider footerProvider, Provider emptyStateProvider, Provider errorStateProvider,
            Provider menuProvider, VisualElementLogger logger, CommentsConfig commentsConfig,
            LoadingFrameLayout loadingFrame, ButtonHandler buttonHandler, Context context) {
        this.activity = activity;
        this.identityProvider = identityProvider;
        this.commandResolver = commandResolver;
        this.messageRenderer = messageRenderer;
        this.sectionControllerProvider = sectionControllerProvider;
        this.rendererMap = rendererMap;
        this.headerProvider = headerProvider;
        this.footerProvider = footerProvider;
        this.emptyStateProvider = emptyStateProvider;
        this.errorStateProvider = errorStateProvider;
        this.menuProvider = menuProvider;
        this.logger = logger;
        this.commentsConfig = commentsConfig;
        this.loadingFrame = loadingFrame;
        this.buttonHandler = buttonHandler;
        this.context = context;
    }
}
