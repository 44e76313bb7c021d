/*
 * bind sets the view's enabled state from the bound Boolean; a null value throws when unboxed.
 */
package unnamed;

import android.view.View;

public final class EnabledBinder extends BaseBinder {

    public EnabledBinder(Boolean value) {
        super(R.id.action_button, value, false);
    }

    @Override
    protected final void bind(View view, Object obj) {
        Boolean value = (Boolean) obj;
        view.setEnabled(value);
    }
}
