/*
 * Asks for the device location permission from a location step: the fragment requests coarse and
 * fine location under REQUEST_CODE, and the system shows its prompt.
 */
package unnamed;

import android.Manifest;

import androidx.fragment.app.Fragment;

public final class LocationPermissionHelper {
    public static final int REQUEST_CODE = 1;

    public void requestLocationPermission(Fragment fragment) {
        fragment.requestPermissions(
                new String[] {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                REQUEST_CODE);
    }
}
