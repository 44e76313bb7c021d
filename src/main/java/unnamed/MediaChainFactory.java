/*
 * The media request chain that a media request factory makes for a request spec and type (a
 * Request, which records both, and for RequestFactory2 the MediaChainBuilder it is made from), and
 * createPlayerSource, which makes the data source a player reads through for a request and a
 * player config: tied to the request's playback (its nonce and video id) when forPlayback is set,
 * as SegmentDownloader chooses between the same two calls, else for the config alone.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import java.util.Optional;

public final class MediaChainFactory implements Request {
    /** The spec and type the chain was made for (MediaRequestFactoryImpl.create). */
    public final RequestSpec spec;
    public final int type;
    /** What RequestFactory2 built the chain from (its collaborators and listeners); null otherwise. */
    public final MediaChainBuilder builder;

    public MediaChainFactory(RequestSpec spec, int type) {
        this.spec = spec;
        this.type = type;
        this.builder = null;
    }

    public MediaChainFactory(MediaChainBuilder builder) {
        this.spec = builder.spec;
        this.type = builder.type;
        this.builder = builder;
    }

    public static DataSource2 createPlayerSource(MediaSourceRequest request, PlayerConfigModel playerConfig, boolean forPlayback) {
        SourceFactory sourceFactory = request.sourceFactory;
        if (forPlayback) {
            // A null nonce is passed as an empty string, as SegmentDownloader passes it.
            String nonce = request.clientPlaybackNonce == null ? "" : request.clientPlaybackNonce;
            return sourceFactory.createWithNonce(playerConfig, nonce, Optional.ofNullable(request.videoId));
        }
        return sourceFactory.create(playerConfig);
    }
}
