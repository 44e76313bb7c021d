/*
 * Drives a check box from an event source. A ViewState with text shows the box with that text
 * formatted; a state without text hides it.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import java.util.Objects;

public final class CheckBoxBinder extends WeakViewBinder {
    public CheckBoxBinder(EventSource checkBoxState) {
        // A null source is rejected here, before the base class stores it.
        super(2131428383, Objects.requireNonNull(checkBoxState));
    }

    /*
     * Called each time a new state arrives.
     */
    @Override
    public final void updateView(View view, Object state) {
        CheckBox checkBox = (CheckBox) view;
        ViewState state2 = (ViewState) state;
        if (state2.text() != null) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setText(TextFormatter.format(state2.text(), null, null, null));
            return;
        }
        checkBox.setVisibility(View.GONE);
    }
}
