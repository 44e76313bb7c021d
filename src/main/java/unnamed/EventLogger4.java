/*
 * Logs the measurement client's own events: each becomes an EventParcel of the registry's param
 * utilities, for the registry's app, handed to the measurement service.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.EventParcel;

public final class EventLogger4 {
    public final ServiceRegistry registry;
    public final AppMeasurementService service;

    public EventLogger4(ServiceRegistry registry, AppMeasurementService service) {
        this.registry = registry;
        this.service = service;
    }

    public final void logEvent(String origin, String name, long timeMillis, long elapsedRealtime, Bundle params) {
        AppSettings settings = registry.settings;
        String appId = settings == null ? null : settings.appId;
        EventParcel parcel = registry.paramUtils.createEventParcel(
                appId, name, params, origin, timeMillis, elapsedRealtime, false, EventDatabaseHolder.DEFAULT);
        service.handleEvent(parcel, appId);
    }
}
