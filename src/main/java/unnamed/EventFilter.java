/*
 * The events a pending scroll of the section view waits for: a load that found a section (true).
 */
package unnamed;

public final class EventFilter {
    public boolean test(Object event) {
        return Boolean.TRUE.equals(event);
    }
}
