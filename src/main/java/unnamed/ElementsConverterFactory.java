/*
 * Builds a new ElementsConverter on each get by resolving its dependencies from the injected
 * providers. Several providers are cast to concrete factory types and read directly, so a provider
 * of another type fails with ClassCastException. The logger is assembled here from the
 * ElementsLoggerFactory's parts, and client flags are passed on still wrapped in a lazy value.
 */
package unnamed;

import android.content.Context;

import java.util.Optional;

import java.util.Objects;

import javax.inject.Provider;

public final class ElementsConverterFactory implements Factory {
    private final Provider commandExecutorProvider;
    private final Provider componentContextProvider;
    private final Provider configStoreProvider;
    private final Provider handlerSupplierProvider;
    private final Provider emidProvider;
    private final Provider roomModelProvider;
    private final Provider appContextProvider;
    private final Provider clientFlagsProvider;
    private final Provider idTokenHandlerProvider;
    private final Provider elementsLoggerProvider;

    public ElementsConverterFactory(
            Provider commandExecutorProvider,
            Provider componentContextProvider,
            Provider configStoreProvider,
            Provider handlerSupplierProvider,
            Provider emidProvider,
            Provider roomModelProvider,
            Provider appContextProvider,
            Provider clientFlagProvider,
            Provider idTokenHandlerProvider,
            Provider elementsLoggerProvider) {
        this.commandExecutorProvider = commandExecutorProvider;
        this.componentContextProvider = componentContextProvider;
        this.configStoreProvider = configStoreProvider;
        this.handlerSupplierProvider = handlerSupplierProvider;
        this.emidProvider = emidProvider;
        this.roomModelProvider = roomModelProvider;
        this.appContextProvider = appContextProvider;
        this.clientFlagsProvider = clientFlagProvider;
        this.idTokenHandlerProvider = idTokenHandlerProvider;
        this.elementsLoggerProvider = elementsLoggerProvider;
    }

    @Override
    public final ElementsConverter get() {
        // A ProviderHolder2 whose delegate is still null cannot supply the executor, so get
        // throws IllegalStateException.
        Provider2 commandExecutorProvider = ((ProviderHolder2) this.commandExecutorProvider).delegate;
        if (commandExecutorProvider == null) throw new IllegalStateException();
        CommandExecutor commandExecutor = (CommandExecutor) commandExecutorProvider.get();
        // The converter's options, experiments and flag reader come from the providers the
        // decompile named after a component context, config store and handler supplier.
        OptionsProvider optionsProvider = (OptionsProvider) this.componentContextProvider.get();
        ElementsExperiments experiments = (ElementsExperiments) this.configStoreProvider.get();
        FlagReader flagReader = (FlagReader) this.handlerSupplierProvider.get();
        EmidStore emidStore = (EmidStore) this.emidProvider.get();
        MotionEventStore motionEventStore = (MotionEventStore) this.roomModelProvider.get();
        // The application context is read straight from the factory's module field instead of
        // through get.
        Context appContext = ((AppComponent) this.appContextProvider).module.context;
        Provider idTokenProvider = ((PresentOptionalProvider) this.idTokenHandlerProvider).delegate;
        // ProviderHelper.lazy wraps the client flags provider instead of calling its get now.
        ElementsTransformer clientFlags = ProviderHelper.lazy(this.clientFlagsProvider);
        // Optional.of rejects null, so a null id token throws NullPointerException here instead of
        // giving an empty Optional.
        Optional idToken = Optional.of(idTokenProvider.get());
        ElementsLoggerFactory loggerFactory = (ElementsLoggerFactory) this.elementsLoggerProvider;
        // The logger is built from the factory's parts: the wrapped value must be non-null, the
        // logging provider is wrapped lazily, and getClass below rejects a null logger with
        // NullPointerException.
        FlagStore flagStore = (FlagStore) loggerFactory.flagStoreProvider.get();
        Object value = ((ProviderWrapper) loggerFactory.valueProvider).provider.get();
        ElementsLogger logger = ElementsLoggers.create(
            flagStore, new LazyHolder(Objects.requireNonNull(value)), ProviderHelper.lazy(loggerFactory.loggingProvider));
        logger.getClass();

        return new ElementsConverter(
            commandExecutor, optionsProvider, experiments, flagReader, motionEventStore, appContext, clientFlags, idToken, logger
        );
    }
}
