/*
 * A measure input that gives a collection's cross-axis size as measured already (in pixels), so the
 * collection node type takes it instead of measuring its items.
 */
package unnamed;

public final class MeasuredSize {
    public final int size;

    public MeasuredSize(int size) {
        this.size = size;
    }
}
