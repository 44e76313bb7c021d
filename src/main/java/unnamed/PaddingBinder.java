/*
 * Applies relative padding to a view from four dimension resource ids fixed at construction. The
 * first constructor takes one id per side; the second stores one fixed id for all four sides. bind
 * resolves each id with getDimensionPixelSize and then calls setPaddingRelative.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

public final class PaddingBinder extends BaseBinder {

    /**
     * Despite the Left and Right names, paddingLeftRes and paddingRightRes hold the start and end
     * ids and feed the start and end arguments of setPaddingRelative.
     */
    private final int paddingBottomRes;
    private final int paddingLeftRes;
    private final int paddingRightRes;
    private final int paddingTopRes;

    /**
     * A null argument throws NullPointerException at these intValue calls, before any field is
     * assigned.
     */
    public PaddingBinder(int viewId, Integer startRes, Integer topRes, Integer endRes, Integer bottomRes) {
        super(viewId, null, false);
        startRes.intValue();
        topRes.intValue();
        endRes.intValue();
        bottomRes.intValue();
        this.paddingLeftRes = startRes;
        this.paddingTopRes = topRes;
        this.paddingRightRes = endRes;
        this.paddingBottomRes = bottomRes;
    }

    @Override
    protected final void bind(View view, Object obj) {
        Integer value = (Integer) obj;

        Resources resources = view.getResources();

        view.setPaddingRelative(
                resources.getDimensionPixelSize(paddingLeftRes),
                resources.getDimensionPixelSize(paddingTopRes),
                resources.getDimensionPixelSize(paddingRightRes),
                resources.getDimensionPixelSize(paddingBottomRes));
    }

    /**
     * value must not be null because it is unboxed; the same fixed resource id is stored for every
     * side.
     */
    public PaddingBinder(Integer value) {
        super(0, null, false);
        value.intValue();
        value.intValue();
        paddingLeftRes = 2131168384;
        value.intValue();
        paddingTopRes = 2131168384;
        value.intValue();
        paddingRightRes = 2131168384;
        value.intValue();
        paddingBottomRes = 2131168384;
    }
}
