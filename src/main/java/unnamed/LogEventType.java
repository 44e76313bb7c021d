package unnamed;

/**
 * The types of the events a logger creates.
 */
public enum LogEventType {
    SYSTEM_HEALTH_CAPTURED,
    COORDINATED_SAMPLING_TRIGGERED
}
