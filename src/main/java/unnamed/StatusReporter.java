package unnamed;

/**
 * Shows a status or error message to the user (VixSnapshotUtil falls back to a Toast without one).
 */
public interface StatusReporter {
    void report(String message);
}
