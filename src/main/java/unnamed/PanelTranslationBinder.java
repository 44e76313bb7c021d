/*
 * Applies offsets to a RelativeLayout. It translates the layout by the offsets' x and y, then sets
 * a margin of y plus the pivot bar height. In the WRAP_CONTENT and HIDDEN states the margin is
 * reset to 0 instead.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

public final class PanelTranslationBinder implements Consumer2 {
    public final RelativeLayout layout;

    public PanelTranslationBinder(RelativeLayout relativeLayout) {
        this.layout = relativeLayout;
    }

    @Override
    public final void accept(Object object) {
        PanelOffsetsWithState panelOffsetsWithState = (PanelOffsetsWithState) object;
        PanelOffsets offsets = panelOffsetsWithState.offsets;
        float x = offsets.getX();
        RelativeLayout layout = this.layout;
        layout.setTranslationX(x);
        int n2 = offsets.getY();
        PanelState state = panelOffsetsWithState.state;
        int n = panelOffsetsWithState.pivotBarHeight;
        layout.setTranslationY(n2);
        // For example, y 120 and pivot bar 56 give a margin of 176 in other states, while
        // WRAP_CONTENT or HIDDEN give 0 whatever the offsets.
        if (state != PanelState.WRAP_CONTENT && state != PanelState.HIDDEN) {
            MarginOffset marginOffset = new MarginOffset(n2 + n);
            // The margin is applied only when the layout has layout params; without them the
            // layout keeps just its translation.
            if (layout.getLayoutParams() != null) {
                MarginLayoutParamsHelper.applyMargin(layout, new LayoutParamsAccessor(ViewGroup.MarginLayoutParams.class, layout), marginOffset, ViewGroup.MarginLayoutParams.class);
            }
        } else {
            MarginOffset marginOffset = new MarginOffset(0);
            if (layout.getLayoutParams() != null) {
                MarginLayoutParamsHelper.applyMargin(layout, new LayoutParamsAccessor(ViewGroup.MarginLayoutParams.class, layout), marginOffset, ViewGroup.MarginLayoutParams.class);
            }
        }
    }
}
