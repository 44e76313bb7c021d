/*
 * Why an MDX (second-screen) session disconnected, as the channel's disconnect and the session
 * listener's onConnectionStateChanged are told. The tree names two reasons, listed in the order it
 * names them; MdxSessionListener calls this type MdxDisconnectReason.
 */
package unnamed;

public enum DisconnectReason {
    MDX_SESSION_DISCONNECT_REASON_LOUNGE_TOKEN_UNAUTHORIZED,
    MDX_SESSION_DISCONNECT_REASON_BROWSER_CHANNEL_ERROR
}
