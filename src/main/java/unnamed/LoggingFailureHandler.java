package unnamed;

/**
 * A future's failure handler that writes the failure with its message to the error log.
 */
public final class LoggingFailureHandler implements ThrowableConsumer {
  private final Object category;
  private final String message;
  private final ErrorLogger errorLogger;

  public LoggingFailureHandler(Object category, String message, ErrorLogger errorLogger) {
    this.category = category;
    this.message = message;
    this.errorLogger = errorLogger;
  }

  @Override
  public final void accept(Throwable error) {
    ErrorLogger.log(category, error, message);
  }
}
