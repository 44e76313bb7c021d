/*
 * What a player's data source is made for: the factory that makes the data sources a media
 * download reads through, and the playback it is for (its client playback nonce and video id, each
 * null when not known).
 */
package unnamed;

public final class MediaSourceRequest {
    public final SourceFactory sourceFactory;
    public final String clientPlaybackNonce;
    public final String videoId;

    public MediaSourceRequest(SourceFactory sourceFactory, String clientPlaybackNonce, String videoId) {
        this.sourceFactory = sourceFactory;
        this.clientPlaybackNonce = clientPlaybackNonce;
        this.videoId = videoId;
    }
}
