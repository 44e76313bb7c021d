/*
 * The location step's allow button while the feature setting is on (the fallback content is
 * shown): asks for the location permission and closes the step.
 */
package unnamed;

import android.view.View;

public final class LocationStepPrimaryClickListener implements View.OnClickListener {
    public final LocationStepFragment fragment;

    public LocationStepPrimaryClickListener(LocationStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.locationPermissionHelper.requestLocationPermission(fragment);
        fragment.dismissInternal(false, false, false);
    }
}
