package unnamed;

/**
 * An entry that an EntryCoordinator stores: a media item under the name the entry events give it.
 */
public interface QueueEntry extends MediaItem {
}
