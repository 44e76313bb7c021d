/*
 * Coordinates video loads for one player by holding its error state, state tracker, session holder
 * and event dispatcher. Each load or restart goes through PlaybackStateTracker with a fresh
 * PipelineLoadListener. The constructor subscribes a LoadCallback for RestartRequest events and
 * installs this pipeline as the tracker's handler, so restarts and commands route back here.
 * Watch-next responses go to the event bus and, when the video id matches, also to the current
 * session's events.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import java.time.Duration;

public final class VideoLoadCoordinator implements WatchNextSink, Reloadable {
    public final RxSubscriber eventBus;
    public final AdEventDispatcher eventDispatcher;
    private final PlaybackConfig config;
    public final PlaybackErrorController state;
    public final PlaybackStateTracker player;
    public final SessionHolder sessionHolder;
    public final SessionTracker tracker;
    public final PlayerExperiments context;

    public VideoLoadCoordinator(RxSubscriber eventBus, AdEventDispatcher eventDispatcher, PlaybackConfig config, PlaybackErrorController state, PlaybackStateTracker player, SessionTracker tracker, SessionHolder sessionHolder, PlayerExperiments context) {
        this.eventBus = eventBus;
        this.eventDispatcher = eventDispatcher;
        this.config = config;
        this.state = state;
        this.player = player;
        this.sessionHolder = sessionHolder;
        this.tracker = tracker;
        this.context = context;

        Class<RestartRequest> responseClass = RestartRequest.class;
        LoadCallback loadCallback = new LoadCallback(this);
        eventDispatcher.subscribe(this, responseClass, AdEventDispatcher.lock, loadCallback);

        // Assigned last, after every field and the subscription are in place.
        player.handler = this;
    }

    @Override
    public final void onWatchNext(PlaybackStartDescriptor descriptor, WatchNextResponseModel model, String s) {
        WatchNextEvent event = new WatchNextEvent(descriptor, model);
        this.eventBus.b(event);
        VideoLoadSession session = sessionHolder.current;
        // The session copy is posted only when s equals the session's video id; a null s or an
        // empty holder skips it.
        if (session != null && s != null && session.playback().videoId().equals(s)) {
            session.playback().events().post(new WatchNextEvent(descriptor, model));
        }
    }

    @Override
    public final void onCommand(PlaybackCommand command) {
        player.seekTo(command.position, null, null);
    }

    public final String currentVideoId() {
        VideoState playerState = player.state;
        VideoState loadingState = VideoState.VIDEO_LOADING;
        // An id is returned only at or past VIDEO_LOADING in enum order. Earlier states, or an
        // empty session holder, give null.
        if (playerState.ordinal() >= loadingState.ordinal()) {
            VideoLoadSession session = sessionHolder.current;
            if (session != null) {
                return session.currentVideoId();
            }
        }
        return null;
    }

    final void loadVideo(PlaybackStartDescriptor descriptor, PlaybackStartSettings playbackArgs) {
        // The session is created before config.update, which receives the negation of the
        // request's seekEnabled.
        VideoLoadSession session = sessionHolder.create(descriptor, playbackArgs);
        boolean seekEnabled = descriptor.a.allowSeeking;
        LogCategory sessionType = LogCategory.MEDIASESSION;
        config.update(!seekEnabled);

        String videoId = session.currentVideoId();
        state.pendingError = null;
        PipelineLoadListener listener = new PipelineLoadListener(this);
        boolean replace = descriptor.a.replace;
        PlaybackStateTracker player = this.player;
        // Load mode is 0 when the request replaces; otherwise it is 2 if the tracker reuses its
        // session and 3 if not. Example: replace false with reuseSession true gives 2.
        player.load(descriptor, !replace ? player.reuseSession ? 2 : 3 : 0, videoId, listener, playbackArgs);
    }

    @Override
    public final void reload() {
        PlaybackErrorController state = this.state;
        // A duration of minus one second is passed as the restart delay, and the last error is
        // cleared before restarting.
        Duration duration = Duration.ofSeconds(-1L);
        state.pendingError = null;
        String videoId = currentVideoId();
        PipelineLoadListener listener = new PipelineLoadListener(this);
        player.restartAt(duration, null, videoId, listener);
    }
}
