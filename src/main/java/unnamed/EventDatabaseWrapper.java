/*
 * The measurement service's own EventDatabaseHolder: events built for the service also go to
 * the service's event database.
 */
package unnamed;

public final class EventDatabaseWrapper implements EventDatabaseHolder {
    public final AppMeasurementService service;

    public EventDatabaseWrapper(AppMeasurementService service) {
        this.service = service;
    }
}
