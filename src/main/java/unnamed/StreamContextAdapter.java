package unnamed;

/**
 * The stream context handed to the native media fetch controller with a playback's controller,
 * with the error logger and the app's settings it was built with.
 */
public final class StreamContextAdapter {
    public final StreamContext streamContext;
    public final ErrorLogger errorLogger;
    public final CacheContext environment;

    public StreamContextAdapter(StreamContext streamContext, ErrorLogger errorLogger, CacheContext environment) {
        this.streamContext = streamContext;
        this.errorLogger = errorLogger;
        this.environment = environment;
    }
}
