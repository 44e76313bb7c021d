/*
 * A visual element to log an impression or interaction of: made from the element's tracking
 * params or its proto, under an optional parent element.
 */
package unnamed;

public final class ImpressionEvent implements VisualElementContainer {
    /** The tracking params (bytes) or the visual element proto. */
    public final Object source;
    public final Object parent;
    /** The visual element proto when the element is made from one, else null. */
    public final VisualElementProto proto;

    public ImpressionEvent(Object source, Object parent) {
        this.source = source;
        this.parent = parent;
        this.proto = source instanceof VisualElementProto ? (VisualElementProto) source : null;
    }

    @Override
    public VisualElementProto getVeProto() {
        return this.proto;
    }

    public ImpressionEvent(Object source) {
        this(source, null);
    }
}
