/*
 * The account service failed to answer.
 */
package unnamed;

public class AccountServiceException extends Exception {
    public AccountServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
