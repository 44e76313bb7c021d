package unnamed;

/**
 * The activity lifecycle callback a traced span covers; stored in the span's extras.
 */
public enum LifecycleEvent {
    ACTIVITY_START,
    ACTIVITY_RESUME,
    ACTIVITY_PAUSE,
    ACTIVITY_STOP,
    ACTIVITY_DESTROY
}
