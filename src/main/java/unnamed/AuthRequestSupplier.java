/*
 * Builds a new AuthRequestContent on each call from the panel's AuthRequestContentFactory. It
 * combines the resolved presenter, command handler, interaction logger, auth request handler,
 * elements config and logging config with the panel's button handler and context. The tracker
 * provider is passed on unresolved. Only the command handler, the auth handler and the context are
 * null-checked; the interaction logger is cast without a check.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;
import java.util.function.Supplier;

import javax.inject.Provider;

public final class AuthRequestSupplier implements Supplier {
    public final PanelController panel;

    public AuthRequestSupplier(PanelController panel) {
        this.panel = panel;
    }

    @Override
    public final Object get() {
        PanelController panel = this.panel;
        Context context = panel.requireContext();
        AuthRequestContentFactory factory = panel.authRequestContentFactory;
        ElementPresenter elementPresenter = ((ElementPresenterProvider) factory.elementPresenterProvider).get();
        ElementCommandHandler commandHandler = (ElementCommandHandler) factory.commandHandlerProvider.get();
        Objects.requireNonNull(commandHandler);
        Provider provider = factory.authRequestHandlerProvider;
        Object obj3 = factory.interactionLoggerProvider.get();
        AuthRequestHandler authRequestHandler = (AuthRequestHandler) provider.get();
        Objects.requireNonNull(authRequestHandler);
        ElementsConfig elementsConfig = ((ElementsConfigFactory) factory.elementsConfigProvider).get();
        LoggingConfig loggingConfig = ((LoggingConfigFactory) factory.loggingConfigProvider).get();
        // The context is checked after all providers have run, so a null context fails only after
        // they have been resolved.
        Objects.requireNonNull(context);
        Provider trackerProvider = factory.trackerProvider;
        ButtonHandler buttonHandler = panel.buttonHandler;
        return new AuthRequestContent(elementPresenter, trackerProvider, commandHandler, (InteractionLogger) obj3, authRequestHandler, elementsConfig, loggingConfig, buttonHandler, context);
    }
}
