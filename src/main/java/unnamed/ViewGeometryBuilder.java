/*
 * The builder of ViewGeometry.
 */
package unnamed;

public final class ViewGeometryBuilder extends MessageBuilder {
    public ViewGeometryBuilder() {
        super(ViewGeometry.DEFAULT_INSTANCE);
    }
}
