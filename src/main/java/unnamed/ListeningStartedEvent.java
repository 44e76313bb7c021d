package unnamed;

/**
 * Posted on the voice event dispatcher when a recognized query was sent as a search request. The
 * int argument carries nothing; every poster passes 0.
 */
public final class ListeningStartedEvent {
    public ListeningStartedEvent(int unused) {
    }
}
