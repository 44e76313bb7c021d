/*
 * A component known to the log by its name, told when it is detached.
 */
package unnamed;

public interface LoggingCallback {
    void onDetach();

    String getName();
}
