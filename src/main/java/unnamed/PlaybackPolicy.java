/*
 * A minted proof-of-origin token as the media fetch controller sends it with its requests.
 */
package unnamed;

public final class PlaybackPolicy {
    public final byte[] poToken;

    public PlaybackPolicy(byte[] poToken) {
        this.poToken = poToken;
    }
}
