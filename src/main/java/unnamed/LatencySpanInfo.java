package unnamed;

/**
 * The info of an ended latency span, as the span controller gives it and the latency logger logs
 * it. Its callers only pass it on.
 */
public final class LatencySpanInfo {
}
