/*
 * The location step's deny button: closes the step without asking for the permission.
 */
package unnamed;

import android.view.View;

public final class LocationStepSecondaryClickListener implements View.OnClickListener {
    public final LocationStepFragment fragment;

    public LocationStepSecondaryClickListener(LocationStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismissInternal(false, false, false);
    }
}
