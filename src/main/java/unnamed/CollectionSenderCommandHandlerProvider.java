/*
 * Creates a CollectionSenderCommandHandler on every get, so each handler starts with its own
 * offset of 0. It builds an ElementsLogger from the relay factory's logger parts, as
 * ElementsConverterFactory does, and asks the factory component's relay service for a
 * DirectUpdateDataRelay bound to that logger.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.DirectUpdateDataRelay;

import java.util.Objects;

public final class CollectionSenderCommandHandlerProvider implements Factory {
    private final Provider2 sourceProvider;

    public CollectionSenderCommandHandlerProvider(Provider2 sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        DirectUpdateRelayFactory source = (DirectUpdateRelayFactory) sourceProvider;
        ElementsLoggerFactory loggerFactory = (ElementsLoggerFactory) source.loggerFactory;
        FlagStore flagStore = (FlagStore) loggerFactory.flagStoreProvider.get();
        Object value = ((ProviderWrapper) loggerFactory.valueProvider).provider.get();
        ElementsLogger logger = ElementsLoggers.create(
            flagStore, new LazyHolder(Objects.requireNonNull(value)), ProviderHelper.lazy(loggerFactory.loggingProvider));
        logger.getClass();

        DirectUpdateDataRelay relay = (DirectUpdateDataRelay) source.component.relayService.create(
            new LogContext(logger));
        // A null relay fails here with NullPointerException rather than later inside the handler.
        relay.getClass();
        return new CollectionSenderCommandHandler(relay);
    }
}
