/*
 * The session that keeps one request going for the playback that plays. The player's status codes
 * (StatusEventConsumer), player events (PlayerEventConsumer), prepare events
 * (PrepareEventConsumer), a reset result (ResetConsumer) and StopAction drive it; their lines named
 * it PlaybackSession (the format session here) and its request holder PendingRequest (an image
 * request here): the holder is a CommandObserver, which keeps the request's subscription.
 * idle: no playback is active; playing: this playback's request is started; lastStatus: the
 * player's last status code; pending: the stream of the request started last; throttle: the least
 * time between two requests.
 * No file shows the request a start issues, so the session is given it (a supplier of streams),
 * and the throttle reads the elapsed-time clock (chosen).
 */
package unnamed;

import android.os.SystemClock;
import java.util.function.Supplier;

public final class PlaybackRequestSession {
    public final Supplier<Source> requests;
    public final RequestThrottle throttle;
    public final CommandObserver pendingRequest = new CommandObserver();
    public Object pending;
    public boolean idle = true;
    public boolean playing;
    public int lastStatus;

    public PlaybackRequestSession(Supplier<Source> requests, long minIntervalMillis) {
        this.requests = requests;
        this.throttle = new RequestThrottle(minIntervalMillis);
    }

    /**
     * Marks the playback playing and starts its request: a fresh start (a new entry into playing,
     * a prepared playback) first drops the request still running; otherwise a running request is
     * kept. A new request goes out only when the throttle lets it.
     */
    public final void start(boolean fresh) {
        this.playing = true;
        RxDisposable subscription = this.pendingRequest.subscription;
        if (subscription != null) {
            if (!fresh) {
                return;
            }
            subscription.dispose();
            this.pendingRequest.subscription = null;
        }
        if (!this.throttle.allow(SystemClock.elapsedRealtime())) {
            return;
        }
        Source request = this.requests.get();
        this.pending = request;
        request.subscribe(this.pendingRequest);
    }
}
