/*
 * One entry of the system tray's page cache (NotificationStorage): a key and the value stored
 * under it. The suspended cache steps keep entries between resumptions (the page cache
 * continuations).
 */
package unnamed;

public final class NotificationEntry {
    public final Object key;
    public Object value;

    public NotificationEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
