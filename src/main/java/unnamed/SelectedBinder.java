/*
 * bind sets the view's selected state from the bound Boolean. It treats null as false, so a null
 * value does not throw.
 */
package unnamed;

import android.view.View;

public final class SelectedBinder extends BaseBinder {

    public SelectedBinder(int viewId, Boolean value) {
        super(viewId, value, false);
    }

    @Override
    protected final void bind(View view, Object obj) {
        Boolean value = (Boolean) obj;
        boolean selected = value != null ? value.booleanValue() : false;

        view.setSelected(selected);
    }
}
