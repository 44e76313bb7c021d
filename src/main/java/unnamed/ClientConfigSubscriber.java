/*
 * The event-bus subscriber that follows client-config events; registered at start-up.
 */
package unnamed;

public interface ClientConfigSubscriber {
}
