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
import android.util.Pair;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class PlaybackStateTracker {
    public final ChangeNotifier observable = new ChangeNotifier();
    public VideoState state;
    public PlaybackError playbackError;
    /** The state a playback enters when its player response arrives; null keeps the state. */
    public VideoState pendingState;
    public PlayerResponseModel playerResponse;
    public PlaybackSession session;
    /** What the current playback was started with, and its watch-next response (none until loaded). */
    public PlaybackStartDescriptor startDescriptor;
    public PlaybackStartSettings startSettings;
    public WatchNextResponseModel watchNextResponse;
    /** The nonce (cpn) of the playback loaded last (loadPlayback). */
    public String playbackNonce;
    public final PlaybackEventHandler eventHandler = new PlaybackEventHandler(this);
    public PlayerFlags flags;
    public RxFlowable eventStream;
    public RxFlowable playerEventStream;
    /** What restarts and player commands are handed to (the VideoLoadCoordinator that drives it). */
    public Reloadable handler;
    /** The listener told of the load of the start. */
    public PlaybackListener loadListener;
    /** How the start was loaded: 0 replacing the playback, 2 in the same session, 3 in a new one. */
    public int loadMode;
    /** The id of the video that played when the load was asked for. */
    public String previousVideoId;
    /** Where the load starts (a restart's position; null from the start's own) and the last seek. */
    public Duration startPosition;
    public Duration seekPosition;
    /** The start whose player response has not arrived yet (update() ends it), or null. */
    public PlaybackStartDescriptor pendingRequest;
    /** Whether a load that does not replace the playback keeps its session. */
    public boolean reuseSession;
    /** The experiment flags a switch in place reads (set by whoever builds the tracker), or null. */
    public FlagsHolder environment;
    /** The sequence kept from the last playback, dropped by a switch under flag 45360673. */
    public PlaybackSequenceHandle cachedSequence;
    /** Told when a descriptor is started in place of the playing video, or null. */
    public VideoStartListener listener;
    public final StartEventHub eventHub = new StartEventHub();
    /**
     * A player controller's start (PlaybackLauncher): what picks the requester of each start (a
     * PlaybackRequesterSelector), the requester picked for the current one (null once reset), the
     * tracking it was started with and its playback type.
     */
    public Provider requesterSelectorSupplier;
    public PlaybackFetcher requester;
    public PlaybackTrackingInitPlugin startListener;
    public int playbackType;
    /**
     * The current start's request (the requester's pair of futures), its player response future and
     * its watch-next future (start() sets them, cancel() cancels the futures); null when none.
     */
    public Pair requestState;
    public ListenableFuture responseState;
    public ListenableFuture watchState;

    public PlaybackStateTracker() {
    }

    public PlaybackStateTracker(EventLogger eventLogger, ElementsTransformer playerConfig, Handler handler,
            RxTaskScheduler backgroundScheduler, Executor executor, RxTaskScheduler workerScheduler, ScheduledExecutorService service,
            ResponseCache responseCache, TimeSource timeSource, PlayerStateModel backgroundState,
            RxFlowable eventStream, RxFlowable playerEventStream, ExperimentValues experimentValues, PlayerFlags flags) {
        this.eventStream = eventStream;
        this.playerEventStream = playerEventStream;
        this.flags = flags;
    }

    /** Keeps the response and its session, enters the given state (if any) and tells the observers. */
    public final void update(PlayerResponseModel response, VideoState newState, PlaybackSession session) {
        this.playerResponse = response;
        this.pendingRequest = null;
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

    /**
     * Loads the playback of the video with this nonce from the player response the tracker holds
     * (a queued video's prefetched response, VideoSelectionConsumer): the nonce is kept, and the
     * listener is told of the response and then that the playback is ready. With no response held
     * there is nothing to load and the listener is told nothing (chosen: no file shows a loader of
     * the tracker's own).
     */
    public final void loadPlayback(String playbackNonce, PlaybackListener listener) {
        this.playbackNonce = playbackNonce;
        PlayerResponseModel response = this.playerResponse;
        if (response != null) {
            listener.onPlayerResponse(response);
            listener.onReady();
        }
    }

    /**
     * Asks for a load of descriptor with settings: it becomes the pending start, from its own
     * position, reported to listener, and the state is VIDEO_REQUESTED until its response arrives.
     */
    public final void load(PlaybackStartDescriptor descriptor, int mode, String previousVideoId,
            PlaybackListener listener, PlaybackStartSettings settings) {
        this.startDescriptor = descriptor;
        this.startSettings = settings;
        this.loadMode = mode;
        this.startPosition = null;
        request(descriptor, previousVideoId, listener);
    }

    /**
     * Loads start (the current start when null) again from position, reported to listener; with no
     * start to load it does nothing.
     */
    public final void restartAt(Duration position, PlaybackStartDescriptor start, String previousVideoId,
            PlaybackListener listener) {
        PlaybackStartDescriptor target = start != null ? start : this.startDescriptor;
        if (target == null) {
            return;
        }
        this.startDescriptor = target;
        this.startPosition = position;
        request(target, previousVideoId, listener);
    }

    private void request(PlaybackStartDescriptor target, String previousVideoId, PlaybackListener listener) {
        this.pendingRequest = target;
        this.previousVideoId = previousVideoId;
        this.loadListener = listener;
        this.state = VideoState.VIDEO_REQUESTED;
        notifyStateChanged();
    }

    /**
     * Seeks to position (the player reads seekPosition) in the video videoId (null: the playing
     * one); a listener given is told of the load from then on.
     */
    public final void seekTo(Duration position, String videoId, PlaybackListener listener) {
        this.seekPosition = position;
        if (listener != null) {
            this.loadListener = listener;
        }
    }

    /**
     * The descriptor a switch in place loads: the given one as it is (no file shows a change made to
     * it on the way).
     */
    public final PlaybackStartDescriptor prepareDescriptor(PlaybackStartDescriptor descriptor) {
        return descriptor;
    }

    /** Drops what the last playback left: its response, error, pending start and seek position. */
    public final void reset() {
        this.playerResponse = null;
        this.playbackError = null;
        this.pendingRequest = null;
        this.seekPosition = null;
    }

    /**
     * Starts the request of the current start through its requester: the player response comes
     * first, the watch-next response second (startPlaybackPair), under the start's nonce.
     */
    public final void start() {
        Pair pair = this.requester.startPlaybackPair(this.startDescriptor, this.startDescriptor.nonce, null, false);
        this.requestState = pair;
        this.responseState = (ListenableFuture) pair.first;
        this.watchState = (ListenableFuture) pair.second;
    }

    /** Cancels the current start's response futures, if any (they are kept until a reset clears them). */
    public final void cancel() {
        if (this.responseState != null) {
            this.responseState.cancel(true);
        }
        if (this.watchState != null) {
            this.watchState.cancel(true);
        }
    }

    public final void notifyStateChanged() {
        this.observable.notifyObservers();
    }
}
