/*
 * The state machine of one playback, which PlaybackListenerImpl keeps beside its session: its
 * state and the playback error shown, and the observers told of each change
 * (notifyStateChanged). A loaded player response (PlayerResponseRunnable) is kept with the
 * session it was loaded for, and moves the state to pendingState when one is set (update). The
 * members its other users read (startDescriptor, update(), ...) are to be added with them. The
 * app graph (AppGraphFactory) builds it from its providers and subscribes it to its event stream
 * (states) and to its player stream (each player's PlayerEvents, whose stage events and service
 * exceptions go to eventHandler); of the rest it is given, no file reads a member, so they are
 * not kept.
 */
package unnamed;

import android.os.Handler;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class PlaybackStateTracker {
    public final ChangeNotifier observable = new ChangeNotifier();
    public VideoState state;
    public PlaybackError playbackError;
    /** The state a playback enters when its player response arrives; null keeps the state. */
    public VideoState pendingState;
    public PlayerResponseModel playerResponse;
    public PlaybackSession session;
    public final PlaybackEventHandler eventHandler = new PlaybackEventHandler(this);
    public PlayerFlags flags;
    public bvbr eventStream;
    public bvbr playerEventStream;

    public PlaybackStateTracker() {
    }

    public PlaybackStateTracker(EventLogger eventLogger, ElementsTransformer playerConfig, Handler handler,
            bvck backgroundScheduler, Executor executor, bvck workerScheduler, ScheduledExecutorService service,
            ResponseCache responseCache, TimeSource timeSource, PlayerStateModel backgroundState,
            bvbr eventStream, bvbr playerEventStream, ExperimentValues experimentValues, PlayerFlags flags) {
        this.eventStream = eventStream;
        this.playerEventStream = playerEventStream;
        this.flags = flags;
    }

    /** Keeps the response and its session, enters the given state (if any) and tells the observers. */
    public final void update(PlayerResponseModel response, VideoState newState, PlaybackSession session) {
        this.playerResponse = response;
        this.session = session;
        if (newState != null) {
            this.state = newState;
        }
        notifyStateChanged();
    }

    /** Tells the observers the state again (playback setup, once it has activated a sequence). */
    public final void refresh() {
        notifyStateChanged();
    }

    public final void notifyStateChanged() {
        this.observable.notifyObservers();
    }
}
