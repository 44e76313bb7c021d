package unnamed;

/**
 * Posted on the voice event dispatcher when the recognizer delivered a non-empty transcript. The
 * int argument carries nothing; every poster passes 0.
 */
public final class ResultsReceivedEvent {
    public ResultsReceivedEvent(int unused) {
    }
}
