/*
 * The tag and id a tray notification is posted under, by which PageCacheRemoveJob cancels it.
 */
package unnamed;

public final class NotificationKey {
    public final String tag;
    public final int id;

    public NotificationKey(String tag, int id) {
        this.tag = tag;
        this.id = id;
    }
}
