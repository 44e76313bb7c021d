/*
 * Reasons an authorization can fail, carried by an UnauthorizedResult.
 */
package unnamed;

public enum AuthError {
    MISSING_LOUNGE_TOKEN,
    EXPIRED_LOUNGE_TOKEN,
    INVALID_LOUNGE_TOKEN,
    AUTHENTICATE_USER_ERROR
}
