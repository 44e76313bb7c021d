/*
 * bind sets the view's clickable flag from the bound Boolean; a null value throws when unboxed.
 */
package unnamed;

import android.view.View;

public final class ClickableBinder extends BaseBinder {

    public ClickableBinder(int viewId, Boolean value) {
        super(viewId, value, false);
    }

    @Override
    protected final void bind(View view, Object obj) {
        Boolean value = (Boolean) obj;

        view.setClickable(value);
    }
}
