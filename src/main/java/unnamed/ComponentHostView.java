/*
 * The element host view a recycled adapter item is shown in (LithoRecyclerAdapter): an
 * ElementHostView that also keeps the measure specs it was last measured with, the part of it last
 * found visible and its lifecycle, all of which recycling the item resets.
 */
package unnamed;

import android.graphics.Rect;

public class ComponentHostView extends ElementHostView {
    /** The measure specs of the last onMeasure; -1 before any (and after a recycle). */
    public int lastWidthSpec = -1;
    public int lastHeightSpec = -1;
    /** The part of the view last found visible on screen (getLocalVisibleRect). */
    public final Rect visibleRect = new Rect();
    public final HostViewLifecycle lifecycle = new HostViewLifecycle();

    public ComponentHostView(RenderContext renderContext) {
        super(renderContext);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.lastWidthSpec = widthMeasureSpec;
        this.lastHeightSpec = heightMeasureSpec;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        getLocalVisibleRect(this.visibleRect);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.lifecycle.attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.lifecycle.attached = false;
    }
}
