/*
 * Launches a playback by taking a fresh session from the subclass, resetting its pending state,
 * and building a new active session from the start descriptor and settings. It first runs the
 * launch hooks and may rewrite the start settings from an override preset. It then picks a session
 * id, registers the session with the notifier and the stream cache, and may start it at once. Next
 * it sets the start position and audio route, dispatches status and player-state events, and moves
 * the session into the playback-pending stage. Boolean and long experiment flags, read through
 * loadConfig, flagValue and flagEnabled, switch many of these steps on or off.
 */
package unnamed;

import android.util.Base64;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import java.util.Collections;
import java.util.Optional;

import java.util.Random;

/**
 * Subclasses supply only the session through createSession, and launch is final, so every subclass
 * shares the same launch sequence.
 */
abstract class AbstractPlaybackLauncher implements SessionLauncher {

    /**
     * Called once at the start of each launch; the object returned is reset, filled in and then
     * returned by launch as the PlaybackHandle.
     */
    protected abstract PlaybackLaunchSession createSession();

    public AbstractPlaybackLauncher() {
    }

    @Override
    public final PlaybackHandle launch(PlaybackStartDescriptor playbackStartDescriptor, PlaybackStartSettings playbackStartSettings) {
        PlaybackLaunchSession playback = createSession();
        // The try-with-resources closes the LD_INIT trace even if a later step throws.
        try (TraceScope traceIfEnabled = TraceScopes.traceIfEnabled(TraceEvent.LD_INIT)) {
            PlaybackHookRegistry hookRegistry = playback.hookRegistry;
            // Hooks run before any reset below, so they see the session exactly as createSession
            // produced it.
            for (PlaybackHook hook : hookRegistry.hooks) {
                hook.onLaunch(playback);
            }
            playback.controller.reset();
            playback.loader.clear();
            playback.updateMode(1);
            // The mode, pending phase and details phase are all set to 1 here, and setPhase(0)
            // later moves the session on once it has been built.
            playback.pendingPhase = 1;
            PlaybackScheduler scheduler = playback.scheduler;
            // The released flag is cleared for every launch and only set again from the descriptor
            // further down, when there is one.
            scheduler.released = false;
            playback.playbackPending = false;
            PlaybackDetails playbackDetails = playback.details;
            playbackDetails.phase = 1;
            PlaybackInstance pendingSession = playback.pendingSession;
            // A pending session left over from an earlier launch is removed by its id and the
            // field is cleared before finishPending runs.
            if (pendingSession != null) {
                playback.removeSession(pendingSession.session.getSessionId());
                playback.pendingSession = null;
                playback.finishPending();
            }
            playback.pendingResult = null;
            PlaybackOverride playbackOverride = (PlaybackOverride) playback.overridePresets.orElse(null);
            // The override is used only when a preset exists and appliesTo accepts this descriptor
            // and these details.
            if (playbackOverride != null && playbackOverride.appliesTo(playbackStartDescriptor, playbackDetails)) {
                Optional overrideSettings = playbackOverride.getOverrideSettings();
                // Presence bit 1 gates the integer value and bit 2 gates the quality; for example
                // presence 3 with value 5 gives intValue 5, while presence 2 gives intValue -1 and
                // only the quality is considered.
                Optional valueSettings = overrideSettings.isPresent() && (((OverrideProto) overrideSettings.get()).presence & 1) == 0 ? Optional.empty() : overrideSettings;
                int intValue = (valueSettings.isPresent() ? Optional.ofNullable(Integer.valueOf(((OverrideProto) valueSettings.get()).value)) : valueSettings).orElse(-1);
                Optional qualitySettings = overrideSettings.isPresent() && (((OverrideProto) overrideSettings.get()).presence & 2) == 0 ? Optional.empty() : overrideSettings;
                if (qualitySettings.isPresent()) {
                    QualitySetting fromNumber = QualitySetting.fromNumber(((OverrideProto) qualitySettings.get()).quality);
                    // A quality number with no matching QualitySetting maps to
                    // VIDEO_QUALITY_SETTING_UNKNOWN, so a set quality bit always yields a non-null
                    // qualitySetting.
                    qualitySettings = Optional.ofNullable(fromNumber == null ? QualitySetting.VIDEO_QUALITY_SETTING_UNKNOWN : fromNumber);
                }
                QualitySetting qualitySetting = (QualitySetting) qualitySettings.orElse(null);
                if (intValue != -1 || qualitySetting != null) {
                    Optional currentSettings = Optional.ofNullable(playbackStartSettings);
                    // The builder starts from a copy of the caller's settings when there are any,
                    // otherwise from an empty builder.
                    PlaybackStartSettingsBuilder playbackStartSettingsBuilder = (currentSettings.isPresent()
                            ? Optional.ofNullable(PlaybackStartSettings.toBuilder((PlaybackStartSettings) currentSettings.get())) : currentSettings)
                            .orElse(PlaybackStartSettings.builder());
                    // The playback state takes priority: when both the value and the quality are
                    // present, only setPlaybackState is applied and the quality is dropped.
                    if (intValue != -1) {
                        playbackStartSettingsBuilder.setPlaybackState(intValue);
                    } else if (qualitySetting != null) {
                        playbackStartSettingsBuilder.setProto(qualitySetting);
                    }
                    // The rebuilt settings replace the parameter for the rest of launch, so
                    // buildSession, startNow and the audio-route step all see them.
                    playbackStartSettings = playbackStartSettingsBuilder.build();
                }
            }
            ConfigSource experimentValues = playback.experimentValues;
            ImageOptions imageOptions;
            // When the config has no image options, ImageOptions.DEFAULT is used instead.
            if (loadConfig(experimentValues) != null) {
                imageOptions = loadConfig(experimentValues).imageOptions;
                if (imageOptions == null) {
                    imageOptions = ImageOptions.DEFAULT;
                }
            } else {
                imageOptions = ImageOptions.DEFAULT;
            }
            String str;
            // The descriptor's id is used only when generatesSessionId is on and a descriptor
            // exists; it is filled lazily and then cleared, so each id is consumed once and a
            // relaunch with the same descriptor gets a new one.
            if (!imageOptions.generatesSessionId || playbackStartDescriptor == null) {
                str = generateSessionId(playback.idGenerator.source);
            } else {
                IdGenerator idGenerator = playback.idGenerator;
                if (playbackStartDescriptor.c == null) {
                    playbackStartDescriptor.c = generateSessionId(idGenerator.source);
                }
                str = playbackStartDescriptor.c;
                playbackStartDescriptor.c = null;
            }
            playback.activeSession = playback.buildSession(str, playbackStartDescriptor, playbackStartSettings, false);
            LaunchFlags playbackFlags = playback.flags;
            ExperimentStatus experimentStatus = playbackFlags.primaryStatus;
            int version = experimentStatus.version;
            // The snapshot reads below do not affect the outcome.
            boolean snapshotEnabled;
            if (version + 458 >= 0) {
                snapshotEnabled = FlagRegistry.current.enabled;
            }
            FlagSnapshot snapshot = FlagRegistry.current;
            snapshotEnabled = snapshot.enabled;
            ConfigSource statusConfig = experimentStatus.config;
            // When this flag is on, the current idCounter value, as a string, becomes the
            // session's sequenceId, but an existing sequenceId is never overwritten.
            if (statusConfig != null && flagEnabled(loadConfig(statusConfig).imageOptionsConfig, 45820250L)) {
                String valueOf = String.valueOf(playback.idCounter.value());
                PlaybackTiming playbackTiming = playback.activeSession.session.getPlaybackTiming();
                if (playbackTiming.sequenceId == null) {
                    playbackTiming.sequenceId = valueOf;
                }
            }
            // The session event is posted only after activeSession has been built, so listeners
            // receive the new session.
            hookRegistry.events.post(new SessionEvent(playback.activeSession.session));
            boolean cacheReady = playback.cacheReady;
            if (cacheReady) {
                playback.streamCache.prepare(playback.activeSession.session);
            }
            PlaybackNotifier playbackNotifier = playback.notifier;
            MediaSession session2 = playback.activeSession.session;
            String sessionId = session2.getSessionId();
            PlayerResponseModel response = session2.getResponse();
            // The response is stored under the session id whatever the policy says, with a null
            // response kept as an empty Optional, but the session only becomes the notifier's
            // current one when the policy allows it.
            boolean allowed = playback.policy.allows(playback);
            playbackNotifier.responses.put(sessionId, Optional.ofNullable(response));
            if (allowed) {
                playbackNotifier.currentSessionId = sessionId;
            }
            // From here on, currentSession and activeSession refer to the same instance.
            PlaybackInstance currentSession = playback.currentSession = playback.activeSession;
            boolean cacheAttached;
            // cacheAttached records whether the stream cache took the session, which decides later
            // where the start position is written.
            if (cacheReady) {
                playback.streamCache.attach(currentSession.session);
                cacheAttached = true;
            } else {
                cacheAttached = false;
            }
            int routeOffset = version + 476;
            if (routeOffset >= 0) {
                snapshotEnabled = snapshot.enabled;
            }
            snapshotEnabled = snapshot.enabled;
            ClientContext clientContext = experimentStatus.clientContext;
            // Held as 1 or 0; the check 1 != missingDescriptor below means a descriptor was given.
            int missingDescriptor = playbackStartDescriptor == null ? 1 : 0;
            // startNow runs only when flag 45835157 is off, both descriptor and settings are
            // non-null, the flags config enables trackAudioRoute, and secondary flag 45631634 is
            // off.
            if (!(clientContext != null && flagEnabled(clientContext.getSettings().experimentFlags, 45835157L))
                    && playbackStartDescriptor != null && playbackStartSettings != null) {
                if (routeOffset >= 0) {
                    snapshotEnabled = snapshot.enabled;
                }
                snapshotEnabled = snapshot.enabled;
                if (clientContext == null || !flagEnabled(clientContext.getSettings().experimentFlags, 45835157L)) {
                    ConfigSource flagsConfig = playbackFlags.config;
                    ImageOptions launchOptions;
                    if (flagsConfig != null && loadConfig(flagsConfig) != null) {
                        launchOptions = loadConfig(flagsConfig).imageOptions;
                        if (launchOptions == null) {
                            launchOptions = ImageOptions.DEFAULT;
                        }
                    } else {
                        launchOptions = ImageOptions.DEFAULT;
                    }
                    if (launchOptions.trackAudioRoute) {
                        ExperimentStatus secondaryStatus = playbackFlags.secondaryStatus;
                        if (secondaryStatus.version + 204 >= 0) {
                            snapshotEnabled = snapshot.enabled;
                        }
                        snapshotEnabled = snapshot.enabled;
                        ConfigSource secondaryConfig = secondaryStatus.config;
                        if (secondaryConfig == null || !flagEnabled(loadConfig(secondaryConfig).imageOptionsConfig, 45631634L)) {
                            playback.startNow(playbackStartDescriptor, playbackStartSettings, str);
                        }
                    }
                }
            }
            if (1 != missingDescriptor) {
                // The scheduler's released flag and the start time are copied from the
                // descriptor's inner data.
                scheduler.released = playbackStartDescriptor.a.released;
                long j = playbackStartDescriptor.a.startTimeMillis;
                if (version + 229 >= 0) {
                    snapshotEnabled = snapshot.enabled;
                }
                snapshotEnabled = snapshot.enabled;
                // With this flag on and presence bit 0x200 clear, the start time comes from flag
                // 45382718 instead; a long-typed value such as 30000L gives 30000, and any other
                // or missing value gives 0.
                if (clientContext != null && flagEnabled(clientContext.getSettings().experimentFlags, 45704420L)
                        && (playbackStartDescriptor.a.presenceBits & 0x200) == 0) {
                    if (experimentStatus.revision + 9 >= 0) {
                        snapshotEnabled = snapshot.enabled;
                    }
                    snapshotEnabled = snapshot.enabled;
                    FlagValue startFlag = flagValue(clientContext.getSettings().experimentFlags, 45382718L);
                    j = startFlag != null && startFlag.valueCase == 2 ? ((Long) startFlag.value).longValue() : 0L;
                }
                MediaSession session;
                // The stream cache's session is preferred when the cache was attached and returns
                // one; otherwise the start position goes on the active session.
                if (!cacheAttached || (session = playback.streamCache.getSession()) == null) {
                    session = playback.activeSession.session;
                }
                session.getPlaybackTiming().startPosition = j;
                ExperimentStatus routingStatus = playback.routingStatus;
                if (routingStatus.version + 498 >= 0) {
                    snapshotEnabled = snapshot.enabled;
                }
                snapshotEnabled = snapshot.enabled;
                ClientContext routingContext = routingStatus.clientContext;
                // With this flag on, the route comes from the settings, or AUDIO_ROUTE_UNSPECIFIED
                // when they are null; otherwise the descriptor's route code is mapped, with
                // unknown codes becoming AUDIO_ROUTE_UNSPECIFIED.
                if (routingContext != null && flagEnabled(routingContext.getSettings().experimentFlags, 45844977L)) {
                    playback.applyAudioRoute(playbackStartSettings != null ? playbackStartSettings.audioRoute : AudioRoute.AUDIO_ROUTE_UNSPECIFIED);
                } else {
                    AudioRoute audioRoute = audioRouteFor(playbackStartDescriptor.a.audioRoute);
                    playback.applyAudioRoute(audioRoute == null ? AudioRoute.AUDIO_ROUTE_UNSPECIFIED : audioRoute);
                }
            }
            playback.setPhase(0);
            if (version + 467 >= 0) {
                snapshotEnabled = snapshot.enabled;
            }
            snapshotEnabled = snapshot.enabled;
            // Unless this flag is on, the current session is resumed from the start position
            // written just above.
            if (clientContext == null || !flagEnabled(clientContext.getSettings().experimentFlags, 45828455L)) {
                MediaSession resumed = playback.currentSession.session;
                playback.resumeAt(false, 0, resumed, resumed.getPlaybackTiming().startPosition);
            }
            if (version + 468 >= 0) {
                snapshotEnabled = snapshot.enabled;
            }
            snapshotEnabled = snapshot.enabled;
            // Unless this flag is on, a status event carrying the session's state code and id is
            // dispatched through the hook registry.
            if (clientContext == null || !flagEnabled(clientContext.getSettings().experimentFlags, 45828463L)) {
                MediaSession session3 = playback.activeSession.session;
                String sessionId2 = session3.getSessionId();
                int i2 = session3.getPlaybackTiming().stateCode;
                StatusEvent statusEvent = new StatusEvent(i2, sessionId2);
                playback.hookRegistry.dispatch(statusEvent, 4, session3);
            }
            PlaybackOptions playbackOptions = playbackDetails.getOptions();
            ScreenMode screenMode = playbackDetails.getScreenMode();
            // Fullscreen wins over minimized: with both flags true the display mode is FULLSCREEN,
            // and with neither it is DEFAULT.
            ScreenMode displayMode = playbackDetails.fullscreen ? ScreenMode.FULLSCREEN
                    : playbackDetails.minimized ? ScreenMode.MINIMIZED : ScreenMode.DEFAULT;
            int i3 = playbackOptions.width;
            int i4 = playbackOptions.height;
            PlayerSurface surface = playbackDetails.surface;
            RenderView view;
            boolean z2;
            // The surface counts as ready only when it exists, its view exists and the view
            // reports ready; the cast assumes the surface is a PlayerSurfaceImpl.
            if (surface != null && (view = ((PlayerSurfaceImpl) surface).view) != null && view.isReady()) {
                z2 = true;
            } else {
                z2 = false;
            }
            boolean interactive = playbackDetails.interactive;
            String str2 = playbackDetails.title;
            PlayerStateEvent stateEvent = new PlayerStateEvent(screenMode, displayMode, i3, i4, z2, interactive, str2);
            // The state event is dispatched before observers are notified, so observers that read
            // the details see the same state the event carried.
            playbackDetails.hub.dispatcher.dispatch(stateEvent);
            playbackDetails.observable.notifyObservers();
            playback.activeSession.session.getTracker().onPlaybackPending();
            VideoStage playbackStage = VideoStage.PLAYBACK_PENDING;
            TraceEvent traceEvent = TraceEvent.LD_SET_VIDEO_STAGE;
            String name = playbackStage.name();
            TraceArgs traceArgs = TraceArgs.of(new TraceLabel(name), playback.activeSession.session.getSessionId());
            // The stage trace is labelled with the stage name and the active session id and closes
            // after the stage bookkeeping below.
            try (TraceScope startNamedTrace = TraceScopes.startNamedTrace(traceEvent, traceArgs)) {
                playback.prepareStage();
                playback.applyStage(playbackStage);
                // lastStage is recorded only after prepareStage and applyStage have run.
                playback.lastStage = playbackStage;
                if (version + 518 >= 0) {
                    snapshotEnabled = snapshot.enabled;
                }
                snapshotEnabled = snapshot.enabled;
                PlaybackInstance playbackInstance;
                // With this flag on, the stage goes to the pending session only for the two
                // interstitial stages; PLAYBACK_PENDING matches neither, so the active session is
                // used, while with the flag off the current session is used.
                if (clientContext != null && flagEnabled(clientContext.getSettings().experimentFlags, 45857123L)) {
                    // Interstitial stages go to the pending session when there is one.
                    PlaybackInstance interstitialSession = playback.pendingSession;
                    VideoStage[] playbackStageArr = {VideoStage.INTERSTITIAL_REQUESTED, VideoStage.INTERSTITIAL_PLAYING};
                    playbackInstance = playback.activeSession;
                    int length = playbackStageArr.length;
                    for (int i5 = 0; i5 < length; i5++) {
                        if (playbackStage == playbackStageArr[i5]) {
                            if (interstitialSession != null) {
                                playbackInstance = interstitialSession;
                            }
                            break;
                        }
                    }
                } else {
                    playbackInstance = playback.currentSession;
                }
                if (playbackInstance != null) {
                    playbackInstance.state = playbackStage;
                }
                playback.notifyStage(playbackStage);
                playback.setPhase(0);
                // Stages that StageMapper maps to no signal are not broadcast.
                PlaybackSignal signal = StageMapper.toSignal(playbackStage);
                if (signal != null) {
                    playback.activeSession.broadcastStage(signal);
                }
                // The timeline marker is recorded and interstitialPending cleared either when an
                // interstitial is playing while one is pending, or when flag 45691595 is on and
                // the stage is VIDEO_PLAYING.
                if (playbackStage != VideoStage.INTERSTITIAL_PLAYING || !playback.interstitialPending) {
                    if (version + 211 >= 0) {
                        snapshotEnabled = snapshot.enabled;
                    }
                    snapshotEnabled = snapshot.enabled;
                    if (clientContext != null && flagEnabled(clientContext.getSettings().experimentFlags, 45691595L)
                            && playbackStage == VideoStage.VIDEO_PLAYING) {
                        playback.recordTimeline(TimelineMarker.TIMELINE_QUEUE_REMAINING_SEGMENTS_AFTER_PLAYBACK_START);
                        playback.interstitialPending = false;
                    }
                } else {
                    playback.recordTimeline(TimelineMarker.TIMELINE_QUEUE_REMAINING_SEGMENTS_AFTER_PLAYBACK_START);
                    playback.interstitialPending = false;
                }
            }
        }
        // The session is returned only after both trace scopes have closed.
        return playback;
    }

