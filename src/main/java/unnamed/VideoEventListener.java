/*
 * The minter of proof-of-origin tokens that the streaming player's requests carry: it answers the
 * token it holds for a request at once, or mints one and hands it to a callback, refreshing it
 * over time.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.OnPoTokenMintedCallback;

public interface VideoEventListener {
    /** The token held for the request, or null when none is. */
    PlaybackPolicy getPolicy(TokenRequest request);

    /** The token used when none is held for a request. */
    PlaybackPolicy createDefaultPolicy();

    /** Mints tokens for the request and gives each to the callback. */
    void mintPoToken(OnPoTokenMintedCallback callback, TokenRequest request);

    /**
     * The detail of a missing-token error for the request: its token kind and whether a token is
     * held for it, as in "type.2;held.0".
     */
    default String buildDetail(TokenRequest request) {
        return "type." + request.type + ";held." + (getPolicy(request) != null ? 1 : 0);
    }
}
