/*
 * Connects a PathPaintUnit to the node tree and turns background color requests into the path's
 * fill color. A color of 0 means the unit's default fill. The owner is notified through dN only
 * when the color actually changes.
 */
package unnamed;

import android.graphics.Paint;

import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;

final class PathPaintUnitBinding extends BaseNodeViewBinding {
    public PathPaintUnitBinding(NodeTreeProcessor nodeTreeProcessor, PathPaintUnit paintUnit) {
        super(nodeTreeProcessor, paintUnit);
    }

    @Override
    public final void setBackgroundColor(int color) {
        PathPaintUnit pathPaintUnit = (PathPaintUnit) this.paintUnit;
        Paint paint = pathPaintUnit.paint;
        int oldColor = paint.getColor();

        if (color == 0) {
            color = -13415322;
        }

        if (oldColor != color) {
            paint.setColor(color);
            PaintUnitOwner owner = pathPaintUnit.owner;
            if (owner != null) {
                int translateX = pathPaintUnit.translateX;
                int translateY = pathPaintUnit.translateY;
                int width = pathPaintUnit.width;
                int height = pathPaintUnit.height;
                owner.dN();
            }
        }
    }
}
