/*
 * bind casts the view to Checkable and calls setChecked with the bound Boolean; a null value
 * throws NullPointerException on unboxing.
 */
package unnamed;

import android.view.View;
import android.widget.Checkable;

public final class CheckedBinder extends BaseBinder {

    public CheckedBinder(Boolean bool) {
        super(R.id.action_button, bool, false);
    }

    @Override
    protected final void bind(View view, Object obj) {
        Checkable checkable = (Checkable) view;
        Boolean value = (Boolean) obj;

        checkable.setChecked(value);
    }
}
