package unnamed;

/**
 * The logger a response hydration reports through: the Elements logger, with the logging options
 * of the Elements config.
 */
public final class ResponseLoggerAdapter {
    public final ElementsLogger logger;
    public final Object options;

    public ResponseLoggerAdapter(ElementsLogger logger, Object options) {
        this.logger = logger;
        this.options = options;
    }
}
