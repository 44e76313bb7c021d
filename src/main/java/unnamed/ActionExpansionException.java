/*
 * Thrown by an ActionExpander for a follow-up action it can't expand.
 */
package unnamed;

public final class ActionExpansionException extends Exception {
    public ActionExpansionException(String message) {
        super(message);
    }
}
