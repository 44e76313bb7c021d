/*
 * Provides the logging a speech engine is built with: the error logger its loggerSource binds and
 * the screen interaction logger its screenSource reaches, bundled as one LoggingDeps
 * (ClientConfigFactory reads the two sources directly).
 */
package unnamed;

public final class LoggingSources implements Provider2 {
    public final Provider2 loggerSource;
    public final Provider2 screenSource;

    public LoggingSources(Provider2 loggerSource, Provider2 screenSource) {
        this.loggerSource = loggerSource;
        this.screenSource = screenSource;
    }

    @Override
    public final LoggingDeps get() {
        return new LoggingDeps((ErrorLogger) this.loggerSource.get(), (ScreenInteractionLogger) this.screenSource.get());
    }
}
