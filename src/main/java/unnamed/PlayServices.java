package unnamed;

import android.content.Context;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Whether the device has a Google Play services of at least a version (0 when it has; another
 * ConnectionResult code when not), and the notification that tells the user to fix it.
 */
public final class PlayServices {
    private PlayServices() {}

    public static int isAvailable(Context context, int minApkVersion) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, minApkVersion);
    }

    public static void showErrorNotification(Context context) {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        availability.showErrorNotification(context, availability.isGooglePlayServicesAvailable(context));
    }
}
