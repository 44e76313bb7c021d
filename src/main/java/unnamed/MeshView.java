/*
 * A point of a flat-buffer table (TableBackedPoint): its x and y, and whether it is visible and
 * solid. Node, root, resource and font tables and colour ranges hand these out.
 */
package unnamed;

public interface MeshView {
    float getX();

    float getY();

    boolean isVisible();

    boolean isSolid();
}
