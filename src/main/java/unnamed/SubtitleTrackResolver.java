/*
 * Runs on the requester's executor for one request and its callback. A track with an id is sent as
 * is. A track without one is matched against the list the track store fetches for the track's m()
 * value; the first entry with equal n() and m() is sent instead. When no track can be sent, the
 * callback never reaches the requester.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;
import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Resolves a subtitle track without an id against the stored track list, then sends the request
 * for the resolved track. Failures go to the callback's listener, if it has one.
 */
public final class SubtitleTrackResolver implements Runnable {
    public final ResolvingSubtitleRequester owner;
    public final SubtitleRequest request;
    public final RequestCallback callback;

    public SubtitleTrackResolver(ResolvingSubtitleRequester owner, SubtitleRequest request, RequestCallback callback) {
        this.owner = owner;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        SubtitleRequest request = this.request;
        RequestCallback callback = this.callback;

        try {
            SubtitleTrack track = request.track;
            // Only a null id triggers the lookup; any non-null id sends the track unchanged.
            String id = track.i();

            ResolvingSubtitleRequester owner = this.owner;
            if (id == null) {
                TrackStore trackStore = owner.config.getTrackStore();
                FutureRequestCallback tracksFuture = new FutureRequestCallback(SettableFuture.create());
                // The track store completes tracksFuture through this callback, and the result is
                // awaited below on this thread.
                trackStore.fetchTracks(track.m(), tracksFuture);

                // Waits for the fetched list. A null list leaves match null.
                List tracks = (List) FutureResults.await(tracksFuture.future);

                SubtitleTrack match = null;
                if (tracks != null) {
                    Iterator tracksIterator = tracks.iterator();
                    while (tracksIterator.hasNext()) {
                        SubtitleTrack candidate = (SubtitleTrack) tracksIterator.next();
                        // Null entries are skipped. TextUtils.equals treats two nulls as equal, so
                        // a track whose n() and m() are both null still matches such a candidate.
                        if (candidate != null && TextUtils.equals(track.n(), candidate.n()) && TextUtils.equals(track.m(), candidate.m())) {
                            match = candidate;
                            break;
                        }
                    }
                }
                // With no match the track becomes null, and the request fails below.
                track = match;
            }

            if (track == null) {
                IOException error = new IOException();
                // The callback must be a ListeningRequestCallback. Without a listener, the failure
                // is not reported anywhere.
                if (((ListeningRequestCallback) callback).listener != null) {
                    // Only a NullPointerException from onError is swallowed. Any other exception
                    // reaches the outer catch, which calls onError again.
                    try {
                        ((ListeningRequestCallback) callback).listener.onError(request, error);
                    } catch (NullPointerException ignored) {
                        // A failing listener is ignored.
                    }
                }
                return;
            }

            // A new SubtitleRequest wraps the resolved track, and the original callback receives
            // the outcome.
            owner.requester.request(new SubtitleRequest(track), callback);
        } catch (Exception e) {
            // Exceptions from the lookup, the wait or the send reach the listener together with
            // the original request.
            if (((ListeningRequestCallback) callback).listener != null) {
                try {
                    ((ListeningRequestCallback) callback).listener.onError(request, e);
                } catch (NullPointerException ignored) {
                    // A failing listener is ignored.
                }
            }
        }
    }
}