    // Uses the cached config, otherwise blocks for the first emitted one.
    private static ClientConfig loadConfig(ConfigSource configSource) {
        // A cached adInfo is returned directly; it is not written back here, so every call without
        // one subscribes to the stream again.
        if (configSource.adInfo != null) {
            return configSource.adInfo;
        }
        RxObservable writer = configSource.configStream;
        Object defaultConfig = ClientConfig.DEFAULT;
        RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
        // A NullPointerException from subscribing is rethrown as is, while any other Throwable is
        // reported and then wrapped as the cause of a new NullPointerException, so callers only
        // ever see that unchecked type.
        try {
            RxBiFunction onSubscribeHook = RxStreamHooks.t;
            writer.e(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            RxFatalErrors.a(e);
            RxStreamHooks.a(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        Object value = observer.e();
        // An empty result falls back to ClientConfig.DEFAULT, so this never returns null.
        return (ClientConfig) (value != null ? value : defaultConfig);
    }

    private static FlagValue flagValue(FlagMap config, long key) {
        // A null map falls back to FlagMap.DEFAULT; the key is boxed to a Long for the lookup, and
        // an absent key gives null.
        if (config == null) {
            config = FlagMap.DEFAULT;
        }
        return (FlagValue) Collections.unmodifiableMap(config.values).get(key);
    }

    private static boolean flagEnabled(FlagMap config, long key) {
        FlagValue flag = flagValue(config, key);
        // Only a boolean-typed entry (valueCase 1) holding true counts as enabled; a long-typed
        // entry such as 30000L, or a missing one, gives false.
        return flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }

    private static String generateSessionId(RandomProvider source) {
        // Twelve random bytes encode to exactly 16 URL-safe Base64 characters, with no padding
        // because 12 is a multiple of 3, and no line breaks because of NO_WRAP.
        byte[] bytes = new byte[12];
        ((Random) source.random.get()).nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    private static AudioRoute audioRouteFor(int i) {
        // Codes 0, 1 and 2 map to unspecified, music and alarm; any other code returns null, which
        // the caller replaces with AUDIO_ROUTE_UNSPECIFIED.
        if (i == 0) {
            return AudioRoute.AUDIO_ROUTE_UNSPECIFIED;
        }
        if (i == 1) {
            return AudioRoute.AUDIO_ROUTE_MUSIC;
        }
        if (i != 2) {
            return null;
        }
        return AudioRoute.AUDIO_ROUTE_ALARM;
    }
}
