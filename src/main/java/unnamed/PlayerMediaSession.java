/*
 * The media session of what the app's player plays: its id is the player's current client
 * playback nonce, and it reports two streams that MediaSessionSubscriber hands a presenter, the
 * player's state (stateSource) and the metadata of what plays, its title (titleSource). Each
 * stream gives a subscriber the value it has last had, then each new one (publish), until the
 * subscription is disposed. It knows no
 * player response, and no launcher waits on it.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlayerMediaSession implements MediaSession {
    public final StreamPlayer player;
    public final Values states = new Values();
    public final Values titles = new Values();
    private final PlaybackTiming timing = new PlaybackTiming();

    public PlayerMediaSession(StreamPlayer player) {
        this.player = player;
    }

    @Override
    public String getSessionId() {
        return this.player.currentCpn;
    }

    @Override
    public PlayerResponseModel getResponse() {
        return null;
    }

    @Override
    public PlaybackTiming getPlaybackTiming() {
        return this.timing;
    }

    @Override
    public PlaybackPendingTracker getTracker() {
        return () -> {
        };
    }

    @Override
    public Source0 stateSource() {
        return this.states;
    }

    @Override
    public Source0 titleSource() {
        return this.titles;
    }

    /** A stream of one kind of the session's values. */
    public static final class Values extends Source0 {
        private final List<StreamObserver> observers = new CopyOnWriteArrayList<>();
        /** The value last published, or null before the first. */
        public Object last;

        @Override
        public void subscribeActual(Object observer) {
            StreamObserver downstream = (StreamObserver) observer;
            this.observers.add(downstream);
            downstream.onSubscribe(new RxActionDisposable(() -> this.observers.remove(downstream)));
            if (this.last != null) {
                downstream.onNext(this.last);
            }
        }

        public void publish(Object value) {
            this.last = value;
            for (StreamObserver observer : this.observers) {
                observer.onNext(value);
            }
        }
    }
}
