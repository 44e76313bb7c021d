/*
 * The base of the Android views that show one node of an element tree (a NodeViewInterface): it
 * keeps the tree's processor and services, whether the view is active (attached to a window), and
 * the element the processor bound to it, and the paint unit it draws (none until one is set).
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.FrameLayout;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;

public abstract class BaseNodeView extends FrameLayout implements NodeViewInterface {
    /** The tree the node belongs to; a view whose tree was replaced has another one here. */
    public NodeTreeProcessor processor;
    public ElementsServices services;
    /** True while the view is attached to a window. */
    public boolean isActive;
    /** The element the processor bound to this view, or null. */
    public Object boundElement;
    /** The paint unit drawn over the view's children, or null. */
    public PaintUnit paintUnit;

    protected BaseNodeView(Context context, NodeTreeProcessor processor) {
        super(context);
        this.processor = processor;
        this.services = processor.getServices();
    }

    /** Draws the given unit from now on in place of the one before. */
    public final void setPaintUnit(PaintUnit paintUnit) {
        this.paintUnit = paintUnit;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        PaintUnit unit = this.paintUnit;
        if (unit != null) {
            unit.d(canvas);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.isActive = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        this.isActive = false;
        super.onDetachedFromWindow();
    }
}
