/*
 * Makes the Elements logger (ElementsLoggerFactory's product): a ClientErrorElementsLogger over
 * the given error validator, validation switch and config snapshot, which reports to the app's
 * client error logger. No file shows that logger or the two sampling rates the Elements logger is
 * built with; chosen here: the reports go to ClientErrorLogStandIn, every warning is kept (rate 1)
 * and a status exception is attached as it is, without its stack info (no stack trace sampling).
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

public final class ElementsLoggers {
    /** The client error logger the Elements loggers report to. */
    public static final ClientErrorLogger CLIENT_ERROR_LOGGER = new ClientErrorLogStandIn();

    private ElementsLoggers() {
    }

    public static ElementsLogger create(FlagStore validator, FlagStore validationEnabled, ElementsTransformer configSnapshot) {
        return new ClientErrorElementsLogger(CLIENT_ERROR_LOGGER, 1f, false, 0f, validator, validationEnabled, configSnapshot);
    }
}
