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

    /**
     * The element of an elements-tree node (ElementsInteractionLogger): a visual element proto whose
     * index is the node's id (or the id the node's directives give in its place), made from the
     * node's logging directives, with no parent. No file shows what the backend flag the logger
     * reads at each creation changes in the element, so it changes nothing here.
     */
    public static ImpressionEvent create(LoggingDirectives directives, int nodeId, boolean flagEnabled) {
        VisualElementProtoBuilder builder = (VisualElementProtoBuilder) VisualElementProto.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        VisualElementProto proto = (VisualElementProto) builder.instance();
        proto.bitField |= 8;
        proto.veIndex = nodeId;
        return new ImpressionEvent(builder.build(), directives);
    }
}
