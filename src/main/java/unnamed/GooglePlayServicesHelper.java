package unnamed;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Checks that the device's Play services can be used.
 */
public final class GooglePlayServicesHelper {
    public static final CallerClassLogger logger = CallerClassLogger.c();
    public final GoogleApiAvailability availability;

    public GooglePlayServicesHelper(GoogleApiAvailability availability) {
        this.availability = availability;
    }
}
