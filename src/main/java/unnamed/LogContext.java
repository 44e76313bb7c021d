/*
 * The logging context a direct update relay is bound to: the Elements logger that the relay's
 * failures are reported to.
 */
package unnamed;

public final class LogContext {
    public final ElementsLogger logger;

    public LogContext(ElementsLogger logger) {
        this.logger = logger;
    }
}
