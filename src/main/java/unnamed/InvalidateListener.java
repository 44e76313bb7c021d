/*
 * Hands a loaded composition to the paint unit's drawable, fits it into the unit's box and tells
 * the owner to paint again.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;

public final class InvalidateListener implements CompositionCallback {
    private final AnimatedElementDrawable unit;

    public InvalidateListener(AnimatedElementDrawable unit) {
        this.unit = unit;
    }

    @Override
    public void onResult(Object composition) {
        ElementsDrawable drawable = unit.drawable;
        if (drawable == null) {
            return;
        }
        drawable.setComposition((Composition) composition);
        unit.updateBounds();
        PaintUnitOwner owner = unit.owner;
        if (owner != null) {
            owner.dN();
        }
    }
}
