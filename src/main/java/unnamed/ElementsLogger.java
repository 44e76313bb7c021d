package unnamed;

/**
 * Logs Elements messages by severity or category, optionally with a conversion context, an
 * exception and an event.
 */
public interface ElementsLogger {
  /**
   * Methods alternate between LogSeverity and LogCategory. Later methods add a context, a
   * throwable and an event.
   */
  void logDebug(LogSeverity severity, String charSequence, Object... params);

  void logInfo(LogCategory category, String charSequence, Object... params);

  void logWarning(LogSeverity severity, ConversionContext context, String charSequence,
      Object... params);

  void logError(LogCategory category, ConversionContext context, String charSequence,
      Object... params);

  void logException(LogCategory category, Throwable exception, String charSequence, Object... params);

  void logThrowable(LogSeverity severity, ConversionContext context, Throwable exception,
      String format, Object... params);

  void logFailure(LogCategory category, ConversionContext context, Throwable exception,
      String format, Object... params);

  /**
   * eventId comes after the event, while logTrace takes a message string in that position.
   */
  void logEvent(LogSeverity severity, ConversionContext context, Throwable exception,
      LogEvent event, String eventId, Object... params);

  void logTrace(LogCategory category, ConversionContext context, Throwable exception,
      LogEvent event, String charSequence, Object... params);
}
