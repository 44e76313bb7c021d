/*
 * Draws a horizontal divider under each child of a RecyclerView. getItemOffsets reserves the
 * divider's intrinsic height below every item, and onDraw paints the divider into that space,
 * following each child's translation so dividers move with animated items. With no drawable, no
 * space is reserved and nothing is drawn.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private static final int[] ATTRS;
    private final Rect bounds;
    private final Drawable divider;

    static {
        // A single theme attribute, read back at index 0 in the constructor.
        ATTRS = new int[] { 16843284 };
    }

    public DividerItemDecoration(final Context context) {
        this.bounds = new Rect();
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(DividerItemDecoration.ATTRS);
        this.divider = obtainStyledAttributes.getDrawable(0);
        if (this.divider == null) {
            Log.w("DividerItem", "@android:attr/listDivider was not set in the theme used for this DividerItemDecoration. Please set that attribute all call setDrawable()");
        }
        // The TypedArray must be recycled after reading; the drawable already taken from it stays
        // usable.
        obtainStyledAttributes.recycle();
    }

    @Override
    public final void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State state) {
        if (this.divider == null) {
            rect.set(0, 0, 0, 0);
            return;
        }
        // Only the bottom offset is set. Example: a 2-pixel divider adds 2 pixels below each item
        // and nothing on the other sides.
        rect.set(0, 0, 0, this.divider.getIntrinsicHeight());
    }

    @Override
    public final void onDraw(final Canvas canvas, final RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() == null || this.divider == null) {
            return;
        }
        canvas.save();
        int width;
        int n;
        // When clipToPadding is set, dividers run between the paddings and drawing is clipped to the padded
        // area. Otherwise they span the full width.
        if (recyclerView.getClipToPadding()) {
            n = recyclerView.getPaddingLeft();
            width = recyclerView.getWidth() - recyclerView.getPaddingRight();
            canvas.clipRect(n, recyclerView.getPaddingTop(), width, recyclerView.getHeight() - recyclerView.getPaddingBottom());
        }
        else {
            n = 0;
            width = recyclerView.getWidth();
        }
        for (int childCount = recyclerView.getChildCount(), i = 0; i < childCount; ++i) {
            final View child = recyclerView.getChildAt(i);
            final Rect bounds = this.bounds;
            recyclerView.getDecoratedBoundsWithMargins(child, bounds);
            // The divider sits on the bottom edge of the child's decorated bounds. Example: bottom
            // 200 and translationY 10.4 round to 210, so a 2-pixel divider gets top 208 and bottom
            // 210.
            final int n2 = bounds.bottom + Math.round(child.getTranslationY());
            this.divider.setBounds(n, n2 - this.divider.getIntrinsicHeight(), width, n2);
            this.divider.draw(canvas);
        }
        // Restoring undoes the clip set above so drawing after this decoration is not limited to
        // the padded area.
        canvas.restore();
    }
}
