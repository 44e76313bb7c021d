package unnamed;

/**
 * The activity lifecycle event a traced section stands for.
 */
public enum TraceEventType {
    ACTIVITY_START,
    ACTIVITY_RESUME,
    ACTIVITY_PAUSE,
    ACTIVITY_STOP,
    ACTIVITY_DESTROY
}
