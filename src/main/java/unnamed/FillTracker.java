/*
 * Counts how much of a collection's main axis the items built so far fill (ItemBuildRunnable
 * builds items ahead until it is full): the extent is the size of the render state's measure spec
 * along that axis, widths for a horizontal collection and heights for a vertical one.
 */
package unnamed;

import android.util.Size;

public final class FillTracker {
    private final int extent;
    private final boolean horizontal;
    private int filled;

    public FillTracker(int extent, boolean horizontal) {
        this.extent = extent;
        this.horizontal = horizontal;
    }

    /** Whether the items added so far leave part of the extent empty. */
    public final boolean needsMore() {
        return this.filled < this.extent;
    }

    public final void add(Size size) {
        this.filled += this.horizontal ? size.getWidth() : size.getHeight();
    }
}
