/*
 * The state machine of one playback, which PlaybackListenerImpl keeps beside its session: its
 * state and the playback error shown, and the observers told of each change
 * (notifyStateChanged). The members its other users read (startDescriptor, playerResponse,
 * update, ...) are to be added with them. The app graph (AppGraphFactory) builds it from its
 * providers and subscribes it to its event stream (states) and to its player stream (each
 * player's PlayerEvents, whose stage events and service exceptions go to eventHandler); of the
 * rest it is given, no file reads a member, so they are not kept.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class PlaybackStateTracker {
    public final ChangeNotifier observable = new ChangeNotifier();
    public VideoState state;
    public PlaybackError playbackError;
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

    public final void notifyStateChanged() {
        this.observable.notifyObservers();
    }
}
