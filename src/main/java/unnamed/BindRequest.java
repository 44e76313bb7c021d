/*
 * What a collection's scroll command is bound with: the scroll delta (0, 0 for the start and the
 * end of a gesture) and the index of the tracker that sends it.
 */
package unnamed;

public final class BindRequest {
    public final int dx;
    public final int dy;
    public final int index;

    public BindRequest(int dx, int dy, int index) {
        this.dx = dx;
        this.dy = dy;
        this.index = index;
    }
}
