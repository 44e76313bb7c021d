package unnamed;

import android.os.Bundle;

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
}
