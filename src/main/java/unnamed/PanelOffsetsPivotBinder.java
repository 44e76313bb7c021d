/*
 * Applies a PanelOffsetsWithPivot to a RelativeLayout. It sets translation from the offsets' x and
 * y and a margin of y plus the pivot bar height. Unlike PanelTranslationBinder, it never checks
 * the panel state.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

public final class PanelOffsetsPivotBinder implements Consumer2 {
    public final RelativeLayout layout;

    public PanelOffsetsPivotBinder(RelativeLayout relativeLayout) {
        this.layout = relativeLayout;
    }

    @Override
    public final void accept(Object object) {
        PanelOffsetsWithPivot panelOffsetsWithPivot = (PanelOffsetsWithPivot) object;
        PanelOffsets offsets = panelOffsetsWithPivot.offsets;
        float x = offsets.getX();
        RelativeLayout layout = this.layout;
        layout.setTranslationX(x);
        int n = offsets.getY();
        int pivotBarHeight = panelOffsetsWithPivot.pivotBarHeight;
        layout.setTranslationY(n);
        // For example, y 80 with pivot bar 48 gives a margin of 128; the margin is skipped when
        // the layout has no layout params.
        MarginOffset marginOffset = new MarginOffset(n + pivotBarHeight);
        if (layout.getLayoutParams() != null) {
            MarginLayoutParamsHelper.applyMargin(layout, new LayoutParamsAccessor(ViewGroup.MarginLayoutParams.class, layout), marginOffset, ViewGroup.MarginLayoutParams.class);
        }
    }
}
