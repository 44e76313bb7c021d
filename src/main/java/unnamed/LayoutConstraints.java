/*
 * Value holder pairing the usable area an overlay may occupy (safeArea) with the on-screen
 * rectangle of the view it is anchored to (anchorBounds).
 * AnchorLayoutCalculator.computeConstraints builds it, and its other methods read both rects.
 */
package unnamed;

import android.graphics.Rect;

public final class LayoutConstraints {
    public final Rect safeArea;
    public final Rect anchorBounds;

    public LayoutConstraints(Rect safeArea, Rect anchorBounds) {
        this.safeArea = safeArea;
        this.anchorBounds = anchorBounds;
    }

    /**
     * Equality and hashing go by the coordinates of both rects, so separately built but
     * coordinate-equal rects compare equal. Both fields must be non-null, since their equals and
     * hashCode are called directly.
     */
    @Override
    public final boolean equals(Object that) {
        if (this != that) {
            if (that instanceof LayoutConstraints) {
                LayoutConstraints thisLayoutConstraints = (LayoutConstraints) that;
                if (this.safeArea.equals(thisLayoutConstraints.safeArea) && this.anchorBounds.equals(thisLayoutConstraints.anchorBounds)) {
                    return true;
                } else {
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (31 * this.safeArea.hashCode()) + this.anchorBounds.hashCode();
    }

    @Override
    public final String toString() {
        return "LayoutConstraints(safeArea=" + this.safeArea + ", anchorBounds=" + this.anchorBounds + ")";
    }
}
