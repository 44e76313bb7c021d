package unnamed;

/**
 * Holds the main activity's startup until the first response has been handled.
 */
public interface StartupGate {
    /** Marks the first response handled, which opens the gate. */
    void onHandled();
}
