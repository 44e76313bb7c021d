package unnamed;

/** The LogFilter interface defines a single method to request log filtering for Elements Logs. */
public interface LogFilter {
  /**
   * Decides per severity and tag. The boolean result is the filter's decision.
   */
  boolean accept(LogSeverity severity, String tag);
}
