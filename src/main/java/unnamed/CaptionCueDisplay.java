/*
 * Shows the captions of the track the caption controller picked. Each SubtitleTrackEvent (posted on
 * the app's event bus) with a track requests that track's captions through the subtitle requester;
 * the cues that come back are shown on the watch page's caption view as the player plays through
 * them: every 100 ms, on the main thread, the view shows the cue at the player's position (none
 * between cues). An event without a track, and a failed request for the track picked, clear the
 * view and the cues; an answer or error for a track no longer picked (another id or video) is
 * dropped.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.extractor.text.CuesWithTiming;

import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

public final class CaptionCueDisplay implements ResponseCallback, EventCallback {
    private final SubtitleRequester requester;
    private final ExoPlayer player;
    private final Supplier<WatchFragment> page;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable update = this::update;
    private List cues = List.of();
    private volatile SubtitleRequest current;

    public CaptionCueDisplay(SubtitleRequester requester, ExoPlayer player, Supplier<WatchFragment> page) {
        this.requester = requester;
        this.player = player;
        this.page = page;
    }

    @Override
    public void onEvent(Object event) {
        SubtitleTrackEvent trackEvent = (SubtitleTrackEvent) event;
        SubtitleRequest request = trackEvent.track == null ? null : new SubtitleRequest(trackEvent.track);
        this.current = request;
        this.mainHandler.post(() -> show(List.of()));
        if (request != null) {
            this.requester.request(request, new ListeningRequestCallback(this));
        }
    }

    @Override
    public void onResponse(Object request, Object response) {
        this.mainHandler.post(() -> {
            if (isCurrent((SubtitleRequest) request)) {
                show((List) response);
            }
        });
    }

    @Override
    public void onError(Object request, Exception error) {
        Log.w("CaptionCueDisplay", "captions of " + ((SubtitleRequest) request).track + " not shown", error);
        this.mainHandler.post(() -> {
            if (isCurrent((SubtitleRequest) request)) {
                show(List.of());
            }
        });
    }

    /** Whether request is for the track picked now (a resolved track's request is a new one for the same track). */
    private boolean isCurrent(SubtitleRequest request) {
        SubtitleRequest current = this.current;
        return current != null && Objects.equals(current.track.n(), request.track.n()) && Objects.equals(current.track.m(), request.track.m());
    }

    private void show(List cues) {
        this.cues = cues;
        update();
    }

    private void update() {
        this.mainHandler.removeCallbacks(this.update);
        long positionUs = this.player.getCurrentPosition() * 1000;
        CharSequence text = null;
        for (Object item : this.cues) {
            CuesWithTiming cue = (CuesWithTiming) item;
            if (cue.startTimeUs <= positionUs && positionUs < cue.endTimeUs && !cue.cues.isEmpty()) {
                text = cue.cues.get(0).text;
            }
        }
        WatchFragment watchPage = this.page.get();
        if (watchPage != null) {
            watchPage.showCaption(text);
        }
        if (!this.cues.isEmpty()) {
            this.mainHandler.postDelayed(this.update, 100);
        }
    }
}
