/*
 * bind sets the view's focusable flag from the bound Boolean; a null value throws
 * NullPointerException at the first booleanValue call.
 */
package unnamed;

import android.view.View;

public final class FocusableBinder extends BaseBinder {

    public FocusableBinder(int viewId, Boolean value) {
        super(viewId, value, false);
    }

    @Override
    protected final void bind(View view, Object obj) {
        Boolean value = (Boolean) obj;
        value.booleanValue();
        view.setFocusable(value.booleanValue());
    }
}
