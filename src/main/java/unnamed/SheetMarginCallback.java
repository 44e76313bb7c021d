/*
 * Bottom-sheet callback that maps the slide offset to a margin and hands it to
 * LayoutParamsUtils.animate as a MarginOffset for the view's MarginLayoutParams.
 * PeekHeightListener sets maxMargin.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetMarginCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final View view;
    public int maxMargin;
    public boolean enabled;

    public SheetMarginCallback(View view) {
        enabled = true;
        this.view = view;
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
        if (enabled) {
            // The offset is clamped to [0, 1]. Example: maxMargin 400 at offset 0.25 gives 400 -
            // 100 = 300. Any negative offset gives the full 400.
            int maxMargin = this.maxMargin - (int) (this.maxMargin * Math.max(Math.min(slideOffset, 1f), 0f));

            MarginOffset marginOffset = new MarginOffset(maxMargin);

            if (this.view.getLayoutParams() != null) {
                LayoutParamsUtils.animate(this.view, new ViewProperty(ViewGroup.MarginLayoutParams.class, this.view), marginOffset, ViewGroup.MarginLayoutParams.class);
            }
        }
    }

    @Override
    public final void onStateChanged(View view, int state) {

    }

}
