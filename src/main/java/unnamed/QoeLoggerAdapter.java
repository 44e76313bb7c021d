package unnamed;

/**
 * The QoE logger handed to the native media fetch controller with a playback's controller: the
 * playback's event logger, with the error logger and the app's settings it was built with.
 */
public final class QoeLoggerAdapter {
    public final EventLogger qoeLogger;
    public final ErrorLogger errorLogger;
    public final CacheContext environment;

    public QoeLoggerAdapter(EventLogger qoeLogger, ErrorLogger errorLogger, CacheContext environment) {
        this.qoeLogger = qoeLogger;
        this.errorLogger = errorLogger;
        this.environment = environment;
    }
}
