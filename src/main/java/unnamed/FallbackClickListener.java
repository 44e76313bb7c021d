/*
 * The location step's allow button while the feature setting is off (the device content is shown):
 * asks for the location permission and closes the step.
 */
package unnamed;

import android.view.View;

public final class FallbackClickListener implements View.OnClickListener {
    public final LocationStepFragment fragment;

    public FallbackClickListener(LocationStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.locationPermissionHelper.requestLocationPermission(fragment);
        fragment.dismissInternal(false, false, false);
    }
}
