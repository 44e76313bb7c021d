package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.EventParcel;

/**
 * The measurement service's helper for event params: it turns an event's name and params into the
 * EventParcel the service handles.
 */
public final class ParamUtils {

    /**
     * Builds the parcel of one event from its name, a copy of its params (an empty bundle for
     * null), its origin and its wall-clock time. EventParcel has no field for the elapsed realtime
     * and EventDatabaseHolder has no member, so the elapsed realtime, the flag and the holder are
     * taken but not used.
     */
    public final EventParcel createEventParcel(String appId, String name, Bundle params, String origin,
            long timeMillis, long elapsedRealtime, boolean flag, EventDatabaseHolder holder) {
        Bundle copy = params != null ? new Bundle(params) : new Bundle();
        return new EventParcel(name, copy, origin, timeMillis);
    }

    /** The last deferred deep link recorded, and the time the server gave it (0 when none). */
    public String deferredDeepLink;
    public double deferredDeepLinkTimestamp;

    /** A deep link is valid when it is an absolute URI: it has a scheme (rule chosen). */
    public final boolean isValidDeepLink(String link) {
        return !TextUtils.isEmpty(link) && !TextUtils.isEmpty(Uri.parse(link).getScheme());
    }

    /** Whether two texts are equal, two nulls included. */
    public static boolean isMatching(String a, String b) {
        return TextUtils.equals(a, b);
    }

    /**
     * Copies the link's query parameters into params; a parameter already in params is replaced
     * only when overwrite is set.
     */
    public final void addDeepLinkParams(Bundle params, Uri link, boolean overwrite) {
        if (link == null || link.isOpaque()) {
            return;
        }
        for (String name : link.getQueryParameterNames()) {
            if (overwrite || !params.containsKey(name)) {
                params.putString(name, link.getQueryParameter(name));
            }
        }
    }

    public final void recordDeferredDeepLink(String link, double timestamp) {
        this.deferredDeepLink = link;
        this.deferredDeepLinkTimestamp = timestamp;
    }
}
