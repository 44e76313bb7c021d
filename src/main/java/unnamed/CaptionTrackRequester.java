/*
 * The subtitle requester that fetches a track's captions: the network requester behind
 * ResolvingSubtitleRequester (its delegate, and the requester a resolved track's request goes to).
 * A request for a track with an address is sent as a GET of that address over the network
 * requester it is given; the captions that come back are parsed in the caption format
 * (Format3CaptionProcessor), and the callback's listener gets the request and its cues in time
 * order (a list of CuesWithTiming). A track without an address, a failed fetch and captions that
 * don't parse go to the listener's onError.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

import com.google.android.libraries.youtube.media.interfaces.HttpMethod;
import com.google.android.libraries.youtube.net.request.Requester;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Optional;

public final class CaptionTrackRequester implements SubtitleRequester, Requester {
    private final Requester network;

    public CaptionTrackRequester(Requester network) {
        this.network = network;
    }

    @Override
    public void request(Object request, RequestCallback callback) {
        request((SubtitleRequest) request, callback);
    }

    @Override
    public void request(SubtitleRequest request, RequestCallback callback) {
        ResponseCallback listener = ((ListeningRequestCallback) callback).listener;
        String url = request.track.i();
        if (url == null) {
            listener.onError(request, new IOException("caption track " + request.track.n() + " has no address"));
            return;
        }
        class Answer implements RequestCallback, ResponseCallback {
            @Override
            public void onError(Object netRequest, Exception error) {
                listener.onError(request, error);
            }

            @Override
            public void onResponse(Object netRequest, Object response) {
                byte[] bytes = ((String) response).getBytes(StandardCharsets.UTF_8);
                Format3CaptionProcessor processor = new Format3CaptionProcessor();
                try {
                    processor.parse(new ParsableByteArray(bytes), DashFormat.DASH_FMP4_TT_FMT3.itag, Duration.ZERO, bytes.length);
                } catch (CaptionParseException e) {
                    listener.onError(request, e);
                    return;
                }
                listener.onResponse(request, processor.cues);
            }
        }
        this.network.request(new NetRequest(HttpMethod.GET, url, Optional.empty(), EmptyBody.INSTANCE), new Answer());
    }

    @Override
    public void requestDirect(SubtitleRequest request, RequestCallback callback) {
        request(request, callback);
    }
}
