/*
 * Listens to one video load for a VideoLoadCoordinator and reacts to three outcomes. Reported errors
 * are stored in the pipeline's error state and move the tracker to VIDEO_PLAYBACK_ERROR, unless
 * the error mode is 2. Completion may refresh the current session, gated by experiment flags read
 * from the start, load and seek groups. Failures are tracked by the pipeline's AdEventDispatcher
 * and handed to it as an AdEventTask. The other callbacks do nothing.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Collections;

final class PipelineLoadListener implements PlaybackListener {
    final VideoLoadCoordinator owner;

    public PipelineLoadListener(VideoLoadCoordinator owner) {
        this.owner = owner;
    }

    /**
     * No-op; this listener reacts only to reported errors, completion and failures.
     */
    @Override
    public final void onStateChanged(int state) {}

    @Override
    public final void onErrorReported(PlaybackError error) {
        PlaybackErrorController state = owner.state;
        // In mode 2 the error is dropped entirely and no listener fires.
        if (state.playerState.getState() != 2) {
            // The error is stored before either notification, so both the tracker's and the error
            // state's observers can already read it.
            state.pendingError = error;
            PlaybackStateTracker player = state.stateTracker;
            player.state = VideoState.VIDEO_PLAYBACK_ERROR;
            player.notifyStateChanged();
            state.showError();
        }
    }

    // Refreshes the current session when the experiment flags allow it.
    @Override
    public final void onComplete() {
        VideoLoadCoordinator pipeline = owner;
        PlayerExperiments context = pipeline.context;
        // The session is captured before any flag check; if it is null, every path ends without a
        // refresh.
        VideoLoadSession session = pipeline.sessionHolder.current;

        FlagGroup startFlags = context.startFlags;
        if (startFlags.version + 476 >= 0) {
            boolean enabled = DebugFlags.state.enabled;
        }
        FlagState debug = DebugFlags.state;
        boolean debugOn = debug.enabled;
        ClientConfig snapshot = startFlags.snapshot;
        // When start flag 45835157 is true, completion stops here and nothing is refreshed.
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.config().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.defaultInstance;
            }
            experimentConfig.getClass();
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45835157L);
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                return;
            }
        }

        FlagGroup loadFlags = context.loadFlags;
        if (loadFlags.version + 1 >= 0) {
            boolean debugOn2 = debug.enabled;
        }
        boolean debugOn2 = debug.enabled;
        ExperimentValues values = loadFlags.values;
        // A null ExperimentValues in the load group ends the method without a refresh.
        if (values != null) {
            ClientConfig config;
            // Uses the cached config when present. Otherwise it resolves one from source into a
            // RxBlockingFirstObserver, reads it with e(), and falls back to ClientConfig.defaultInstance on
            // null. The result is never written back to cached, so each call resolves again.
            if (values.cached == null) {
                RxObservable source = values.source;
                Object fallback = ClientConfig.defaultInstance;
                RxBlockingBaseObserver result = new RxBlockingFirstObserver();
                try {
                    RxBiFunction holder = RxStreamHooks.t;
                    source.e(result);
                } catch (NullPointerException error) {
                    throw error;
                } catch (Throwable error) {
                    RxFatalErrors.a(error);
                    RxStreamHooks.a(error);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(error);
                    throw npe;
                }
                Object resolved = result.e();
                config = (ClientConfig) (resolved != null ? resolved : fallback);
            } else {
                config = values.cached;
            }
            ExperimentConfig experiments = config.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.defaultInstance;
            }
            experiments.getClass();
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(45353838L);
            // A refresh needs load flag 45353838 true, and seek flag 45631634 true vetoes it.
            // Example: 45353838 true, 45631634 false and a non-null session give a refresh.
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                FlagGroup seekFlags = context.seekFlags;
                if (seekFlags.version + 204 >= 0) {
                    boolean debugOn3 = debug.enabled;
                }
                boolean debugOn3 = debug.enabled;
                ExperimentValues seekValues = seekFlags.values;
                // A null seek ExperimentValues skips only the veto check, so the refresh still
                // happens.
                if (seekValues != null) {
                    ClientConfig config2;
                    if (seekValues.cached == null) {
                        RxObservable source = seekValues.source;
                        Object fallback = ClientConfig.defaultInstance;
                        RxBlockingBaseObserver result = new RxBlockingFirstObserver();
                        try {
                            RxBiFunction holder = RxStreamHooks.t;
                            source.e(result);
                        } catch (NullPointerException error) {
                            throw error;
                        } catch (Throwable error) {
                            RxFatalErrors.a(error);
                            RxStreamHooks.a(error);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(error);
                            throw npe;
                        }
                        Object resolved = result.e();
                        config2 = (ClientConfig) (resolved != null ? resolved : fallback);
                    } else {
                        config2 = seekValues.cached;
                    }
                    ExperimentConfig experiments2 = config2.experiments;
                    if (experiments2 == null) {
                        experiments2 = ExperimentConfig.defaultInstance;
                    }
                    experiments2.getClass();
                    ConfigValue value2 = (ConfigValue) Collections.unmodifiableMap(experiments2.values).get(45631634L);
                    if (value2 != null && value2.valueCase == 1 && (Boolean) value2.value) {
                        return;
                    }
                }
                if (session != null) {
                    // Refreshes using the session's own current primary state, secondary state and
                    // video id.
                    session.refresh(session.playback().primaryState(), session.playback().secondaryState(), session.currentVideoId());
                }
            }
        }
    }

    @Override
    public final void onPlayerResponse(PlayerResponseModel model) {}

    @Override
    public final void onPrepared() {}

    @Override
    public final void onFailed(PlaybackError error) {
        // The task shares the static AdEventDispatcher.lock with the RestartRequest subscription
        // made by VideoLoadCoordinator.
        Object lock = AdEventDispatcher.lock;
        error.getClass().getSimpleName();
        AdEventDispatcher dispatcher = owner.eventDispatcher;
        // The error is tracked before the AdEventTask, wrapped by Tracing.wrap, is handed to execute
        // with true.
        dispatcher.track(error);
        EventQueue handle = dispatcher.handle;
        dispatcher.execute(Tracing.wrap(new AdEventTask(dispatcher, lock, error)), true);
    }

    @Override
    public final void onWatchNextLoaded(WatchNextResponseModel model, String s) {}

    @Override
    public final void onReady() {}

    /** Leaves autoplay as it is (false, as for no listener). */
    @Override
    public final boolean onAutoplayChanged(boolean canCheckVisibility, boolean isPeekedOrVisible) {
        return false;
    }
}
