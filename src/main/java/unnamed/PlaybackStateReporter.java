/*
 * Turns the state of a player session into signals for a StateReportListener: reportState forwards
 * state reports, dispatchPlayState picks at most one DispatchStatus from the session,
 * interstitial, live, mute and pending-cue fields, and reportPosition sends a clamped position
 * with its time window. The public mutable fields, such as currentSession, state, isLive, isMuted,
 * pendingCue and the millisecond values, are shared state that callers must set before these
 * methods run. Several decisions are gated by boolean experiment flags read through sourceConfig.
 * A flag counts only when its ConfigValue has type 1 and value true, and a null sourceConfig sends
 * every gate down its default path. setPollingEnabled drives a StatePollTask on the scheduler at a
 * fixed ten-second period.
 */
package unnamed;

import android.text.Spanned;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Collections;
import java.util.Objects;
import java.util.Optional;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class PlaybackStateReporter implements PlaybackSink {
    public final PlayerHost host;
    public final SubscriptionControl controller;
    public final StateReportListener listener;
    public final TimeSource2 clock;
    final ScheduledExecutorService scheduler;
    public final Executor executor;
    public final ExperimentSource sourceConfig;
    public final PlayerEventCollector eventCallback;
    public final StateTracker stateTracker;
    public final DebugSink debugSink;

    /**
     * Holds the scheduled future between calls to setPollingEnabled. It is built with this
     * reporter so the task can reach the scheduler.
     */
    private final StatePollTask pollTask = new StatePollTask(this);

    public final Object lock = new Object();
    public PlaybackSession2 currentSession;
    public PlayerStatus state;
    public Map extras;
    public FormatStreamModel[] formatStreams;
    public boolean isLive;
    public boolean isSeeking;
    public boolean isPaused;
    public boolean isMuted;
    public boolean hasInterstitial;
    public boolean isAutoPlay;
    /**
     * Starts empty, so isCuePending and the cue branches stay false until a cue is stored here.
     */
    public Optional pendingCue = Optional.empty();
    public long startTimeMs;
    public long durationMs;
    public long bufferedMs;
    /**
     * Upper bound for the position passed out by reportPosition.
     */
    public long endMs;
    public long positionMs;
    /**
     * Lower bound for the reported position, so a position behind this value is raised to it.
     */
    public long lastPositionMs;
    public RxDisposable pendingResult;

    /**
     * Last report passed on while the de-duplication flag is on. It starts null, so the first
     * report always differs from it.
     */
    private StateReport lastReportedState;

    /**
     * listener, clock, scheduler and executor are checked with requireNonNull and throw
     * NullPointerException when absent. host, controller, sourceConfig and debugSink may be null,
     * and a null sourceConfig disables every flag gate.
     */
    public PlaybackStateReporter(PlayerHost host, SubscriptionControl controller, StateReportListener listener, TimeSource2 clock, ScheduledExecutorService scheduler, Executor executor, ExperimentSource sourceConfig, DebugSink debugSink) {
        this.host = host;
        this.listener = Objects.requireNonNull(listener);
        this.clock = Objects.requireNonNull(clock);
        this.scheduler = Objects.requireNonNull(scheduler);
        this.executor = Objects.requireNonNull(executor);
        this.sourceConfig = sourceConfig;
        this.controller = controller;
        this.eventCallback = new PlayerEventCollector(this);
        this.stateTracker = new StateTracker(this);
        this.debugSink = debugSink;
    }

    /**
     * Reads the session's own state and response, not this reporter's fields. It returns true only
     * while the session is in INTERSTITIAL_REQUESTED or INTERSTITIAL_PLAYING and the response's
     * values map holds "dibs" mapped to true. A null response or a missing key gives false.
     */
    public static final boolean hasDibsFlag(PlaybackSession2 session) {
        if (!(session.state == PlayerStatus.INTERSTITIAL_REQUESTED || session.state == PlayerStatus.INTERSTITIAL_PLAYING)) {
            return false;
        }

        PlayerResponseModel response = session.response;
        if (response != null) {
            HashMap values = response.values;
            if (values.containsKey("dibs")) {
                return (Boolean) values.get("dibs");
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Applies two flag gates before calling listener.onStateReport. When flag 45837332 is on and
     * isAutoPlay is set, every report except recoverable and unrecoverable errors is dropped. When
     * flag 45618144 is on, a report equal to the last forwarded one is dropped. Otherwise every
     * report is forwarded.
     */
    public final void reportState(StateReport report) {
        ExperimentSource config = this.sourceConfig;

        if (config != null) {
            FlagGroup flagGroup = config.initFlags;
            if (flagGroup.version + 481 >= 0) {
                boolean registryEnabled = FlagRegistry.holder.enabled;
            }
            boolean registryEnabled = FlagRegistry.holder.enabled;
            ExperimentValues settings = flagGroup.settings;
            if (settings != null) {
                // A missing config is replaced by the default instance, so the flag lookup below
                // reads an empty set of values instead of failing.
                ExperimentConfig flagConfig = settings.config().experimentConfig;
                if (flagConfig == null) {
                    flagConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ConfigValue flagValue = (ConfigValue) Collections.unmodifiableMap(flagConfig.values).get(45837332L);
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value && isAutoPlay) {
                    ReportReason reason = report.reason;
                    // With the gate active, only error reports get through to the later checks.
                    if (reason != ReportReason.RECOVERABLE_ERROR && reason != ReportReason.UNRECOVERABLE_ERROR) {
                        return;
                    }
                }
            }
        }

        if (config != null) {
            FlagGroup flagGroup = config.initFlags;
            if (flagGroup.version + 96 >= 0) {
                boolean registryEnabled = FlagRegistry.holder.enabled;
            }
            boolean registryEnabled = FlagRegistry.holder.enabled;
            ExperimentStore store = flagGroup.experiment;
            if (store != null) {
                ClientConfig playResult;
                // With nothing cached, the value is fetched by subscribing to store.source and
                // reading what the subscriber yields. A null result falls back to
                // ClientConfig.DEFAULT_INSTANCE.
                if (store.cached == null) {
                    RxObservable source = store.source;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                    try {
                        RxBiFunction hook = RxStreamHooks.t;
                        source.e(subscriber);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        RxFatalErrors.a(ex);
                        RxStreamHooks.a(ex);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(ex);
                        throw wrapped;
                    }
                    Object result = subscriber.e();
                    playResult = (ClientConfig) (result != null ? result : fallback);
                } else {
                    playResult = store.cached;
                }
                ExperimentConfig playConfig = playResult.config;
                if (playConfig == null) {
                    playConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ConfigValue playFlagValue = (ConfigValue) Collections.unmodifiableMap(playConfig.values).get(45618144L);
                if (playFlagValue != null && playFlagValue.valueCase == 1 && (Boolean) playFlagValue.value) {
                    // lastReportedState changes only when a report is actually forwarded, so
                    // repeated equal reports keep being suppressed.
                    if (!report.equals(lastReportedState)) {
                        lastReportedState = report;
                        listener.onStateReport(report);
                    }
                    // Returns even after a suppressed report, so the unconditional forward below
                    // never runs while this flag is on.
                    return;
                }
            }
        }

        listener.onStateReport(report);
    }

    /**
     * While flag 45647048 is on, the call is ignored completely. Polling then neither starts nor
     * stops, and any schedule already running keeps going.
     */
    public final void setPollingEnabled(boolean enabled) {
        ExperimentSource config = this.sourceConfig;
        if (config != null) {
            FlagGroup flagGroup = config.stateFlags;
            if (flagGroup.version + 38 >= 0) {
                boolean registryEnabled = FlagRegistry.holder.enabled;
            }
            boolean registryEnabled = FlagRegistry.holder.enabled;
            ExperimentValues settings = flagGroup.settings;
            if (settings != null) {
                ExperimentConfig flagConfig = settings.config().experimentConfig;
                if (flagConfig == null) {
                    flagConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ConfigValue flagValue = (ConfigValue) Collections.unmodifiableMap(flagConfig.values).get(45647048L);
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    return;
                }
            }
        }

        StatePollTask task = this.pollTask;
        if (enabled) {
            // Any earlier schedule is cancelled first, so enabling twice leaves a single
            // ten-second task instead of two.
            task.cancel();
            // An initial delay of 0 runs the task at once, then every 10 seconds until cancelled.
            task.future = task.reporter.scheduler.scheduleAtFixedRate(task.task, 0L, 10L, TimeUnit.SECONDS);
        } else {
            task.cancel();
        }
    }

    /**
     * A new DefaultEventSink is returned on each call, and none is kept.
     */
    @Override
    public final EventSink newEventSink() {
        return new DefaultEventSink();
    }

    /**
     * Decides at most one DispatchStatus and hands it to listener.onDispatchStatus. Interstitial
     * states are checked first, and any state at or after READY next. Within that branch the order
     * is live, pending cue, cue settings, live type, and finally session or default. Nothing is
     * sent when currentSession is null, when the state is PLAYBACK_INTERRUPTED, or when the state
     * comes before READY and is not interstitial.
     */
    public final void dispatchPlayState() {
        DispatchStatus status = null;
        PlaybackSession2 session = this.currentSession;
        if (session != null) {
            boolean hasPrompt = false;
            boolean hasAdFlags = false;
            // hasPrompt is true only for an interstitial session whose response reports true from
            // X().
            if (session.interstitial) {
                PlayerResponseModel response = session.playerResponse;
                if (response != null) {
                    if (response.X()) {
                        hasPrompt = true;
                    }
                }
            }

            // hasAdFlags needs both bit 8 and bit 0x10 of the ad-state flags. For example, flags
            // 0x18 sets it while 0x08 does not. Missing settings are read as default instances.
            PlayerResponseModel response2 = this.currentSession.playerResponse;
            if (response2 != null) {
                PlayerConfigProto playerSettings = (PlayerConfigProto) response2.getPlayerResponse().playerSettings;
                AdState adState = (playerSettings == null ? PlayerConfigProto.DEFAULT_INSTANCE : playerSettings).adState;
                if (((adState == null ? AdState.DEFAULT_INSTANCE : adState).flags & 8) != 0) {
                    PlayerConfigProto playerSettings2 = (PlayerConfigProto) response2.getPlayerResponse().playerSettings;
                    AdState adState2 = (playerSettings2 == null ? PlayerConfigProto.DEFAULT_INSTANCE : playerSettings2).adState;
                    if (((adState2 == null ? AdState.DEFAULT_INSTANCE : adState2).flags & 0x10) != 0) {
                        hasAdFlags = true;
                    }
                }
            }

            // An interrupted playback dispatches nothing at all.
            if (state != PlayerStatus.PLAYBACK_INTERRUPTED) {
                PlayerStatus[] checks = {
                        PlayerStatus.INTERSTITIAL_REQUESTED,
                        PlayerStatus.INTERSTITIAL_PLAYING,
                };
                boolean found = false;
                // The bound 2 matches the length of checks, which holds the two interstitial
                // states.
                for (int i = 0; i < 2; i++) {
                    if (state == checks[i]) {
                        found = true;
                        break;
                    }
                }

                if (found) {
                    // Live interstitials come first and are split only by whether the session
                    // carries interstitialData.
                    if (isLive) {
                        if (currentSession.interstitialData == null) {
                            status = DispatchStatus.LIVE_INTERSTITIAL_NO_DATA;
                        } else {
                            status = DispatchStatus.LIVE_INTERSTITIAL;
                        }
                    } else if (hasDibsFlag(currentSession)) {
                        status = DispatchStatus.INTERSTITIAL_DIBS;
                    } else {
                        // The overlay colour from the client settings picks the interstitial
                        // status. The first read only guards against null, and the settings come
                        // from a second read of the same store.
                        ExperimentSource config = this.sourceConfig;
                        if (config != null) {
                            ExperimentStore store = (ExperimentStore) config.experimentStore;
                            Settings2 settings;
                            if (store != null) {
                                ClientConfig clientConfig;
                                if (store.cached == null) {
                                    RxObservable source = store.source;
                                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                    RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                                    try {
                                        RxBiFunction hook = RxStreamHooks.t;
                                        source.e(subscriber);
                                    } catch (NullPointerException ex) {
                                        throw ex;
                                    } catch (Throwable ex) {
                                        RxFatalErrors.a(ex);
                                        RxStreamHooks.a(ex);
                                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        wrapped.initCause(ex);
                                        throw wrapped;
                                    }
                                    Object result = subscriber.e();
                                    clientConfig = (ClientConfig) (result != null ? result : fallback);
                                } else {
                                    clientConfig = store.cached;
                                }
                                if (clientConfig != null) {
                                    ClientConfig refreshedConfig;
                                    if (store.cached == null) {
                                        RxObservable source = store.source;
                                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                        RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                                        try {
                                            RxBiFunction hook = RxStreamHooks.t;
                                            source.e(subscriber);
                                        } catch (NullPointerException ex) {
                                            throw ex;
                                        } catch (Throwable ex) {
                                            RxFatalErrors.a(ex);
                                            RxStreamHooks.a(ex);
                                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                            wrapped.initCause(ex);
                                            throw wrapped;
                                        }
                                        Object result = subscriber.e();
                                        refreshedConfig = (ClientConfig) (result != null ? result : fallback);
                                    } else {
                                        refreshedConfig = store.cached;
                                    }
                                    settings = refreshedConfig.settings;
                                    if (settings == null) {
                                        settings = Settings2.DEFAULT_INSTANCE;
                                    }
                                } else {
                                    settings = Settings2.DEFAULT_INSTANCE;
                                }
                            } else {
                                settings = Settings2.DEFAULT_INSTANCE;
                            }
                            String overlayColor = settings.overlayColor;
                            // Only "red", "gray" and "hidden" are matched. Any other colour, a
                            // null colour or a null sourceConfig leaves status null, which becomes
                            // INTERSTITIAL below.
                            if (Objects.equals(overlayColor, "red")) status = DispatchStatus.INTERSTITIAL_RED;
                            else if (Objects.equals(overlayColor, "gray")) status = DispatchStatus.INTERSTITIAL_GRAY;
                            else if (Objects.equals(overlayColor, "hidden")) status = DispatchStatus.INTERSTITIAL_HIDDEN;
                        }
                        if (status == null) {
                            status = DispatchStatus.INTERSTITIAL;
                        }
                    }
                } else if (state.ordinal() >= PlayerStatus.READY.ordinal()) {
                    // For live playback, an interstitial session is split by hasPrompt and any
                    // other session by isMuted.
                    if (isLive) {
                        if (currentSession.interstitial) {
                            if (hasPrompt) {
                                status = DispatchStatus.LIVE_SESSION_PROMPT;
                            } else {
                                status = DispatchStatus.LIVE_SESSION;
                            }
                        } else {
                            if (isMuted) {
                                status = DispatchStatus.LIVE_MUTED;
                            } else {
                                status = DispatchStatus.LIVE;
                            }
                        }
                    } else if (isCuePending()) {
                        ExperimentSource config = this.sourceConfig;
                        if (config != null) {
                            FlagGroup flagGroup = config.liveFlags;
                            if (flagGroup.version + 305 >= 0) {
                                boolean registryEnabled = FlagRegistry.holder.enabled;
                            }
                            boolean registryEnabled = FlagRegistry.holder.enabled;
                            ExperimentStore store = flagGroup.experiment;
                            if (store != null) {
                                ClientConfig liveResult;
                                if (store.cached == null) {
                                    RxObservable source = store.source;
                                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                    RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                                    try {
                                        RxBiFunction hook = RxStreamHooks.t;
                                        source.e(subscriber);
                                    } catch (NullPointerException ex) {
                                        throw ex;
                                    } catch (Throwable ex) {
                                        RxFatalErrors.a(ex);
                                        RxStreamHooks.a(ex);
                                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        wrapped.initCause(ex);
                                        throw wrapped;
                                    }
                                    Object result = subscriber.e();
                                    liveResult = (ClientConfig) (result != null ? result : fallback);
                                } else {
                                    liveResult = store.cached;
                                }
                                ExperimentConfig liveConfig = liveResult.config;
                                if (liveConfig == null) {
                                    liveConfig = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                ConfigValue flagValue = (ConfigValue) Collections.unmodifiableMap(liveConfig.values).get(45741396L);
                                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                                    status = DispatchStatus.CUE_EXPERIMENT;
                                }
                            }
                        }
                        if (status == null) {
                            status = DispatchStatus.CUE;
                        }
                    } else {
                        // This is reached when isCuePending was false, which can still leave a cue
                        // stored in pendingCue. The cueEnabled setting then decides whether that
                        // cue yields CUE_PENDING.
                        ExperimentSource config = this.sourceConfig;
                        if (config != null) {
                            ExperimentStore store = (ExperimentStore) config.experimentStore;
                            Settings2 cueSettings;
                            if (store != null) {
                                ClientConfig clientConfig;
                                if (store.cached == null) {
                                    RxObservable source = store.source;
                                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                    RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                                    try {
                                        RxBiFunction hook = RxStreamHooks.t;
                                        source.e(subscriber);
                                    } catch (NullPointerException ex) {
                                        throw ex;
                                    } catch (Throwable ex) {
                                        RxFatalErrors.a(ex);
                                        RxStreamHooks.a(ex);
                                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        wrapped.initCause(ex);
                                        throw wrapped;
                                    }
                                    Object result = subscriber.e();
                                    clientConfig = (ClientConfig) (result != null ? result : fallback);
                                } else {
                                    clientConfig = store.cached;
                                }
                                if (clientConfig != null) {
                                    ClientConfig refreshedConfig;
                                    if (store.cached == null) {
                                        RxObservable source = store.source;
                                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                        RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                                        try {
                                            RxBiFunction hook = RxStreamHooks.t;
                                            source.e(subscriber);
                                        } catch (NullPointerException ex) {
                                            throw ex;
                                        } catch (Throwable ex) {
                                            RxFatalErrors.a(ex);
                                            RxStreamHooks.a(ex);
                                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                            wrapped.initCause(ex);
                                            throw wrapped;
                                        }
                                        Object result = subscriber.e();
                                        refreshedConfig = (ClientConfig) (result != null ? result : fallback);
                                    } else {
                                        refreshedConfig = store.cached;
                                    }
                                    cueSettings = refreshedConfig.settings;
                                    if (cueSettings == null) {
                                        cueSettings = Settings2.DEFAULT_INSTANCE;
                                    }
                                } else {
                                    cueSettings = Settings2.DEFAULT_INSTANCE;
                                }
                            } else {
                                cueSettings = Settings2.DEFAULT_INSTANCE;
                            }
                            if (cueSettings.cueEnabled && pendingCue.isPresent()) {
                                status = DispatchStatus.CUE_PENDING;
                            }
                        }

                        // Live-type checks run only when bit 0x800 of liveSettings.flags is set. A
                        // liveType of 1 maps to branch 2 and a liveType of 2 maps to branch 3, and
                        // both give LIVE_TYPE. A liveType of 0 maps to branch 1, and any other
                        // value maps to branch 0. Both of those fall through to the next step.
                        if (status == null) {
                            PlayerResponseModel response = this.currentSession.playerResponse;
                            if (response != null) {
                                LiveSettings ls = response.getPlayerConfig().settings.liveSettings;
                                if (((ls == null ? LiveSettings.defaultInstance : ls).presentFields & 0x800) != 0) {
                                    LiveSettings ls2 = response.getPlayerConfig().settings.liveSettings;
                                    int type = (ls2 == null ? LiveSettings.defaultInstance : ls2).liveType;
                                    int branch;
                                    if (type == 0) branch = 1;
                                    else if (type == 1) branch = 2;
                                    else if (type == 2) branch = 3;
                                    else branch = 0;

                                    if (branch != 0 && branch == 2) {
                                        status = DispatchStatus.LIVE_TYPE;
                                    } else {
                                        LiveSettings ls3 = response.getPlayerConfig().settings.liveSettings;
                                        int type2 = (ls3 == null ? LiveSettings.defaultInstance : ls3).liveType;
                                        int branch2;
                                        if (type2 == 0) branch2 = 1;
                                        else if (type2 == 1) branch2 = 2;
                                        else if (type2 == 2) branch2 = 3;
                                        else branch2 = 0;
                                        if (branch2 != 0 && branch2 == 3) {
                                            status = DispatchStatus.LIVE_TYPE;
                                        }
                                    }
                                }
                            }
                        }

                        // Last resort for states at or after READY, so this branch always ends
                        // with a status. An interstitial session without both ad flags gets a
                        // session status, split by hasPrompt. Anything else gets a default status,
                        // split by isMuted.
                        if (status == null) {
                            if (currentSession.interstitial && !hasAdFlags) {
                                if (hasPrompt) {
                                    status = DispatchStatus.SESSION_PROMPT;
                                } else {
                                    status = DispatchStatus.SESSION;
                                }
                            } else {
                                if (isMuted) {
                                    status = DispatchStatus.DEFAULT_MUTED;
                                } else {
                                    status = DispatchStatus.DEFAULT;
                                }
                            }
                        }
                    }
                }
            }

            // status stays null only on the paths that dispatch nothing, as listed for this
            // method.
            if (status != null) {
                listener.onDispatchStatus(status);
            }
        }
    }

    /**
     * The argument is cast to FormattedText, so any other type throws ClassCastException. It is
     * converted to a Spanned with null for the extra arguments before reaching the listener.
     */
    @Override
    public final void onSubtitleChanged(Object text) {
        Spanned span = TextFormatter.format((FormattedText) text, null, null, null);
        this.listener.setSubtitle(span);
    }

    public final void reportPosition() {
        // The position is first raised to lastPositionMs and then capped at endMs. With position
        // 4000, last 5000 and end 9000 the result is 5000, and a position of 12000 gives 9000. If
        // lastPositionMs exceeds endMs, endMs wins.
        long clamped = Math.min(Math.max(positionMs, lastPositionMs), endMs);

        ExperimentSource config = sourceConfig;
        if (config != null) {
            FlagGroup flagGroup = config.liveFlags;
            if (flagGroup.version + 305 >= 0) {
                boolean registryEnabled = FlagRegistry.holder.enabled;
            }
            boolean registryEnabled = FlagRegistry.holder.enabled;
            ExperimentStore store = flagGroup.experiment;
            if (store != null) {
                ClientConfig result;
                if (store.cached == null) {
                    RxObservable source = store.source;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                    try {
                        RxBiFunction hook = RxStreamHooks.t;
                        source.e(subscriber);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        RxFatalErrors.a(ex);
                        RxStreamHooks.a(ex);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(ex);
                        throw wrapped;
                    }
                    Object emitted = subscriber.e();
                    result = (ClientConfig) (emitted != null ? emitted : fallback);
                } else {
                    result = store.cached;
                }
                ExperimentConfig liveConfig = result.config;
                if (liveConfig == null) {
                    liveConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ConfigValue flagValue = (ConfigValue) Collections.unmodifiableMap(liveConfig.values).get(45741396L);
                // With flag 45741396 on and a skippable cue pending, the window becomes relative
                // to the cue. The start is moved back by the cue's offsetMs, the buffered value is
                // sent as 0 and the end comes from the cue's endTime. For example, startTimeMs
                // 60000 with offsetMs 15000 reports a start of 45000.
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value && isCuePending() && pendingCue.isPresent()) {
                    listener.onPosition(
                            startTimeMs - ((CuePoint) pendingCue.get()).offsetMs,
                            durationMs,
                            0L,
                            (Long) ((CuePoint) pendingCue.get()).endTime.get(),
                            clamped
                    );
                    return;
                }
            }
        }

        // Default path: the stored timing fields are passed unchanged, apart from the clamped
        // position.
        listener.onPosition(startTimeMs, durationMs, bufferedMs, endMs, clamped);
    }

    /**
     * currentSession must be set before this is called, because it is read without a null check.
     * The result is true only when the response exists, bit 0x20000 of the player-settings flags
     * is set, the ad settings are skippable and a cue is stored. A missing adSettings is read as
     * the default instance.
     */
    public final boolean isCuePending() {
        PlayerResponseModel response = currentSession.playerResponse;
        if (response == null) {
            return false;
        }
        PlayerConfigProto settings = response.getPlayerConfig().settings;
        if ((settings.presenceBits & 0x20000) != 0) {
            AdSettings ad = settings.adSettings;
            if (ad == null) {
                ad = AdSettings.DEFAULT_INSTANCE;
            }
            return ad.skippable && pendingCue.isPresent();
        }
        return false;
    }
}
