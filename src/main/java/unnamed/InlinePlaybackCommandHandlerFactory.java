/*
 * Creates a new InlinePlaybackCommandHandler on every get. It resolves the view locator, the frame
 * and interaction experiment holders and the render config, and builds an ElementsLogger from the
 * elements logger factory's flag store, store value and logger dependencies. It also decides by a random
 * draw whether the new handler logs errors.
 */
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

import java.util.Objects;

public final class InlinePlaybackCommandHandlerFactory implements Factory {
    private final Provider2 playbackFactoryProvider;
    private final Provider2 frameProvider;
    private final Provider2 interactionProvider;
    private final Provider2 viewFinderProvider;
    private final Provider2 commandProvider;

    public InlinePlaybackCommandHandlerFactory(Provider2 playbackFactoryProvider, Provider2 frameProvider, Provider2 interactionProvider, Provider2 viewFinderProvider, Provider2 commandProvider) {
        this.playbackFactoryProvider = playbackFactoryProvider;
        this.frameProvider = frameProvider;
        this.interactionProvider = interactionProvider;
        this.viewFinderProvider = viewFinderProvider;
        this.commandProvider = commandProvider;
    }

    @Override
    public final InlinePlaybackCommandHandler get() {
        // Despite its field name, this provider supplies the ViewLocator, and viewFinderProvider
        // supplies the RenderConfig.
        ViewLocator playbackHandler = (ViewLocator) playbackFactoryProvider.get();
        // The command provider must be the elements logger factory's holder; it supplies the flag
        // store, the store value and the logger dependencies.
        ElementsLoggerFactory elements = (ElementsLoggerFactory) commandProvider;
        Provider2 flagStoreSource = elements.flagStoreProvider;
        ExperimentState playbackFrames = (ExperimentState) frameProvider.get();
        ExperimentState interactionProvider = (ExperimentState) this.interactionProvider.get();
        ExperimentState elementsFactory = (ExperimentState) this.viewFinderProvider.get();
        FlagStore flagStore = (FlagStore) flagStoreSource.get();
        Object object = ((ProviderWrapper) elements.valueProvider).provider.get();
        // Objects.requireNonNull throws NullPointerException if the store supplier yields null.
        ElementsLogger logger = ElementsLoggers.create(flagStore, new LazyHolder(Objects.requireNonNull(object)), ProviderHelper.asProvider(elements.loggingProvider));
        logger.getClass();
        // Error logging is sampled at one in a thousand handlers
        boolean sampled = ThreadLocalRandom.current().nextInt(1000) == 0;
        Boolean.valueOf(sampled).getClass();
        // The sampled value becomes the handler's loggingEnabled and stays fixed for that
        // instance; nextInt(1000) returns 0 to 999, and only 0 enables logging.
        return new InlinePlaybackCommandHandler(playbackHandler, playbackFrames, interactionProvider, elementsFactory, logger, sampled);
    }
}
