package unnamed;

/**
 * An entry that an EntryCoordinator stores.
 */
public interface QueueEntry {
}
