/*
 * Adds a reset hook to the LoggingCallback contract.
 */
package unnamed;

public interface ResettableListener extends LoggingCallback {
    void reset();
}
