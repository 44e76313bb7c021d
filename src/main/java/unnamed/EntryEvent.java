package unnamed;

/**
 * An event carrying the queue entry it concerns; the entry may be null.
 */
public final class EntryEvent {
    public final QueueEntry entry;

    public EntryEvent(QueueEntry entry) {
        this.entry = entry;
    }
}
