package unnamed;

/**
 * Where an event that is built for the measurement service is also sent to the event database:
 * the service's own holder (EventDatabaseWrapper, around the service) when the flag is on, else
 * DEFAULT, which sends nothing there.
 */
public interface EventDatabaseHolder {
    EventDatabaseHolder DEFAULT = new EventDatabaseHolder() {
    };
}
