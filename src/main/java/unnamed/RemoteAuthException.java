/*
 * The account service could not authenticate its caller.
 */
package unnamed;

public class RemoteAuthException extends Exception {
    public RemoteAuthException(String message) {
        super(message);
    }
}
