/*
 * Runs a one-shot setup pass over shared player objects. It resumes the held player session, or
 * posts the pending update's events when there is none. It then builds layout and controls events
 * from the player state model and publishes them through the model's event hub. Next it activates
 * the current sequence unless an experiment value is on. Last, it re-dispatches the subtitle track
 * and captions state held by the subtitle track manager. All collaborators are injected once, but
 * their contents are read when run() executes, so the events reflect state at run time, not at
 * construction.
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

import java.util.Map;

import java.util.Collections;

// Finishes player setup: notifies the session, publishes layout and controls state,
// and republishes the subtitle track and captions state
public final class PlaybackSetupTask implements Runnable {
    public final PlayerController playerController;
    public final SessionHolder sessionHolder;
    public final PendingSessionUpdate pendingUpdate;
    public final PlayerStateModel playerState;
    public final SequenceSource sequenceSource;
    public final FlagsHolder flagsHolder;
    public final PlaybackStateTracker tracker;
    public final SubtitleTrackManager trackManager;

    public PlaybackSetupTask(PlayerController pc, SessionHolder sh, PendingSessionUpdate pu, PlayerStateModel ps, SequenceSource ss,
                             FlagsHolder fh, PlaybackStateTracker st, SubtitleTrackManager tm) {
        this.playerController = pc;
        this.sessionHolder = sh;
        this.pendingUpdate = pu;
        this.playerState = ps;
        this.sequenceSource = ss;
        this.flagsHolder = fh;
        this.tracker = st;
        this.trackManager = tm;
    }

    @Override
    public final void run() {
        // The session is read at run time. When none is held, the pending update's event and then
        // its state event are posted to its sink; the state event carries the value 4.
        PlayerSession session = sessionHolder.session;
        if (session != null) {
            session.resume();
        } else {
            PendingSessionUpdate p = pendingUpdate;
            p.sink.events.post(p.event);
            p.sink.dispatch(p.stateEvent, 4, null);
        }

        // Publish the player layout state
        PlayerStateModel ps = playerState;
        PlaybackOptions options = ps.getOptions();
        PlayerViewMode playerModeVal = ps.getViewMode();
        // Fullscreen wins over minimized: with both flags set the effective mode is FULLSCREEN,
        // and with neither it is DEFAULT. The raw mode from getMode() is passed alongside it
        // unchanged.
        PlayerViewMode effectiveMode = ps.fullscreen ? PlayerViewMode.FULLSCREEN : (ps.minimized ? PlayerViewMode.MINIMIZED : PlayerViewMode.DEFAULT);

        int width = options.width;
        int height = options.height;
        MediaItemsHolder mediaItemsHolder = ps.mediaItems;
        // Items count as present only when the holder, its items object and hasItems() all agree,
        // so a null holder or null items gives false rather than throwing. The cast requires the
        // holder to be a DefaultMediaItemsHolder.
        boolean hasItems = mediaItemsHolder != null
                && ((DefaultMediaItemsHolder) mediaItemsHolder).items != null
                && ((DefaultMediaItemsHolder) mediaItemsHolder).items.hasItems();

        SequenceSource seqSource = sequenceSource;
        boolean pauseOnLoad = ps.pauseOnLoad;

        ViewModeChangedEvent layoutEvent = new ViewModeChangedEvent(playerModeVal, effectiveMode, width, height, hasItems, pauseOnLoad, ps.playlistId);
        PlayerEventHub hub = ps.eventHub;
        hub.layoutEvents.post(layoutEvent);
        // Observers of the state model are notified right after the layout event goes out on the
        // hub's layout channel.
        ps.observable.notifyObservers();

        // Publish the player controls state
        PlayerControlsState controlsState = ps.controlsState;
        boolean playlistMode = ps.playlistMode;
        PlayerControlsEvent controlsEvent = new PlayerControlsEvent(controlsState, playlistMode);
        // The controls event pairs the current controls state with the playlist-mode flag and goes
        // out on a separate channel of the same hub.
        hub.controlsEvents.post(controlsEvent);

        // Activate the current sequence unless experiment 45784493 is on
        PlaybackSequenceHandle seq = seqSource.current();
        // With no current sequence, the whole activation step is skipped, including the tracker
        // refresh and the queue reset.
        if (seq != null) {
            ExperimentFlags flags = flagsHolder.flags;
            int seqFlag = flags.version;
            boolean someFlag = (seqFlag + 396 >= 0) ? FlagDefaults.state.enabled : FlagDefaults.state.enabled;

            boolean enabled = false;
            ConfigSource configSource = flags.configSource;
            // Without a config source the experiment counts as off, so activation proceeds. A
            // missing experiments message falls back to its default instance.
            if (configSource != null) {
                ExperimentConfig experiments = configSource.getConfig().playerExperiments;
                if (experiments == null) experiments = ExperimentConfig.DEFAULT_INSTANCE;
                experiments.getClass();
                Map map = (Collections.unmodifiableMap(experiments.values));
                ConfigValue cv = (ConfigValue) map.get(45784493L);
                // Only a value of case 1 holding true turns the experiment on. A missing entry,
                // another value case, or false leaves it off.
                if (cv != null && cv.valueCase == 1 && (boolean) cv.value) enabled = true;
            }

            if (!enabled) {
                PlayerController pc = playerController;
                seq.activate();
                tracker.refresh();
                pc.queueState.reset();
            }
        }

        // Republish the current subtitle track
        SubtitleTrackManager tm = trackManager;
        AdEventDispatcher dispatcher = tm.eventBus;
        SubtitleTrack subtitle = tm.currentTrack;
        PlaybackClient listener = tm.player;
        // When the manager has no player attached, the event carries a null client id.
        String listenerId = listener != null ? listener.getClientId() : null;

        SubtitleTrackEvent trackChangedEvent = new SubtitleTrackEvent(subtitle, listenerId);
        Class trackEventClass = trackChangedEvent.getClass();
        Object lock = AdEventDispatcher.lock;
        String tag = trackEventClass.getSimpleName();
        // The event is recorded on the dispatcher first, then wrapped for trace propagation and
        // dispatched. This dispatch passes true, while the captions dispatch below passes false.
        dispatcher.record(trackChangedEvent);
        dispatcher.dispatch(Tracing.wrap(new AdEventTask(dispatcher, lock, trackChangedEvent)), true);

        // Republish the captions enabled state
        AdEventDispatcher dispatcher2 = tm.eventBus;
        // The captions flag is read from the manager and goes through the same
        // record-then-dispatch sequence on the manager's event bus.
        boolean captionsOn = tm.captionsEnabled;
        CaptionsEnabledEvent captionsEvent = new CaptionsEnabledEvent(captionsOn);

        Class captionsEventClass = captionsEvent.getClass();
        lock = AdEventDispatcher.lock;
        tag = captionsEventClass.getSimpleName();
        dispatcher2.record(captionsEvent);
        dispatcher2.dispatch(Tracing.wrap(new AdEventTask(dispatcher2, lock, captionsEvent)), false);
    }
}
