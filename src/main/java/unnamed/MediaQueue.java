package unnamed;

import java.util.Set;

/**
 * The media items of a playback queue, keyed by id, with a primary and a secondary selection.
 */
public interface MediaQueue {
    MediaItem getPrimary();

    MediaItem getSecondary();

    MediaItem getByName(String name);

    Set getKeys();

    void clear();

    void insertEntry(MediaItem entry);

    void removeEntry(MediaItem entry);

    void forgetKey(String name);

    void setPrimary(MediaItem item);

    void setSecondary(MediaItem item);

    boolean isPrimary(String name);

    boolean containsName(String name);

    boolean isUntracked(String name);
}
