/*
 * A visual element to log an impression or interaction of: made from the element's tracking
 * params or its proto, under an optional parent element.
 */
package unnamed;

public final class ImpressionEvent {
    /** The tracking params (bytes) or the visual element proto. */
    public final Object source;
    public final Object parent;

    public ImpressionEvent(Object source, Object parent) {
        this.source = source;
        this.parent = parent;
    }

    public ImpressionEvent(Object source) {
        this(source, null);
    }
}
