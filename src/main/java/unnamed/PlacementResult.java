/*
 * Holds a popup's placement, size and location, and gives equality and hashing over all three.
 * Placements are compared by reference, and sizes and points with equals. hashCode combines the
 * three hashes with multiplier 31, so equal results hash alike. The constructor rejects a null
 * placement through getClass. A null size or location is accepted, but then equals and hashCode
 * throw NullPointerException.
 */
package unnamed;

import android.graphics.Point;
import android.util.Size;

public final class PlacementResult {
    public final AnchorPosition placement;
    public final Size size;
    public final Point location;

    public PlacementResult(AnchorPosition anchorPosition, Size size, Point point) {
        anchorPosition.getClass();
        this.placement = anchorPosition;
        this.size = size;
        this.location = point;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (obj instanceof PlacementResult) {
            PlacementResult placementResult = (PlacementResult) obj;
            if (this.placement == placementResult.placement) {
                Size size2 = placementResult.size;
                if (this.size.equals(size2)) {
                    Point point = placementResult.location;
                    if (this.location.equals(point)) {
                        z = true;
                    }
                }
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return (((this.placement.hashCode() * 31) + this.size.hashCode()) * 31) + this.location.hashCode();
    }

    @Override
    public final String toString() {
        return "PlacementResult(placement=" + this.placement + ", size=" + this.size + ", location=" + this.location + ")";
    }
}
