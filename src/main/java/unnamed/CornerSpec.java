/*
 * The corner radius of a panel's header and outline, in density-independent pixels;
 * CornerRadiusHelper gives it in pixels for a context.
 */
package unnamed;

public final class CornerSpec {
    public final float radiusDp;

    public CornerSpec(float radiusDp) {
        this.radiusDp = radiusDp;
    }
}
