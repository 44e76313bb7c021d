/*
 * Provides the screen interaction logger of the holder binding it keeps (holderFactory): the bound
 * instance is a ScreenLoggerHolder, as ScreenHolder's is (TtsPlaybackLoggerFactory reads the
 * holder directly).
 */
package unnamed;

public final class InteractionLoggerModule implements ComponentProvider {
    public final Factory holderFactory;

    public InteractionLoggerModule(Factory holderFactory) {
        this.holderFactory = holderFactory;
    }

    @Override
    public final ScreenInteractionLogger get() {
        return ((ScreenLoggerHolder) this.holderFactory.get()).getScreenInteractionLogger();
    }
}
