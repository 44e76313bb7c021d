/*
 * Chooses which caption track is shown for the current player response and broadcasts each choice.
 * loadTracksFromResponse builds the track list, decides from stored settings, system captioning
 * and the response's default track whether captions show, picks a track and hands it to
 * dispatchCaptionChange. dispatchCaptionChange stores the result in currentTrack, falls back to
 * the default track when none is given, calls applyCaptionTrack and posts an event.
 * selectCaptionTrack handles explicit choices and persists them through setLanguagePreference.
 * Mutable fields such as trackList, selectedTrack, changeReason and lastTrackId are shared across
 * these calls, and resetState clears them between responses; events go to the player's buses when
 * player is set, otherwise to eventBus.
 */
package unnamed;

import android.content.Context;
import android.os.LocaleList;
import android.view.accessibility.CaptioningManager;

import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.Objects;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class CaptionController {
    /**
     * System captioning service, read from the context in the constructor; every use in this class
     * checks it for null first.
     */
    public CaptioningManager captioningManager;
    /**
     * Written only by setCaptionsEnabled, which also posts a CaptionsEnabledEvent so listeners see
     * each change.
     */
    public boolean captionsEnabled;
    /**
     * Track from the last dispatchCaptionChange, after the DISABLE_CAPTIONS_OPTION entry is mapped
     * to null and the default-track fallback is applied.
     */
    public SubtitleTrack currentTrack;
    public final AdEventDispatcher eventBus;
    public final CaptionSettings settings;
    public final ScheduledExecutorService scheduler;
    public final ElementsTransformer captionStore;
    public final ElementsTransformer trackProvider;
    /**
     * Weak-keyed set, so registered listeners are not kept alive by this controller; they are
     * notified only when loadTracksFromResponse decides to show captions.
     */
    private final Set listeners = Collections.newSetFromMap(new WeakHashMap());
    public final Executor mainExecutor;
    public final Executor backgroundExecutor;
    public final ExperimentFlags experimentFlags;
    public final ListenableFuture settingsFuture;
    public final String sessionId;
    public final LanguagePreferences languagePreferences;
    /**
     * Code from the last non-zero dispatch; applyCaptionTrack may raise it to 3 and resets it to 0
     * after posting a change whose flag is false.
     */
    private int changeReason;
    public boolean useSystemCaptionSettings;
    public CaptionTrackSelection trackList;
    /**
     * Set by setLanguagePreference; loadTracksFromResponse then lets the stored setting decide
     * visibility and always tries the preferred language first.
     */
    public boolean languageOverridePending;
    public PlayerResponseModel playerResponse;
    private final Context context;
    /**
     * When non-null, events are posted to this player's buses; when null, they are queued on
     * eventBus.
     */
    public Player player;
    /**
     * Starts at NEW; resolveChangeReason compares it by enum ordinal.
     */
    public PlayerStatus loadState;
    /**
     * n() of selectedTrack, captured in dispatchCaptionChange before applyCaptionTrack replaces
     * selectedTrack, so CaptionTrackChanged carries the previous track's id.
     */
    private String lastTrackId;
    /**
     * Last track applyCaptionTrack posted; used to drop repeat posts for an equal track.
     */
    private SubtitleTrack selectedTrack;

    /**
     * Needs the settings future, context and executors up front: it registers a listener on the
     * future and reads the locales at once.
     */
    public CaptionController(AdEventDispatcher eventBus, Context context, CaptionSettings captionSettings, ScheduledExecutorService scheduledExecutorService, String str, ListenableFuture listenableFuture, ElementsTransformer elementsTransformer, Executor executor, Executor executor2, Executor executor3, ExperimentFlags experimentFlags, ElementsTransformer elementsTransformer2) {
        // Each getClass() call here throws NullPointerException on a null argument; context, the
        // first executor and both transformers are stored without this check.
        eventBus.getClass();
        this.eventBus = eventBus;
        captionSettings.getClass();
        this.settings = captionSettings;
        this.context = context;
        this.captioningManager = (CaptioningManager) context.getSystemService(Context.CAPTIONING_SERVICE);
        scheduledExecutorService.getClass();
        this.scheduler = scheduledExecutorService;
        str.getClass();
        this.sessionId = str;
        this.trackProvider = elementsTransformer;
        this.mainExecutor = executor;
        executor2.getClass();
        executor3.getClass();
        this.backgroundExecutor = executor3;
        experimentFlags.getClass();
        this.experimentFlags = experimentFlags;
        this.captionStore = elementsTransformer2;
        listenableFuture.getClass();
        this.settingsFuture = listenableFuture;
        // Once settingsFuture completes, SystemCaptionSettingsConsumer receives the result with
        // this controller; failures go to BackgroundExecutors.logFailure.
        ResultConsumer resultConsumer = new SystemCaptionSettingsConsumer(this);
        DirectExecutor inlineExecutor = DirectExecutor.INSTANCE;
        ThrowableConsumer errorCallback = BackgroundExecutors.logFailure;
        CallbackWrapper callbackWrapper = new CallbackWrapper(resultConsumer, null, errorCallback);
        // Reuse the active trace span, or start one if none is active.
        TraceState traceState = (TraceState) Tracer.STATE.get();
        Trace span = traceState.trace;
        Trace activeSpan = span == null || span == Traces.EMPTY ? TraceRoots.currentOrRoot(traceState) : span;
        // The callback runs under the captured span, so work triggered by the settings result is
        // attributed to the trace active at construction.
        TracedCallback tracedCallback = new TracedCallback(activeSpan, callbackWrapper);
        listenableFuture.addListener(new ListenerRunnable(listenableFuture, tracedCallback), inlineExecutor);
        CaptioningManager captioningManager = this.captioningManager;
        LocaleList locales = context.getResources().getConfiguration().getLocales();
        AppLocales appLocales = new AppLocales(new LocaleListWrapper(locales));
        // Language of the first app locale, or null for an empty list; locales [fr-CA, en-US] give
        // "fr".
        String systemLanguage = !appLocales.wrapper.localeList.isEmpty() ? appLocales.wrapper.localeList.get(0).getLanguage() : null;
        String captionLanguage = null;
        // The caption language stays null unless the captioning service exists and reports a
        // locale with a language.
        if (captioningManager != null && captioningManager.getLocale() != null) {
            Locale locale = captioningManager.getLocale();
            if (locale != null && locale.getLanguage() != null) {
                captionLanguage = locale.getLanguage();
            }
        }
        this.languagePreferences = new LanguagePreferences(systemLanguage, captionLanguage);
        // Starting values: no track history, so lastTrackId is empty and changeReason 0.
        this.loadState = PlayerStatus.NEW;
        this.changeReason = 0;
        this.lastTrackId = "";
    }

    /**
     * Static so it can serve as a failure callback; logs the message with the throwable as cause.
     */
    static void logMonitoringPreferenceFailure(Throwable e) {
        LogSites.logWithCause(PrimesLoggerHolder.singletonLogger.d(), "Failed to set caption preferences",
                "com/google/android/libraries/youtube/player/subtitles/CaptionController", "beginMonitoring", '\u00ff',
                "CaptionController.java", e);
    }

    /**
     * Logs a failure to seed caption settings from the system settings, with the cause attached.
     */
    static void logSystemSettingsInitFailure(Throwable e) {
        LogSites.logWithCause(PrimesLoggerHolder.singletonLogger.d(), "Failed to initialize Captions settings with OS settings.",
                "com/google/android/libraries/youtube/player/subtitles/CaptionController", "beginMonitoring", '\u0107',
                "CaptionController.java", e);
    }

    /**
     * Failure logger for preference writes, same shape as the helpers above.
     */
    static void logLanguagePreferenceFailure(Throwable e) {
        LogSites.logWithCause(PrimesLoggerHolder.singletonLogger.d(), "Failed to set caption preferences",
                "com/google/android/libraries/youtube/player/subtitles/CaptionController", "setLanguagePreference",
                '\u03e8', "CaptionController.java", e);
    }

    /**
     * Waits up to one second on enabledFuture (false as default); if that is true the answer is
     * the fallbackFuture value, waited up to one second as well, otherwise the system captioning
     * switch. Example: stored true and fallback false give false; stored false with system
     * captions on gives true. Can block the caller for up to two seconds.
     */
    static boolean isCaptionsEnabled(CaptionSettings captionSettings, CaptioningManager captioningManager) {
        return ((Boolean) Callbacks.getWithDefault(captionSettings.enabledFuture(), 1L, TimeUnit.SECONDS, false)).booleanValue() ? ((Boolean) Callbacks.getWithDefault(captionSettings.fallbackFuture(), 1L, TimeUnit.SECONDS, false)).booleanValue() : captioningManager != null && captioningManager.isEnabled();
    }

    /**
     * Stores the flag, then posts CaptionsEnabledEvent to the player's caption bus or, with no
     * player, enqueues it on eventBus under AdEventDispatcher.lock with false as the second
     * argument.
     */
    private final void setCaptionsEnabled(boolean z) {
        this.captionsEnabled = z;
        Player player = this.player;
        if (player != null) {
            player.getCaptionEvents().post(new CaptionsEnabledEvent(this.captionsEnabled));
        } else {
            AdEventDispatcher eventBus = this.eventBus;
            CaptionsEnabledEvent captionsEnabledEvent = new CaptionsEnabledEvent(z);
            Object key = AdEventDispatcher.lock;
            captionsEnabledEvent.getClass().getSimpleName();
            eventBus.prepare(captionsEnabledEvent);
            eventBus.enqueue(Tracing.wrap(new AdEventTask(eventBus, key, captionsEnabledEvent)), false);
        }
    }

    /**
     * True only when playerResponse is set, has streaming data whose m is 8 through 12, and
     * DashTracks finds at least one track for the DASH_FMP4_TT_FMT3 itag. Reads the field, not any
     * argument.
     */
    private final boolean hasDashTextTracks() {
        PlayerResponseModel playerResponseModel = this.playerResponse;
        if (playerResponseModel == null) {
            return false;
        }
        VideoStreamingData h = playerResponseModel.getStreamingData();
        if (h == null) {
            return false;
        }
        switch (h.m) {
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                return !DashTracks.tracksFor(playerResponseModel, DashFormat.DASH_FMP4_TT_FMT3.itag).isEmpty();
            default:
                return false;
        }
    }

    /**
     * Maps a track and reason to a change code. A non-null track with q() true gives 3; a null
     * track gives 0 while loadState is ordered before PLAYBACK_INTERRUPTED; otherwise
     * COMPOSITE_VIDEO_CHANGED gives 5 and any other reason 1. Example: a track with q() false and
     * reason DEFAULT gives 1.
     */
    public final int resolveChangeReason(SubtitleTrack subtitleTrack, SubtitleChangeReason changeReason) {
        PlayerStatus loadState;
        if (subtitleTrack != null) {
            if (subtitleTrack.q()) {
                return 3;
            }
        } else {
            loadState = PlayerStatus.PLAYBACK_INTERRUPTED;
            // This compares declaration order, so reordering PlayerStatus changes the result.
            if (this.loadState.ordinal() < loadState.ordinal()) {
                return 0;
            }
        }
        return changeReason == SubtitleChangeReason.COMPOSITE_VIDEO_CHANGED ? 5 : 1;
    }

    /**
     * In the DASH case returns a new list whose first entry is SubtitleTrack.s built from the
     * localized auto-translate label, followed by the DASH text tracks; two DASH tracks give three
     * entries. Otherwise returns trackList's tracks, or null when no list is loaded.
     */
    public final List getAvailableTracks() {
        List tracks;
        String string = this.context.getString(R.string.yt_caption_option_auto_translate_localized);
        PlayerResponseModel playerResponseModel = this.playerResponse;
        if (playerResponseModel != null && hasDashTextTracks()) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(SubtitleTrack.s(string));
            arrayList.addAll(DashTracks.tracksFor(playerResponseModel, DashFormat.DASH_FMP4_TT_FMT3.itag));
            tracks = arrayList;
        } else {
            CaptionTrackSelection trackList = this.trackList;
            tracks = trackList != null ? trackList.getTracks() : null;
        }
        return tracks;
    }

    /**
     * Posts CaptionTrackChanged when the track differs from selectedTrack. Runs only if config key
     * 45633863 is on, or, failing that, a snapshot exists and key 45646808 is on; a key counts as
     * on only when present with valueCase 1 and a true Boolean. dispatchCaptionChange calls it
     * with a null track, so from there it posts only when selectedTrack was non-null, and clears
     * selectedTrack.
     */
    public final void applyCaptionTrack(SubtitleTrack subtitleTrack, boolean z) {
        ExperimentState experimentState = this.experimentFlags.playerFlags;
        int i = experimentState.version;
        Player player = this.player;
        if (i + 114 >= 0) {
            boolean z2 = Flags.state.enabled;
        }
        FlagValues flagState = Flags.state;
        boolean z3 = flagState.enabled;
        ExperimentSnapshot experimentSnapshot = experimentState.snapshot;
        boolean firstFlagEnabled = false;
        if (experimentSnapshot != null) {
            ExperimentConfig experimentConfig = experimentSnapshot.experimentConfig;
            if (experimentConfig == null) {
                // A snapshot without its own config reads from ExperimentConfig.DEFAULT.
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45633863L);
            if (configValue != null && configValue.valueCase == 1 && ((Boolean) configValue.value).booleanValue()) {
                firstFlagEnabled = true;
            }
        }
        if (!firstFlagEnabled) {
            i += 139;
            if (i >= 0) {
                boolean z4 = flagState.enabled;
            }
            boolean z5 = flagState.enabled;
            if (experimentSnapshot == null) {
                return;
            }
            ExperimentConfig experimentConfig = experimentSnapshot.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45646808L);
            if (configValue == null || configValue.valueCase != 1 || !((Boolean) configValue.value).booleanValue()) {
                return;
            }
        }
        // Objects.equals treats two nulls as equal, so a null after a null posts nothing.
        if (player != null && !Objects.equals(subtitleTrack, this.selectedTrack)) {
            if (subtitleTrack != null && subtitleTrack.q()) {
                this.changeReason = 3;
            }
            this.selectedTrack = subtitleTrack;
            // The event carries lastTrackId and changeReason as they are before the reset below.
            player.getPlaybackEvents().post(new CaptionTrackChanged(subtitleTrack, player.getClientId(), this.lastTrackId, this.changeReason, z));
            if (!z) {
                this.changeReason = 0;
            }
        }
    }

    /**
     * Rebuilds the track list for a response and dispatches the resulting choice.
     * hasDashTextTracks and getAvailableTracks read the playerResponse field, not this argument,
     * so the DASH branch relies on that field already holding this response.
     */
    public final void loadTracksFromResponse(PlayerResponseModel playerResponseModel, CaptionTrackList trackInfoList) {
        // Cleared first so that getAvailableTracks and dispatchCaptionChange never see the
        // previous response's list.
        this.trackList = null;
        VideoStreamingData h = playerResponseModel.getStreamingData();
        boolean dashStreaming = false;
        if (h != null) {
            switch (h.m) {
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                    dashStreaming = true;
                    break;
                default:
                    break;
            }
        }
        // DASH responses return from here. Without text tracks nothing is dispatched and
        // captionsEnabled is left as it was; with them captions are enabled, and only when key
        // 45687782 is on is a track dispatched.
        if (dashStreaming) {
            if (hasDashTextTracks()) {
                setCaptionsEnabled(true);
                ExperimentState experimentState = this.experimentFlags.playerFlags;
                if (experimentState.version + 202 >= 0) {
                    boolean z = Flags.state.enabled;
                }
                boolean z2 = Flags.state.enabled;
                ExperimentSnapshot experimentSnapshot = experimentState.snapshot;
                if (experimentSnapshot != null) {
                    ExperimentConfig experimentConfig = experimentSnapshot.experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT;
                    }
                    ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45687782L);
                    if (configValue != null && configValue.valueCase == 1 && ((Boolean) configValue.value).booleanValue()) {
                        if (isCaptionsEnabled(this.settings, this.captioningManager)) {
                            List availableTracks = getAvailableTracks();
                            // The first available track that DefaultTrackPredicate accepts, or
                            // null when none does or the list is null.
                            SubtitleTrack subtitleTrack = availableTracks == null ? null : (SubtitleTrack) availableTracks.stream().filter(new DefaultTrackPredicate()).findFirst().orElse(null);
                            SubtitleChangeReason changeReason = SubtitleChangeReason.DEFAULT;
                            Player player = this.player;
                            dispatchCaptionChange(new SubtitleTrackEvent(subtitleTrack, changeReason, 2, player != null ? player.getClientId() : null));
                            for (CaptionListener captionListener : (Set<CaptionListener>) this.listeners) {
                                captionListener.onCaptionsChanged();
                            }
                            return;
                        }
                        SubtitleChangeReason changeReason = SubtitleChangeReason.DEFAULT;
                        Player player2 = this.player;
                        dispatchCaptionChange(new SubtitleTrackEvent(null, changeReason, 0, player2 == null ? null : player2.getClientId()));
                    }
                }
            }
            return;
        }
        // Non-DASH path: the list needs H() and trackInfoList; if either is null, captions are
        // disabled and a null track is dispatched with code 0.
        Context context = this.context;
        String string = context.getString(R.string.yt_caption_option_auto_translate_localized);
        String string2 = context.getString(R.string.audio_track_original_track_option_label);
        String H = playerResponseModel.H();
        boolean S = playerResponseModel.S();
        CaptionTrackSelection trackList = (H == null || trackInfoList == null) ? null : new CaptionTrackSelection(H, S, trackInfoList, string, string2);
        this.trackList = trackList;
        if (trackList == null) {
            setCaptionsEnabled(false);
            SubtitleChangeReason changeReason = SubtitleChangeReason.DEFAULT;
            Player player3 = this.player;
            dispatchCaptionChange(new SubtitleTrackEvent(null, changeReason, 0, player3 == null ? null : player3.getClientId()));
            return;
        }
        // An empty track list leaves captionsEnabled unchanged rather than clearing it.
        if (!trackList.getTracks().isEmpty()) {
            setCaptionsEnabled(true);
        }
        CaptionTrackSelection trackList2 = this.trackList;
        if (trackList2 != null) {
            boolean showCaptions;
            // Visibility precedence: a pending language override reads the fallback setting;
            // otherwise the system-settings flag uses isCaptionsEnabled; otherwise the default
            // track's origin decides. These ordinal checks depend on TrackOrigin's declaration
            // order.
            if (this.languageOverridePending) {
                showCaptions = ((Boolean) Callbacks.getWithDefault(this.settings.fallbackFuture(), 1L, TimeUnit.SECONDS, false)).booleanValue();
            } else if (this.useSystemCaptionSettings) {
                showCaptions = isCaptionsEnabled(this.settings, this.captioningManager);
            } else {
                TrackDefault trackDefault = trackList2.defaultTrack;
                TrackOrigin trackOrigin;
                if (trackDefault == null) {
                    trackOrigin = TrackOrigin.UNKNOWN;
                } else {
                    trackOrigin = TrackOrigin.of(trackDefault);
                    if (trackOrigin == null) {
                        trackOrigin = TrackOrigin.UNKNOWN;
                    }
                }
                int ordinal = trackOrigin.ordinal();
                // Origin ordinal 1 hides, ordinal 2 shows, ordinal 3 shows only when the stored
                // enabled value is false; anything else, UNKNOWN included, defers to
                // isCaptionsEnabled. Example: ordinal 3 with stored true falls through and returns
                // the fallback value.
                if (ordinal == 1) {
                    showCaptions = false;
                } else if (ordinal == 2
                        || ordinal == 3 && !((Boolean) Callbacks.getWithDefault(this.settings.enabledFuture(), 1L, TimeUnit.SECONDS, false)).booleanValue()) {
                    showCaptions = true;
                } else {
                    showCaptions = isCaptionsEnabled(this.settings, this.captioningManager);
                }
            }
            if (showCaptions) {
                CaptionTrackSelection trackList3 = this.trackList;
                SubtitleTrack subtitleTrack3 = null;
                if (trackList3 != null) {
                    TrackDefault trackDefault = trackList3.defaultTrack;
                    TrackOrigin trackOrigin;
                    if (trackDefault == null) {
                        trackOrigin = TrackOrigin.UNKNOWN;
                    } else {
                        trackOrigin = TrackOrigin.of(trackDefault);
                        if (trackOrigin == null) {
                            trackOrigin = TrackOrigin.UNKNOWN;
                        }
                    }
                    // The preferred language is tried when an override is pending, when the
                    // default track has bit 0x80 set with forced true, or when the origin is
                    // UNKNOWN.
                    boolean usePreferredLanguage = true;
                    if (!this.languageOverridePending) {
                        TrackDefault trackDefault2 = trackList3.defaultTrack;
                        if ((trackDefault2 == null || (trackDefault2.flags & 0x80) == 0 || !trackDefault2.forced) && trackOrigin != TrackOrigin.UNKNOWN) {
                            usePreferredLanguage = false;
                        }
                    }
                    if (usePreferredLanguage) {
                        CaptionSettings captionSettings = this.settings;
                        // Gets the language to look up: an immediate defaultLanguage when the
                        // backend bit is set and a name is stored, or when there is no load
                        // future; otherwise a future chained on the load.
                        ListenableFuture loadFuture = captionSettings.loadFuture();
                        // The backend bit selectCaptionTrack reads on the controller's flags (the
                        // settings' flags provider hands out DefaultFlagsProvider, which has none).
                        Backend backend = this.experimentFlags.backend;
                        int i2 = BackendConstants.SCOPE;
                        Future languageFuture = null;
                        if (backend.isSet(1073830464)) {
                            Object obj = captionSettings.nameSettingsValue.value.get();
                            // A COMPLETE marker or an ErrorNotification counts as no stored value.
                            Optional optional = (Optional) (obj == NotificationState.COMPLETE || obj instanceof ErrorNotification ? null : obj);
                            if (optional != null && optional.isPresent()) {
                                languageFuture = new ImmediateFuture(captionSettings.defaultLanguage());
                            }
                        }
                        if (languageFuture == null) {
                            if (loadFuture == null) {
                                languageFuture = new ImmediateFuture(captionSettings.defaultLanguage());
                            } else {
                                SettingsLoader settingsLoader = new SettingsLoader(captionSettings);
                                Executor executor = captionSettings.executor;
                                // Reuse the active trace span, or start one if none is active.
                                TraceState traceState = (TraceState) Tracer.STATE.get();
                                Trace span = traceState.trace;
                                Trace activeSpan = span == null || span == Traces.EMPTY ? TraceRoots.currentOrRoot(traceState) : span;
                                TracedFunction tracedFunction = new TracedFunction(activeSpan, settingsLoader);
                                long i3 = Tracing.sequence;
                                FutureListener chainedFuture = new FutureListener(loadFuture, tracedFunction);
                                FutureBase transformingFuture = chainedFuture;
                                languageFuture = chainedFuture;
                                executor.getClass();
                                // A non-direct executor is wrapped so each listener run goes
                                // through FutureHelper.executeOrFail with the chained future;
                                // DirectExecutor.INSTANCE is used as is.
                                Executor listenerExecutor = executor != DirectExecutor.INSTANCE ? (runnable -> FutureHelper.executeOrFail(executor, transformingFuture, runnable)) : executor;
                                ((WrappedFuture) loadFuture).delegate.addListener(chainedFuture, listenerExecutor);
                            }
                        }
                        // Waits up to one second for the language; the empty-string default is
                        // passed to findTrack when none arrives.
                        subtitleTrack3 = trackList3.findTrack((String) Callbacks.getWithDefault(languageFuture, 1L, TimeUnit.SECONDS, ""));
                    }
                    CaptioningManager captioningManager = this.captioningManager;
                    // Falls back to the system captioning locale only when nothing matched, the
                    // origin is UNKNOWN and system captioning is on.
                    if (subtitleTrack3 == null && trackOrigin == TrackOrigin.UNKNOWN && captioningManager != null && captioningManager.isEnabled()) {
                        Locale locale = captioningManager.getLocale();
                        if (locale != null) {
                            subtitleTrack3 = trackList3.findTrack(locale.getLanguage());
                        }
                    }
                    // Last resort: the default track at index, built with autoSelected false; an
                    // out-of-range index such as 2 in a two-track list leaves the track null.
                    if (subtitleTrack3 == null) {
                        TrackDefault trackDefault3 = trackList3.defaultTrack;
                        if (trackDefault3 != null && trackDefault3.hasIndex) {
                            int i4 = trackDefault3.index;
                            if (i4 >= 0) {
                                CaptionTrackList trackInfoList2 = trackList3.trackInfo;
                                if (i4 < trackInfoList2.tracks.size()) {
                                    TrackBuilder trackBuilder = trackList3.createBuilder((CaptionTrackProto) trackInfoList2.tracks.get(trackDefault3.index));
                                    TrackBuilderImpl trackBuilderImpl = (TrackBuilderImpl) trackBuilder;
                                    trackBuilderImpl.autoSelected = false;
                                    // Marks the field as explicitly set.
                                    trackBuilderImpl.setFieldsMask |= 8;
                                    subtitleTrack3 = trackBuilder.build();
                                }
                            }
                        }
                    }
                }
                // Dispatches with code 2 even when no track was found, and listeners are notified
                // on this path only.
                SubtitleChangeReason changeReason4 = SubtitleChangeReason.DEFAULT;
                Player player6 = this.player;
                dispatchCaptionChange(new SubtitleTrackEvent(subtitleTrack3, changeReason4, 2, player6 != null ? player6.getClientId() : null));
                for (CaptionListener captionListener : (Set<CaptionListener>) this.listeners) {
                    captionListener.onCaptionsChanged();
                }
                return;
            }
        }
        // Reached when captions should stay hidden: dispatches a null track with code 0 and leaves
        // captionsEnabled as set above.
        SubtitleChangeReason changeReason3 = SubtitleChangeReason.DEFAULT;
        Player player5 = this.player;
        dispatchCaptionChange(new SubtitleTrackEvent(null, changeReason3, 0, player5 == null ? null : player5.getClientId()));
    }

    @Deprecated
    public final void pushTracksTo(TrackReceiver trackReceiver) {
        String string = this.context.getString(R.string.yt_caption_option_auto_translate_localized);
        PlayerResponseModel playerResponseModel = this.playerResponse;
        if (playerResponseModel != null && hasDashTextTracks()) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(SubtitleTrack.s(string));
            arrayList.addAll(DashTracks.tracksFor(playerResponseModel, DashFormat.DASH_FMP4_TT_FMT3.itag));
            ((ReceiverImpl) trackReceiver).view.panel.setTracks(arrayList);
            return;
        }
        CaptionTrackSelection trackList = this.trackList;
        if (trackList != null) {
            ((ReceiverImpl) trackReceiver).view.panel.setTracks(trackList.getTracks());
            return;
        }
        ((ReceiverImpl) trackReceiver).view.fallbackView.showEmpty();
    }

    /**
     * Clears the list and history before dispatching, so the null event gets no default-track
     * fallback and its code 0 leaves the cleared changeReason and lastTrackId intact;
     * playerResponse is cleared last.
     */
    public final void resetState() {
        this.trackList = null;
        this.changeReason = 0;
        this.lastTrackId = "";
        setCaptionsEnabled(false);
        Player player = this.player;
        dispatchCaptionChange(new SubtitleTrackEvent(null, SubtitleChangeReason.DEFAULT, 0, player == null ? null : player.getClientId()));
        this.playerResponse = null;
    }

    /**
     * Persists the choice: DISABLE_CAPTIONS_OPTION stores an empty name with enabled false, any
     * other track stores g() with enabled true. The track must be non-null.
     */
    public final void setLanguagePreference(SubtitleTrack subtitleTrack) {
        String g;
        boolean z;
        if ("DISABLE_CAPTIONS_OPTION".equals(subtitleTrack.g())) {
            g = "";
            z = false;
        } else {
            g = subtitleTrack.g();
            z = true;
        }
        CaptionSettings captionSettings = this.settings;
        Optional ofNullable = Optional.ofNullable(z);
        // Both settings values are synced together; success is ignored and failures go to
        // PreferenceErrorHandler.
        ListenableFuture listenableFuture = SettingsSyncHelper.syncSettings(captionSettings.enabledSettingsValue, captionSettings.nameSettingsValue, captionSettings.identityFetcher, captionSettings.configProvider, captionSettings.executor, captionSettings.syncCallbacks, ofNullable, g);
        PreferenceErrorHandler preferenceErrorHandler = new PreferenceErrorHandler();
        DirectExecutor inlineExecutor = DirectExecutor.INSTANCE;
        ResultConsumer successCallback = BackgroundExecutors.ignoreSuccess;
        CallbackWrapper callbackWrapper = new CallbackWrapper(successCallback, null, preferenceErrorHandler);
        // Reuse the active trace span, or start one if none is active.
        TraceState traceState = (TraceState) Tracer.STATE.get();
        Trace span = traceState.trace;
        Trace activeSpan = span == null || span == Traces.EMPTY ? TraceRoots.currentOrRoot(traceState) : span;
        TracedCallback tracedCallback = new TracedCallback(activeSpan, callbackWrapper);
        listenableFuture.addListener(new ListenerRunnable(listenableFuture, tracedCallback), inlineExecutor);
        // Set as soon as the sync starts, not when it completes, so the next load honours the
        // stored setting even if the write is still in flight.
        this.languageOverridePending = true;
    }

    /**
     * Handles an explicit track choice. The AUTO_TRANSLATE_CAPTIONS_OPTION entry is ignored
     * entirely, with nothing dispatched. A null track is dispatched without touching preferences.
     */
    public final void selectCaptionTrack(SubtitleTrack subtitleTrack, SubtitleChangeReason changeReason, int i) {
        if (subtitleTrack == null || !"AUTO_TRANSLATE_CAPTIONS_OPTION".equals(subtitleTrack.g())) {
            Player player = this.player;
            SubtitleTrackEvent captionChangeEvent = new SubtitleTrackEvent(subtitleTrack, changeReason, i, player == null ? null : player.getClientId());
            if (subtitleTrack != null) {
                new Throwable();
                // With code 4 the choice is persisted only when key 45767901 is off and the
                // backend bit is clear; any other code always persists it.
                if (i == 4) {
                    ExperimentFlags experimentFlags = this.experimentFlags;
                    ExperimentState experimentState = experimentFlags.subtitleFlags;
                    if (experimentState.version + 276 >= 0) {
                        boolean z = Flags.state.enabled;
                    }
                    boolean z2 = Flags.state.enabled;
                    boolean skipPreference = false;
                    ExperimentSnapshot experimentSnapshot = experimentState.snapshot;
                    if (experimentSnapshot != null) {
                        ExperimentConfig experimentConfig = experimentSnapshot.experimentConfig;
                        if (experimentConfig == null) {
                            experimentConfig = ExperimentConfig.DEFAULT;
                        }
                        ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45767901L);
                        if (configValue != null && configValue.valueCase == 1 && ((Boolean) configValue.value).booleanValue()) {
                            skipPreference = true;
                        }
                    }
                    if (!skipPreference) {
                        Backend backend = experimentFlags.backend;
                        int i3 = BackendConstants.SCOPE;
                        if (!backend.isSet(1073830464)) {
                            setLanguagePreference(subtitleTrack);
                        }
                    }
                } else {
                    setLanguagePreference(subtitleTrack);
                }
                // For user choices, a track whose n() starts with "t" becomes preferredTrack, and
                // the count for its g() goes up by one; choosing "fr" twice leaves 2.
                if (captionChangeEvent.fromUser) {
                    LanguagePreferences languagePreferences = this.languagePreferences;
                    if (subtitleTrack.n().startsWith("t")) {
                        languagePreferences.preferredTrack = subtitleTrack;
                    }
                    Map languageCounts = languagePreferences.languageCounts;
                    String g = subtitleTrack.g();
                    languageCounts.put(g, Integer.valueOf(((Integer) languageCounts.getOrDefault(g, 0)).intValue() + 1));
                }
            }
            dispatchCaptionChange(captionChangeEvent);
        }
    }

    /**
     * Records and broadcasts a caption change. A non-zero code updates changeReason and snapshots
     * lastTrackId from selectedTrack; code 0 leaves both alone. This must run before
     * applyCaptionTrack, which replaces selectedTrack.
     */
    public final void dispatchCaptionChange(SubtitleTrackEvent captionChangeEvent) {
        int i = captionChangeEvent.code;
        if (i != 0) {
            this.changeReason = i;
            SubtitleTrack subtitleTrack = this.selectedTrack;
            this.lastTrackId = subtitleTrack != null ? subtitleTrack.n() : "";
        }
        SubtitleTrack subtitleTrack2 = captionChangeEvent.track;
        this.currentTrack = subtitleTrack2;
        // The disable entry is stored as no track, so currentTrack is null whenever captions are
        // off by choice.
        if (subtitleTrack2 != null && "DISABLE_CAPTIONS_OPTION".equals(subtitleTrack2.g())) {
            this.currentTrack = null;
        }
        // With no track, falls back to the default track at trackIndex, built with autoSelected
        // true; an out-of-range index or no loaded list leaves it null.
        if (this.currentTrack == null) {
            CaptionTrackSelection trackList = this.trackList;
            if (trackList != null) {
                TrackDefault trackDefault = trackList.defaultTrack;
                SubtitleTrack subtitleTrack3 = null;
                if (trackDefault != null && trackDefault.hasTrackIndex) {
                    int i2 = trackDefault.trackIndex;
                    if (i2 >= 0) {
                        CaptionTrackList trackInfoList = trackList.trackInfo;
                        if (i2 < trackInfoList.tracks.size()) {
                            TrackBuilder trackBuilder = trackList.createBuilder((CaptionTrackProto) trackInfoList.tracks.get(trackDefault.trackIndex));
                            TrackBuilderImpl trackBuilderImpl = (TrackBuilderImpl) trackBuilder;
                            trackBuilderImpl.autoSelected = true;
                            // Marks the field as explicitly set.
                            trackBuilderImpl.setFieldsMask |= 8;
                            subtitleTrack3 = trackBuilder.build();
                        }
                    }
                }
                this.currentTrack = subtitleTrack3;
            }
        }
        // The flag is true only for a real incoming track, so a default-track fallback counts as
        // captions off. Example: DISABLE_CAPTIONS_OPTION with code 2 and a valid default index
        // gives the auto-selected default as currentTrack and false here.
        applyCaptionTrack(null, subtitleTrack2 != null && !"DISABLE_CAPTIONS_OPTION".equals(subtitleTrack2.g()));
        SubtitleTrack subtitleTrack5 = this.currentTrack;
        // Code 3 replaces the incoming code when the resulting track has q() true.
        int code = subtitleTrack5 != null && subtitleTrack5.q() ? 3 : i;
        Player player = this.player;
        SubtitleTrackEvent captionChangeEvent2 = new SubtitleTrackEvent(subtitleTrack5, captionChangeEvent.reason, code, player != null ? player.getClientId() : null);
        Player player2 = this.player;
        // Posts to the player's display bus, or with no player enqueues on eventBus with true as
        // the second argument, unlike the false used by setCaptionsEnabled.
        if (player2 != null) {
            player2.getDisplayEvents().post(captionChangeEvent2);
            return;
        }
        AdEventDispatcher eventBus = this.eventBus;
        Object key = AdEventDispatcher.lock;
        captionChangeEvent2.getClass().getSimpleName();
        eventBus.prepare(captionChangeEvent2);
        eventBus.enqueue(Tracing.wrap(new AdEventTask(eventBus, key, captionChangeEvent2)), true);
    }
}
