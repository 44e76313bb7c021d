/*
 * bind passes the bound Integer to setVisibility; a null value throws when unboxed.
 */
package unnamed;

import android.view.View;

public final class VisibilityBinder extends BaseBinder {

    public VisibilityBinder(int viewId, Integer value) {
        super(viewId, value, false);
    }

    @Override
    protected final void bind(View view, Object obj) {
        Integer value = (Integer) obj;

        view.setVisibility(value);
    }
}
