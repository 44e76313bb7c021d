/*
 * The logging a speech engine is given as one argument (ClientConfigFactory bundles them): the
 * error logger and the screen interaction logger.
 */
package unnamed;

public final class LoggingDeps {
    public final ErrorLogger errorLogger;
    public final ScreenInteractionLogger screenInteractionLogger;

    public LoggingDeps(ErrorLogger errorLogger, ScreenInteractionLogger screenInteractionLogger) {
        this.errorLogger = errorLogger;
        this.screenInteractionLogger = screenInteractionLogger;
    }
}
