/*
 * The event-bus subscriber that follows sync events; registered at start-up.
 */
package unnamed;

public interface SyncSubscriber {
}
