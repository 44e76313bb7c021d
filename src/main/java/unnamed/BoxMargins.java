/*
 * The layout-params update that insets a sheet's surface from the screen's edges: applied to the
 * view's MarginLayoutParams, it sets their left, right and bottom margins to the values it was
 * made with (the top stays).
 */
package unnamed;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BoxMargins implements Function1 {
    public final int left;
    public final int right;
    public final int bottom;

    public BoxMargins(int left, int right, int bottom) {
        this.left = left;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final Object invoke(Object layoutParams) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
        params.leftMargin = left;
        params.rightMargin = right;
        params.bottomMargin = bottom;
        return Unit.INSTANCE;
    }
}
