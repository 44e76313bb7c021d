/*
 * Makes a whole container toggle a SwitchCompat inside it. bind registers this binder as the
 * container's click listener, finds the switch by the bound Integer id, and removes the switch's
 * own clickability, focus and background. onClick flips the checked state and depends on bind
 * having run first.
 */
package unnamed;

import android.support.v7.widget.SwitchCompat;
import android.view.View;

public final class SwitchClickBinder extends BaseBinder implements View.OnClickListener {

    private SwitchCompat switchView;

    public SwitchClickBinder(Integer value) {
        super(R.id.selectable_container, value, false);
    }

    @Override
    protected final void bind(View view, Object obj) {
        Integer value = (Integer) obj;
        view.setOnClickListener(this);
        // The id must match a SwitchCompat under the container; if it is missing, this returns
        // null and the next line throws.
        switchView = (SwitchCompat) view.findViewById(value.intValue());
        switchView.setClickable(false);
        switchView.setFocusable(false);
        switchView.setBackground(null);
    }

    @Override
    public final void onClick(View view) {
        boolean checked = switchView.isChecked();
        switchView.setChecked(!checked);
    }
}
