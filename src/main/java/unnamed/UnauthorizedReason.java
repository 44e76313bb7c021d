/*
 * Why the cloud server refused a bind with 401, as AsyncConnectTask tells them apart: the first
 * three end the session (the lounge token is not accepted), the last asks for the credentials
 * again and a reconnect. The names are chosen (no file shows them); UnauthorizedException finds
 * one by its name in the response body.
 */
package unnamed;

public enum UnauthorizedReason {
    UNKNOWN,
    LOUNGE_TOKEN_INVALID,
    LOUNGE_TOKEN_EXPIRED,
    REAUTH_REQUIRED
}
