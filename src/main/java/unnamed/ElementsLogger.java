package unnamed;

/**
 * Logs Elements messages by log type or log entry, optionally with a conversion context, an
 * exception and an event.
 */
public interface ElementsLogger extends ImageTransformConfig {
  /**
   * Methods alternate between a LogType and an ElementsError. Later methods add a context, a
   * throwable and an event.
   */
  void logDebug(LogType logType, String charSequence, Object... params);

  void logInfo(ElementsError entry, String charSequence, Object... params);

  void logWarning(LogType logType, ConversionContext context, String charSequence,
      Object... params);

  void logError(ElementsError entry, ConversionContext context, String charSequence,
      Object... params);

  /** logError for an entry of the log type alone (presence bit 2). */
  default void logError(LogType logType, ConversionContext context, String charSequence, Object... params) {
    ElementsErrorBuilder builder = (ElementsErrorBuilder) ElementsError.DEFAULT_INSTANCE.newBuilderForType();
    builder.ensureMutable();
    ElementsError entry = (ElementsError) builder.instance();
    entry.logType = logType.value;
    entry.bitField |= 2;
    logError((ElementsError) builder.build(), context, charSequence, params);
  }

  void logException(ElementsError entry, Throwable exception, String charSequence, Object... params);

  void logThrowable(LogType logType, ConversionContext context, Throwable exception,
      String format, Object... params);

  void logFailure(ElementsError entry, ConversionContext context, Throwable exception,
      String format, Object... params);

  /**
   * eventId comes after the event, while logTrace takes a message string in that position.
   */
  void logEvent(LogType logType, ConversionContext context, Throwable exception,
      LogEvent event, String eventId, Object... params);

  void logTrace(ElementsError entry, ConversionContext context, Throwable exception,
      LogEvent event, String charSequence, Object... params);

  /** Logs an error of the update processor with its message. */
  void logError(ElementsError error, String message);

  /** Logs a warning of the update processor with the throwable that gives its stack trace. */
  void logWarning(ElementsError error, Throwable throwable, String message);

  /** Logs a message of the given type and category, formatted with its params. */
  void logFormatted(LogType logType, LogCategory category, Throwable throwable, String format,
      Object... params);

  /** The logging sink's error: the throwable logged under the log type, with the message. */
  @Override
  default void logError(LogType logType, String message, Throwable throwable) {
    logThrowable(logType, ConversionContext.DEFAULT_CONTEXT, throwable, message);
  }

  /** The logging sink's plain message, logged as debug. */
  @Override
  default void logMessage(LogType logType, String message) {
    logDebug(logType, message);
  }

  /** Every message is handed on as it is logged, so there is nothing to flush. */
  @Override
  default void flush() {
  }
}
