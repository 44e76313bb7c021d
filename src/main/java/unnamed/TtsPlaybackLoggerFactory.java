/*
 * Builds a fresh TtsPlaybackLogger on every get() call from an error logger resolved through a
 * holder and from the interaction logger kept by the screen logger holder.
 */
package unnamed;

public final class TtsPlaybackLoggerFactory implements Factory {
    public final ComponentProvider errorLoggerHolder;
    public final ComponentProvider interactionModule;

    public TtsPlaybackLoggerFactory(ComponentProvider errorLoggerHolder, ComponentProvider interactionModule) {
        this.errorLoggerHolder = errorLoggerHolder;
        this.interactionModule = interactionModule;
    }

    @Override
    public final Object get() {
        ComponentProvider errorLoggerProvider = ((ForwardingFactory) this.errorLoggerHolder).a;
        // The holder's inner provider must be set before get is called; otherwise get throws
        // IllegalStateException without creating anything.
        if (errorLoggerProvider == null) {
            throw new IllegalStateException();
        }
        ErrorLogger errorLogger = (ErrorLogger) errorLoggerProvider.get();
        ScreenInteractionLogger interactionLogger = ((ScreenLoggerHolder) ((FixedInstanceFactory) ((InteractionLoggerModule) this.interactionModule).holderFactory).b).getScreenInteractionLogger();
        return new TtsPlaybackLogger(errorLogger, interactionLogger);
    }
}
