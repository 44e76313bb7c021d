/*
 * What a proof-of-origin token is asked for: the session it is bound to (null for none) and the
 * kind of token, 2 for a session-bound token and 1 for one without a session.
 */
package unnamed;

public final class TokenRequest {
    public final String sessionId;
    public final int type;

    public TokenRequest(String sessionId, int type) {
        this.sessionId = sessionId;
        this.type = type;
    }
}
