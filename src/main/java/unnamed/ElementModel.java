/*
 * The display config of a scrollable container element, as NodeProperties reads it: its scroll type
 * (3: vertical, else horizontal) and orientation, whether it is circular (horizontal) or reversed
 * (vertical), its size (the child range, two fractions), its background mesh (an inset and a
 * height), its marquee, and the display offsets (left, top, right, bottom in dp) that apply while
 * it is enabled. ResourceTable is its flat form (type, mode, two flags, mesh, child, pair, numeric),
 * whose accessors still have their positional names.
 */
package unnamed;

import android.graphics.RectF;

public interface ElementModel {
    int getScrollType();

    int getOrientation();

    boolean isCircular();

    boolean isReverse();

    boolean hasDimensions();

    ChildView getChild();

    boolean hasBackground();

    MeshView getMesh();

    boolean hasMarquee();

    MarqueeConfig getMarquee();

    boolean isEnabled();

    RectF getOffsets();
}
