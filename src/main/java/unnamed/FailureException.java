/*
 * A failed fetch of offline actions: the batch's catching step (ActionsFetchFunction) turns it
 * into one failed result per action.
 */
package unnamed;

public final class FailureException extends Exception {
    public FailureException(String message) {
        super(message);
    }
}
