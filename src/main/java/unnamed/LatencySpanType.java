package unnamed;

/**
 * The latency spans the Elements update processor times; spanName is the name the span is
 * started and ended under.
 */
public enum LatencySpanType {
    FUT_PROCESSING;

    public final String spanName = name();
}
