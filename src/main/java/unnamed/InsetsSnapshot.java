/*
 * The window insets of a view at one moment, as a rectangle: each side holds the inset on that
 * edge (the bottom one is what BottomPaddingConsumer pads a view by).
 */
package unnamed;

import android.graphics.Rect;

public final class InsetsSnapshot {
    public final Rect bounds;

    public InsetsSnapshot(Rect bounds) {
        this.bounds = bounds;
    }
}
