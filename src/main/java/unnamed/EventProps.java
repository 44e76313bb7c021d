/*
 * A component's view events; bit 8 of flags marks the view handler as set.
 */
package unnamed;

public final class EventProps {
    public int flags;
    public ComponentCall viewHandler;

    public EventProps(int unused) {
    }
}
