package unnamed;

/**
 * Posted on the voice event dispatcher when the voice dialog shows a result or the fallback text.
 * The int argument carries nothing; every poster passes 0.
 */
public final class ResultsShownEvent {
    public ResultsShownEvent(int unused) {
    }
}
