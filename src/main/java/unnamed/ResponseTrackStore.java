/*
 * The store of caption tracks with their addresses that ResolvingSubtitleRequester resolves a
 * listed track against (its TrackStoreSource, and the store itself): the tracks of a video are
 * the caption streams of its player response's streaming data (the formats of the caption
 * format's itag, DashTracks), read from the response the caption controller holds; a video it
 * doesn't hold has none. The answer completes the request's future (FutureRequestCallback).
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class ResponseTrackStore implements TrackStore, TrackStoreSource {
    private final Supplier<PlayerResponseModel> response;

    public ResponseTrackStore(Supplier<PlayerResponseModel> response) {
        this.response = response;
    }

    @Override
    public TrackStore getTrackStore() {
        return this;
    }

    @Override
    public void fetchTracks(String videoId, RequestCallback callback) {
        PlayerResponseModel model = this.response.get();
        ((FutureRequestCallback) callback).future.set(model != null && videoId != null && videoId.equals(model.getVideoId())
                ? DashTracks.tracksFor(model, DashFormat.DASH_FMP4_TT_FMT3.itag) : new ArrayList());
    }
}
