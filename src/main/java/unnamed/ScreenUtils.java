/*
 * The screen bounds a collection's sticky headers stay within: its spacing in pixels, the sides
 * taken as CollectionSpec takes its decoration's (all sides, horizontal, vertical, then bottom,
 * start, top, end, left and right, later ones winning; start is left and end right), each value (dp or px)
 * scaled by the density and rounded half away from zero. No spacing gives no bounds.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static ScreenBounds computeBounds(DisplayMetrics metrics, Decoration spacing) {
        if (spacing == null) {
            return null;
        }
        int[] sides = new int[4];
        if (spacing.hasAllSides()) {
            set(sides, metrics, spacing.getAllSides(), 0, 1, 2, 3);
        }
        if (spacing.hasHorizontal()) {
            set(sides, metrics, spacing.getHorizontal(), 0, 2);
        }
        if (spacing.hasVertical()) {
            set(sides, metrics, spacing.getVertical(), 1, 3);
        }
        if (spacing.hasBottom()) {
            set(sides, metrics, spacing.getBottom(), 3);
        }
        if (spacing.hasStart()) {
            set(sides, metrics, spacing.getStart(), 0);
        }
        if (spacing.hasTop()) {
            set(sides, metrics, spacing.getTop(), 1);
        }
        if (spacing.hasEnd()) {
            set(sides, metrics, spacing.getEnd(), 2);
        }
        if (spacing.hasLeft()) {
            set(sides, metrics, spacing.getLeft(), 0);
        }
        if (spacing.hasRight()) {
            set(sides, metrics, spacing.getRight(), 2);
        }
        return new ScreenBounds(sides[0], sides[1], sides[2], sides[3]);
    }

    private static void set(int[] sides, DisplayMetrics metrics, DimensionValue value, int... indices) {
        if (!value.isDp() && !value.isPx()) {
            return;
        }
        float pixels = value.getValue() * metrics.density;
        int rounded = (int) (pixels > 0.0F ? pixels + 0.5 : pixels - 0.5);
        for (int index : indices) {
            sides[index] = rounded;
        }
    }
}
