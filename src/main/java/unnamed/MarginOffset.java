package unnamed;

import android.view.ViewGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The layout-params update that moves a sheet's content up by a margin: applied to the view's
 * MarginLayoutParams, it sets their bottom margin to the value it was made with.
 */
public final class MarginOffset implements Function1 {
    public final int margin;

    public MarginOffset(int margin) {
        this.margin = margin;
    }

    @Override
    public final Object invoke(Object layoutParams) {
        ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = margin;
        return Unit.INSTANCE;
    }
}
