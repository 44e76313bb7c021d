/*
 * What an engagement panel's auth request content is made from (AuthRequestSupplier resolves them
 * on each get): the providers of its element presenter, command handler, auth request handler,
 * interaction logger, elements config, logging config and tracker.
 */
package unnamed;

import javax.inject.Provider;

public final class AuthRequestContentFactory {
    public final Provider elementPresenterProvider;
    public final Provider commandHandlerProvider;
    public final Provider authRequestHandlerProvider;
    public final Provider interactionLoggerProvider;
    public final Provider elementsConfigProvider;
    public final Provider loggingConfigProvider;
    public final Provider trackerProvider;

    public AuthRequestContentFactory(Provider elementPresenterProvider, Provider commandHandlerProvider,
            Provider authRequestHandlerProvider, Provider interactionLoggerProvider,
            Provider elementsConfigProvider, Provider loggingConfigProvider, Provider trackerProvider) {
        this.elementPresenterProvider = elementPresenterProvider;
        this.commandHandlerProvider = commandHandlerProvider;
        this.authRequestHandlerProvider = authRequestHandlerProvider;
        this.interactionLoggerProvider = interactionLoggerProvider;
        this.elementsConfigProvider = elementsConfigProvider;
        this.loggingConfigProvider = loggingConfigProvider;
        this.trackerProvider = trackerProvider;
    }
}
