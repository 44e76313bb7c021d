/*
 * Logs the failure of a background DRM task: the failure is reported to the playback's event
 * logger as a non-fatal DRM exception with the given message, and logged under the DRM category
 * through ErrorLogger's static log (the ErrorLogger the callers hand in is not needed for that).
 */
package unnamed;

public final class FailureLogger implements ThrowableConsumer {
    private final EventLogger eventLogger;
    private final String message;

    public FailureLogger(EventLogger eventLogger, String message, ErrorLogger errorLogger) {
        this.eventLogger = eventLogger;
        this.message = message;
    }

    @Override
    public final void accept(Throwable error) {
        ErrorBuilder builder = new ErrorBuilder("player.exception");
        builder.category = ErrorCategory.DRM;
        builder.detail = this.message;
        builder.cause = error;
        builder.fatal = false;
        if (this.eventLogger != null) {
            this.eventLogger.reportError(builder.build());
        }
        ErrorLogger.log(ErrorCategory.DRM, error, this.message);
    }
}
