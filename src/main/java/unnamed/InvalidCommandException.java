/*
 * A command that lacks what it needs to run, such as a ConnectivityDependentCommand without the
 * command for the current connectivity.
 */
package unnamed;

public final class InvalidCommandException extends Exception {
    public InvalidCommandException(String message) {
        super(message);
    }
}
