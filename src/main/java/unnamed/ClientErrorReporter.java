/*
 * Reports what goes wrong in the notification (Chime) code to the client error logger: each report
 * is one error-level ClientErrorLoggable with the message and, when there is one, its cause.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

public final class ClientErrorReporter {
    private final ClientErrorLogger logger;

    public ClientErrorReporter(ClientErrorLogger logger) {
        this.logger = logger;
    }

    public void report(String message) {
        reportWithCause(message, null);
    }

    public void reportWithCause(String message, Throwable cause) {
        ClientErrorLoggable.Builder builder = ClientErrorLoggable.builder();
        builder.setLevel(ClientErrorLevel.ERROR_LEVEL_ERROR);
        builder.setMessage(message);
        if (cause != null) {
            builder.setThrowableException(cause);
        }
        logger.captureClientErrorLoggable(builder.build());
    }
}
