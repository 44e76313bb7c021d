/*
 * The controller of the player's playbacks that PlaybackLauncher drives (the first commit names it
 * PlayerController, which in the tree is the player session's collaborator holder): the event
 * dispatcher and channel starts are announced on, the monitor, listener registry and start holder
 * a start resets, the state tracker, environment and starter a start is handed to, the queue and
 * retry state, the session holder and records, its experiment flags and the player it stops.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.function.Consumer;

public final class PlayerSessionController {
    public final Context context;
    public final AdEventDispatcher eventDispatcher;
    public final EventChannel playerEvents;
    public final PlaybackMonitor playbackMonitor = new PlaybackMonitor();
    public final EventListenerRegistry listenerRegistry;
    /** The controller's listener of the player's events, registered on each start. */
    public final Consumer playerListener;
    public final PlaybackStartHolder playbackStartHolder = new PlaybackStartHolder();
    public final PlaybackStateTracker tracker;
    public final PlaybackEnvironment environment = new PlaybackEnvironment();
    public final PlaybackStarter playbackStarter;
    public final PlaybackStartObserver startObserver;
    public final PlaybackQueueState queueState = new PlaybackQueueState();
    public final PlaybackRetryController retryController = new PlaybackRetryController();
    public final SessionHolder sessionHolder;
    /** What the controller keeps for each player session (ScreenReceiver reads its count). */
    public final SessionRecords sessionRecords = new SessionRecords();
    public final ControllerExperiments experiments;
    /** The player the playback is stopped on. */
    public final PlayerHost player;

    public PlayerSessionController(Context context, AdEventDispatcher eventDispatcher, EventChannel playerEvents,
            EventListenerRegistry listenerRegistry, Consumer playerListener, PlaybackStateTracker tracker,
            PlaybackStarter playbackStarter, PlaybackStartObserver startObserver, SessionHolder sessionHolder,
            ControllerExperiments experiments, PlayerHost player) {
        this.context = context;
        this.eventDispatcher = eventDispatcher;
        this.playerEvents = playerEvents;
        this.listenerRegistry = listenerRegistry;
        this.playerListener = playerListener;
        this.tracker = tracker;
        this.playbackStarter = playbackStarter;
        this.startObserver = startObserver;
        this.sessionHolder = sessionHolder;
        this.experiments = experiments;
        this.player = player;
    }

    /**
     * Refreshes the controller's state for a new start: the queue of what plays next is reset and
     * the start holder keeps the time of the start (elapsed realtime, ms).
     */
    public final void refreshState() {
        this.queueState.reset();
        this.playbackStartHolder.startState = SystemClock.elapsedRealtime();
    }

    /**
     * The network is connected (a play-next checks it): a retry waiting to run runs now, and is
     * dropped.
     */
    public final void onNetworkConnected() {
        RetryCallback retry = this.retryController.retryCallback;
        if (retry != null) {
            this.retryController.retryCallback = null;
            retry.run();
        }
    }

    /** Stops the playback on the player, keeping its state or not, for the reason given. */
    public final void stopPlayback(boolean keepState, int reason) {
        this.player.stopPlayback(keepState, reason);
    }
}
