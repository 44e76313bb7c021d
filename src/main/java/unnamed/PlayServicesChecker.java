/*
 * What the cast button checks Play Services with: the availability API and the context to ask for.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

public final class PlayServicesChecker {
    public final GoogleApiAvailability availability;
    public final Context context;

    public PlayServicesChecker(GoogleApiAvailability availability, Context context) {
        this.availability = availability;
        this.context = context;
    }
}
