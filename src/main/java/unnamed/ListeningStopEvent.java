package unnamed;

/**
 * Posted on the voice event dispatcher when the user cancels listening. The int argument carries
 * nothing; every poster passes 0.
 */
public final class ListeningStopEvent {
    public ListeningStopEvent(int unused) {
    }
}
