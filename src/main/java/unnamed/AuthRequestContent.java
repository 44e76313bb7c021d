/*
 * The auth request content of an engagement panel, made by AuthRequestSupplier: the element
 * presenter, the tracker provider, the command handler, the interaction logger, the auth request
 * handler, the elements and logging configs, the panel's button handler and its context. No file
 * reads a member yet; it carries them as given.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class AuthRequestContent {
    public final ElementPresenter elementPresenter;
    public final Provider trackerProvider;
    public final ElementCommandHandler commandHandler;
    public final InteractionLogger interactionLogger;
    public final AuthRequestHandler authRequestHandler;
    public final ElementsConfig elementsConfig;
    public final LoggingConfig loggingConfig;
    public final ButtonHandler buttonHandler;
    public final Context context;

    public AuthRequestContent(ElementPresenter elementPresenter, Provider trackerProvider,
            ElementCommandHandler commandHandler, InteractionLogger interactionLogger,
            AuthRequestHandler authRequestHandler, ElementsConfig elementsConfig, LoggingConfig loggingConfig,
            ButtonHandler buttonHandler, Context context) {
        this.elementPresenter = elementPresenter;
        this.trackerProvider = trackerProvider;
        this.commandHandler = commandHandler;
        this.interactionLogger = interactionLogger;
        this.authRequestHandler = authRequestHandler;
        this.elementsConfig = elementsConfig;
        this.loggingConfig = loggingConfig;
        this.buttonHandler = buttonHandler;
        this.context = context;
    }
}
