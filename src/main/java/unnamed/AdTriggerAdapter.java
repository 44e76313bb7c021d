/*
 * Turns ad trigger registrations and player signals into activations for an AdTriggerListener.
 * registerTrigger stores every trigger in triggerStore by id. VideoTimeTrigger instances also go
 * into a per-video queue in pendingTriggers, and onPlaybackProgress releases them once the
 * position reaches their start. Ad-break and cue-range triggers are registered with
 * PlaybackCueRegistry under their id, with this adapter passed along, and may fire at once if the
 * tracked position already lies in their range. onTriggerActivated looks a trigger up by id and
 * runs it through player-slot, filter, display-mode and last-activity gates before forwarding it,
 * while the other callbacks keep displayMode, currentVideoId and currentPositionMillis current for
 * those gates and checks.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;

import com.google.protobuf.Internal;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import javax.inject.Provider;

public final class AdTriggerAdapter implements TriggerCallbacks, AdCompletionListener, VideoPlaybackListener {
    /**
     * Holds the TriggerRegistration for each registered trigger, keyed by trigger id; every lookup
     * in this class goes through its registrations map, and an id stays there after it fires until
     * removeTrigger runs.
     */
    private final TriggerStore triggerStore;
    /**
     * Per video id, the queue of VideoTimeTrigger instances not yet fired; registerTrigger fills
     * it, onPlaybackProgress drains it from the head, and removeTrigger drops the removed trigger
     * from its queue.
     */
    final Map pendingTriggers;
    /**
     * These four providers are resolved on use rather than at construction; the trigger-listener
     * and cuepoint-source ones are cast to ProviderHolder2 and throw IllegalStateException while
     * their delegate is still null.
     */
    private final Provider adEventDispatcherProvider;
    private final Provider cuepointSourceProvider;
    private final Provider playbackCueRegistryProvider;
    final Provider triggerListenerProvider;
    private final AdFilter adFilter;
    /**
     * Source of ClientConfig settings and an input to AdSlotChecks and AdSchedulingUtil; when
     * it is null, every settings lookup falls back to Settings2.DEFAULT_INSTANCE.
     */
    private final ExperimentValues slotContext;
    /**
     * Last mode reported by onSeekCompleted; onTriggerActivated reads its ordinal, and only
     * ordinals 0 and 2 let gated ad breaks proceed.
     */
    private PlayerViewMode displayMode;
    private String currentVideoId;
    /**
     * Last position from onPlaybackProgress. It stays -1 until the first update, so while
     * registerTrigger falls back to this value its immediate-fire check cannot match a range that
     * starts at 0 or later.
     */
    private long currentPositionMillis;
    private final PlaybackClock clock;

    public AdTriggerAdapter(Provider triggerListenerProvider, Provider adEventDispatcherProvider, Provider playbackCueRegistryProvider, Provider cuepointSourceProvider, AdFilter adFilter, ExperimentValues slotContext, PlaybackClock clock) {
        this.triggerListenerProvider = triggerListenerProvider;
        this.adEventDispatcherProvider = adEventDispatcherProvider;
        this.playbackCueRegistryProvider = playbackCueRegistryProvider;
        this.cuepointSourceProvider = cuepointSourceProvider;
        this.triggerStore = new TriggerStore();
        this.pendingTriggers = new HashMap();
        this.adFilter = adFilter;
        this.slotContext = slotContext;
        this.displayMode = PlayerViewMode.DEFAULT;
        this.currentVideoId = "";
        this.currentPositionMillis = -1L;
        this.clock = clock;
    }

    /**
     * Drops the registration for the trigger's id and unregisters its cue from
     * PlaybackCueRegistry, using the AdTimelineKey playback of the slot; an id that was never
     * registered, or was already removed, is ignored.
     */
    @Override
    public final void removeTrigger(AdPlacementItem trigger) {
        TriggerRegistration registration = (TriggerRegistration) this.triggerStore.registrations.remove(trigger.getId());
        if (registration != null) {
            ((PlaybackCueRegistry) this.playbackCueRegistryProvider.get()).unregister((AdTimeline) registration.slot.getContext().get(AdTimelineKey.class), trigger.getId());
            if (trigger instanceof VideoTimeTrigger) {
                // Removes only this trigger from the queue for that video id, so any other
                // VideoTimeTrigger pending for the same video is still released.
                Queue queue = (Queue) this.pendingTriggers.get(((VideoTimeTrigger) trigger).getVideoId());
                if (queue != null) {
                    queue.remove(trigger);
                }
            }
        }
    }

    /**
     * Only reports: if the slot carries an AdTimelineKey playback whose current position is
     * negative, the value is logged, at warning level when AdErrorReporter.shouldLogAsWarning says
     * so and at error level otherwise; nothing is returned or changed.
     */
    @Override
    public final void validatePlaybackPosition(AdSlotRequest slotRequest, PlaybackState playerState) {
        if (((AdContextMap) slotRequest.getContext()).entries.containsKey(AdTimelineKey.class)) {
            long startMillis = ((AdTimeline) slotRequest.getContext().get(AdTimelineKey.class)).getCurrentVideoPositionMillis();
            if (startMillis < 0) {
                String message = LogHelper.appendValue(startMillis, "VideoPlayback.getCurrentVideoPositionMillis() returns a negative value: ");
                if (AdErrorReporter.shouldLogAsWarning(slotRequest)) {
                    AdErrorReporter.logForSlotState(ECatcherLog.Level.WARNING, slotRequest, playerState, message);
                } else {
                    AdErrorReporter.logForSlotState(ECatcherLog.Level.ERROR, slotRequest, playerState, message);
                }
            }
        }
    }

    /**
     * Called with the id of a triggered registration, and unknown ids are ignored. The method
     * returns early, without forwarding, at each gate that rejects the activation. If all gates
     * pass, the registration, possibly rewrapped with a condition, is sent alone to the
     * AdTriggerListener. The boolean arguments only steer the gates and the skip-flag condition
     * attached below.
     */
    @Override
    public final void onTriggerActivated(String triggerId, boolean activatedByPlayer, boolean macrobesed, boolean isMidVolumeTest) {
        Settings2 settings2;
        TriggerRegistration activation = (TriggerRegistration) this.triggerStore.registrations.get(triggerId);
        if (activation != null) {
            AdPlacementItem trigger = activation.trigger;
            boolean isAdBreak = trigger instanceof AdBreakPlacement;
            // An ad break with isMidVolumeTest set is dropped here, so past this point the flag is
            // false for ad breaks, and only non-ad-break triggers can still be dropped by it in
            // the player-bytes check.
            if (isAdBreak) {
                if (isMidVolumeTest) {
                    return;
                }
                isMidVolumeTest = false;
            }
            AdSlotRequest slot = activation.slot;
            // Extra checks apply only to PLAYER_BYTES slots whose registration origin is 8:
            // player-initiated or isMidVolumeTest activations are dropped, a gated ad break is
            // dropped when macrobesed is set, and a filtered VideoTimeTrigger is dropped. Other
            // slots go straight to the shared gates below.
            if (slot.getSlotType() == SlotType.SLOT_TYPE_PLAYER_BYTES && activation.origin == 8) {
                if (activatedByPlayer || isMidVolumeTest) {
                    return;
                }
                if (isAdBreak && ((AdBreakPlacement) trigger).isGated()) {
                    if (macrobesed) {
                        return;
                    }
                    // From here a gated ad break always carries macrobesed as false into the
                    // AdSkipFlagKey condition built below; ungated triggers keep the caller's
                    // value.
                    macrobesed = false;
                }
                if (trigger instanceof VideoTimeTrigger) {
                    VideoTimeTrigger videoTimeTrigger = (VideoTimeTrigger) trigger;
                    // A filtered video drops the activation before noteActivated, so a filtered
                    // trigger is never marked; a player slot is dropped only after its trigger has
                    // been marked.
                    if (videoTimeTrigger.checksAdFilter() && this.adFilter.isFiltered(videoTimeTrigger.getVideoId())) {
                        return;
                    }
                    videoTimeTrigger.noteActivated();
                    if (AdBreakUtils.hasAdBreak(slot, this.slotContext)) {
                        return;
                    }
                }
                // Reached only by PLAYER_BYTES origin-8 activations that survived the checks
                // above. A fresh AdEvent is prepared by the dispatcher and dispatched as a wrapped
                // DispatchEventTask under EVENT_KEY before the shared gates run, so the event goes
                // out even if a later gate drops the activation.
                AdEventDispatcher adEventDispatcher = (AdEventDispatcher) this.adEventDispatcherProvider.get();
                AdEvent adEvent = new AdEvent();
                Class eventClass = adEvent.getClass();
                Object eventKey = AdEventDispatcher.EVENT_KEY;
                eventClass.getSimpleName();
                adEventDispatcher.prepareEvent(adEvent);
                EventQueue eventQueue = adEventDispatcher.eventQueue;
                adEventDispatcher.dispatch(TaskWrapper.wrap(new AdEventTask(adEventDispatcher, eventKey, adEvent)), true);
            }
            AdSlotRequest adSlotRequest = activation.slot;
            // Both flags read the PlayerResponseModel stored under PlayerResponseKey and are false
            // when the slot has none; likewise the ad break type stays null without an
            // AdSlotTypeKey entry, which makes all three roll flags false.
            boolean primaryFlag = ((AdContextMap) adSlotRequest.getContext()).entries.containsKey(PlayerResponseKey.class) && ((PlayerResponseModel) adSlotRequest.getContext().get(PlayerResponseKey.class)).isLive();
            boolean secondaryFlag = ((AdContextMap) adSlotRequest.getContext()).entries.containsKey(PlayerResponseKey.class) && ((PlayerResponseModel) adSlotRequest.getContext().get(PlayerResponseKey.class)).isDai();
            boolean containsKey = ((AdContextMap) adSlotRequest.getContext()).entries.containsKey(AdBreakTypeParam.class);
            PlayerViewMode displayModeFilter = null;
            AdBreakType adBreakType;
            if (containsKey) {
                adBreakType = (AdBreakType) adSlotRequest.getContext().get(AdBreakTypeParam.class);
            } else {
                adBreakType = null;
            }
            ExperimentValues experimentValues = this.slotContext;
            // When placement is eligible, the registration is replaced by a copy carrying one
            // AdSkipFlagKey condition with the current macrobesed value; the later gates and the
            // listener see this copy.
            if (AdSchedulingUtil.isEligibleForPlacement(experimentValues, primaryFlag, secondaryFlag, adBreakType == AdBreakType.PRE_ROLL, adBreakType == AdBreakType.MID_ROLL, adBreakType == AdBreakType.POST_ROLL, false)) {
                SlotMetadataEntry[] conditionArr = new SlotMetadataEntry[1];
                conditionArr[0] = new AdSkipFlagKey(macrobesed);
                activation = new TriggerRegistration(activation, AdSlotList.of(Arrays.asList(conditionArr)));
            }
            if (experimentValues != null) {
                // Without a cached config, the config stream is read synchronously.
                ClientConfig config;
                if (experimentValues.cachedConfig == null) {
                    ValueStream stream = experimentValues.configStream;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    BlockingValueSubscriber subscriber = new FirstValueSubscriber();
                    // A NullPointerException from subscribing is rethrown as is. Any other
                    // throwable first goes through StreamExceptions.throwIfFatal and
                    // StreamPlugins.onError and is then wrapped as the cause of a new
                    // NullPointerException, so callers see only that type for non-fatal failures.
                    try {
                        SubscribeHook hook = StreamPlugins.onSubscribeHook;
                        stream.subscribe(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        StreamExceptions.throwIfFatal(e);
                        StreamPlugins.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    // A null first value from the stream is replaced by
                    // ClientConfig.DEFAULT_INSTANCE.
                    Object value = subscriber.blockingGet();
                    config = (ClientConfig) (value != null ? value : fallback);
                } else {
                    config = experimentValues.cachedConfig;
                }
                // With no cached config, the stream is subscribed and blocked on a second time
                // here to get the config whose settings are used; a null settings field falls back
                // to Settings2.DEFAULT_INSTANCE, as does a null experimentValues.
                if (config != null) {
                    ClientConfig loadedConfig;
                    if (experimentValues.cachedConfig == null) {
                        ValueStream stream = experimentValues.configStream;
                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        BlockingValueSubscriber subscriber = new FirstValueSubscriber();
                        try {
                            SubscribeHook hook = StreamPlugins.onSubscribeHook;
                            stream.subscribe(subscriber);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            StreamExceptions.throwIfFatal(e);
                            StreamPlugins.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object value = subscriber.blockingGet();
                        loadedConfig = (ClientConfig) (value != null ? value : fallback);
                    } else {
                        loadedConfig = experimentValues.cachedConfig;
                    }
                    settings2 = loadedConfig.settings;
                    if (settings2 == null) {
                        settings2 = Settings2.DEFAULT_INSTANCE;
                    }
                } else {
                    settings2 = Settings2.DEFAULT_INSTANCE;
                }
            } else {
                settings2 = Settings2.DEFAULT_INSTANCE;
            }
            // WatchWhile gate: it applies only when enforceWatchWhileGate is set and the trigger
            // is an AdBreakPlacement whose isWatchWhile is true.
            if (settings2.enforceWatchWhileGate) {
                AdPlacementItem adPlacementItem2 = activation.trigger;
                if (adPlacementItem2 instanceof AdBreakPlacement) {
                    AdBreakPlacement adBreakPlacement = (AdBreakPlacement) adPlacementItem2;
                    if (adBreakPlacement.isWatchWhile()) {
                        // Display-mode ordinal 0 needs allowsDefault and ordinal 2 needs
                        // allowsFullscreen, and each logs a warning when it refuses; any other
                        // ordinal drops the ad without logging.
                        int ordinal = this.displayMode.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 2) {
                                return;
                            }
                            if (!adBreakPlacement.allowsFullscreen()) {
                                AdErrorReporter.logForSlot(ECatcherLog.Level.WARNING, activation.slot, "WatchWhile ad dropped due to not allowed in fullscreen");
                                return;
                            }
                        } else if (!adBreakPlacement.allowsDefault()) {
                            AdErrorReporter.logForSlot(ECatcherLog.Level.WARNING, activation.slot, "WatchWhile ad dropped due to not allowed in default");
                            return;
                        }
                        // Time since the last user activity, or -1 when none was recorded.
                        PlaybackClock playbackClock = this.clock;
                        long now = playbackClock.timeSource.currentMillis();
                        long lastActivityMillis = playbackClock.lastActivityMillis;
                        // Example: now 100000 with last activity at 70000 gives 30000.
                        long elapsedMillis = lastActivityMillis != -1L ? now - lastActivityMillis : -1L;
                        // The settings are resolved again, in the same blocking way as above, to
                        // read maxWatchWhileLact.
                        Settings2 lactSettings;
                        if (experimentValues != null) {
                            ClientConfig config;
                            if (experimentValues.cachedConfig == null) {
                                ValueStream stream = experimentValues.configStream;
                                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                BlockingValueSubscriber subscriber = new FirstValueSubscriber();
                                try {
                                    SubscribeHook hook = StreamPlugins.onSubscribeHook;
                                    stream.subscribe(subscriber);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    StreamExceptions.throwIfFatal(e);
                                    StreamPlugins.onError(e);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(e);
                                    throw npe;
                                }
                                Object value = subscriber.blockingGet();
                                config = (ClientConfig) (value != null ? value : fallback);
                            } else {
                                config = experimentValues.cachedConfig;
                            }
                            if (config != null) {
                                ClientConfig loadedConfig;
                                if (experimentValues.cachedConfig == null) {
                                    ValueStream stream = experimentValues.configStream;
                                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                    BlockingValueSubscriber subscriber = new FirstValueSubscriber();
                                    try {
                                        SubscribeHook hook = StreamPlugins.onSubscribeHook;
                                        stream.subscribe(subscriber);
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        StreamExceptions.throwIfFatal(e);
                                        StreamPlugins.onError(e);
                                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        npe.initCause(e);
                                        throw npe;
                                    }
                                    Object value = subscriber.blockingGet();
                                    loadedConfig = (ClientConfig) (value != null ? value : fallback);
                                } else {
                                    loadedConfig = experimentValues.cachedConfig;
                                }
                                lactSettings = loadedConfig.settings;
                                if (lactSettings == null) {
                                    lactSettings = Settings2.DEFAULT_INSTANCE;
                                }
                            } else {
                                lactSettings = Settings2.DEFAULT_INSTANCE;
                            }
                        } else {
                            lactSettings = Settings2.DEFAULT_INSTANCE;
                        }
                        long maxLact = lactSettings.maxWatchWhileLact;
                        // Drops the ad only when the limit is positive and the elapsed time
                        // exceeds it: with maxLact 30000, an elapsed time of 30000 passes and
                        // 30001 is dropped. A limit of 0 or less disables the check, and an
                        // elapsed value of -1 never exceeds a positive limit.
                        if (maxLact > 0 && elapsedMillis > maxLact) {
                            AdErrorReporter.logForSlot(ECatcherLog.Level.WARNING, activation.slot, LogHelper.appendPair(maxLact, elapsedMillis, "WatchWhile ad dropped due to lact: ", " > "));
                            return;
                        }
                    }
                }
            }
            // Settings are resolved a third time for the display-mode filter, again blocking on
            // the stream when no config is cached.
            if (experimentValues != null) {
                ClientConfig config;
                if (experimentValues.cachedConfig == null) {
                    ValueStream stream = experimentValues.configStream;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    BlockingValueSubscriber subscriber = new FirstValueSubscriber();
                    try {
                        SubscribeHook hook = StreamPlugins.onSubscribeHook;
                        stream.subscribe(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        StreamExceptions.throwIfFatal(e);
                        StreamPlugins.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = subscriber.blockingGet();
                    config = (ClientConfig) (value != null ? value : fallback);
                } else {
                    config = experimentValues.cachedConfig;
                }
                if (config != null) {
                    ClientConfig loadedConfig;
                    if (experimentValues.cachedConfig == null) {
                        ValueStream stream = experimentValues.configStream;
                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        BlockingValueSubscriber subscriber = new FirstValueSubscriber();
                        try {
                            SubscribeHook hook = StreamPlugins.onSubscribeHook;
                            stream.subscribe(subscriber);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            StreamExceptions.throwIfFatal(e);
                            StreamPlugins.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object value = subscriber.blockingGet();
                        loadedConfig = (ClientConfig) (value != null ? value : fallback);
                    } else {
                        loadedConfig = experimentValues.cachedConfig;
                    }
                    settings2 = loadedConfig.settings;
                    if (settings2 == null) {
                        settings2 = Settings2.DEFAULT_INSTANCE;
                    }
                } else {
                    settings2 = Settings2.DEFAULT_INSTANCE;
                }
            } else {
                settings2 = Settings2.DEFAULT_INSTANCE;
            }
            // Display-mode filter: an AdBreakPlacement with a non-empty allowedModes list passes
            // only if the current mode, mapped from ordinal 0 to STANDARD and from ordinal 2 to
            // FULLSCREEN, is in that list after conversion; any other ordinal drops it. An empty
            // list places no limit.
            if (settings2.enforceDisplayModeFilter) {
                AdPlacementItem adPlacementItem3 = activation.trigger;
                if (adPlacementItem3 instanceof AdBreakPlacement) {
                    AdBreakPlacement adBreakPlacement = (AdBreakPlacement) adPlacementItem3;
                    if (adBreakPlacement.getDisplayRestrictions().allowedModes.size() != 0) {
                        int ordinal2 = this.displayMode.ordinal();
                        if (ordinal2 != 0) {
                            if (ordinal2 == 2) {
                                displayModeFilter = PlayerViewMode.FULLSCREEN;
                            }
                        } else {
                            displayModeFilter = PlayerViewMode.DEFAULT;
                        }
                        if (displayModeFilter == null) {
                            return;
                        }
                        DisplayModeRestrictions restrictions = adBreakPlacement.getDisplayRestrictions();
                        if (!new Internal.ListAdapter(restrictions.allowedModes, DisplayModeRestrictions.ALLOWED_MODES_CONVERTER).contains(displayModeFilter)) {
                            return;
                        }
                    }
                }
            }
            // The listener delegate must be set by now; otherwise IllegalStateException is thrown
            // after all gates have passed and after any AdEvent has already been dispatched.
            ComponentProvider listener = ((ProviderHolder2) this.triggerListenerProvider).delegate;
            if (listener == null) {
                throw new IllegalStateException();
            }
            ((AdTriggerListener) listener.get()).onTriggersActivated(Arrays.asList(activation));
        }
    }

    /**
     * Same negative-position check as validatePlaybackPosition, run only for player event 6 and
     * only when the slot has an AdTimelineKey playback.
     */
    @Override
    public final void onPlaybackEvent(AdSlotRequest slotRequest, PlaybackState playerState, int playerEvent) {
        if (playerEvent == 6 && ((AdContextMap) slotRequest.getContext()).entries.containsKey(AdTimelineKey.class)) {
            long startMillis = ((AdTimeline) slotRequest.getContext().get(AdTimelineKey.class)).getCurrentVideoPositionMillis();
            if (startMillis < 0) {
                String message = LogHelper.appendValue(startMillis, "VideoPlayback.getCurrentVideoPositionMillis() returns a negative value: ");
                if (AdErrorReporter.shouldLogAsWarning(slotRequest)) {
                    AdErrorReporter.logForSlotState(ECatcherLog.Level.WARNING, slotRequest, playerState, message);
                } else {
                    AdErrorReporter.logForSlotState(ECatcherLog.Level.ERROR, slotRequest, playerState, message);
                }
            }
        }
    }

    /**
     * This callback and the listener callbacks that follow, up to onSeekCompleted, ignore
     * their arguments, and so does onPlaybackEnded.
     */
    @Override
    public final void onBufferingChanged(String videoId, int playbackState) {
    }

    @Override
    public final void onCaptionsChanged(CuepointEvent event) {
    }

    @Override
    public final void onVideoQualityChanged(ErrorConverter event) {
    }

    @Override
    public final void onAudioTrackChanged(AudioTrackEvent event) {
    }

    @Override
    public final void onPlaybackSpeedChanged(PlaybackSpeedEvent event) {
    }

    @Override
    public final void onMediaIdChanged(String adVideoId) {
    }

    @Override
    public final void onStreamInfoChanged(PlayerEvent event) {
    }

    @Override
    public final void onCueRangeChanged(CueRangeEvent event) {
    }

    @Override
    public final void onVideoLoaded(VideoStage videoStage, PlayerResponseModel playerResponse, PlaybackContext playback, String adClientPlacementCpn, String videoId) {
    }

    @Override
    public final void onWatchNextResponse(WatchNextResponseModel watchNextResponse, String adVideoId, PlayerResponseModel playerResponse) {
    }

    @Override
    public final void onPlayerError(int errorCode, String context) {
    }

    /**
     * Only the new mode is kept, and oldMode, changeType and source are ignored; the watch-while
     * and display-mode gates read it later.
     */
    @Override
    public final void onSeekCompleted(PlayerViewMode newMode, PlayerViewMode oldMode, int changeType, int source) {
        this.displayMode = newMode;
    }

    @Override
    public final void onPlaybackEnded() {
    }

    /**
     * Position updates drive VideoTimeTrigger activation. The video id and position are stored
     * first, for the immediate check in registerTrigger. Then the head of that video's pending
     * queue is released repeatedly while its start is at or before currentMillis, and the released
     * triggers that pass the filter are collected and sent to the listener in one call.
     */
    @Override
    public final void onPlaybackProgress(String videoId, long currentMillis, long estimatedDurationMillis, long currentTimeMs) {
        this.currentVideoId = videoId;
        this.currentPositionMillis = currentMillis;
        ComponentProvider cuepointSource = ((ProviderHolder2) this.cuepointSourceProvider).delegate;
        if (cuepointSource == null) {
            throw new IllegalStateException();
        }
        // The cue at this position is looked up once per update, before the queue is walked, and
        // every trigger released in this call shares it; the cuepoint-source delegate must already
        // be set, even for videos with no pending queue.
        Optional findCue = ((CuepointSource) cuepointSource.get()).findCue(currentMillis, videoId);
        List arrayList = new ArrayList();
        if (this.pendingTriggers.containsKey(videoId)) {
            Queue queue = (Queue) this.pendingTriggers.get(videoId);
            // Example: heads starting at 5000 and then 9000, with currentMillis 6000, release the
            // first and stop at the second, which waits for a later update. Which trigger is at
            // the head depends on the queue made by TriggerQueueFactory.
            while (!queue.isEmpty() && currentMillis >= ((VideoTimeTrigger) queue.peek()).getTimeRange().startMs) {
                VideoTimeTrigger videoTimeTrigger = (VideoTimeTrigger) queue.peek();
                if (videoTimeTrigger != null) {
                    TriggerRegistration triggerRegistration = (TriggerRegistration) this.triggerStore.registrations.get(videoTimeTrigger.getId());
                    AdSlotRequest adSlotRequest2 = triggerRegistration == null ? null : triggerRegistration.slot;
                    // A head whose registered slot is a player slot stops the walk without being
                    // removed, because it was only peeked; it therefore holds back every trigger
                    // behind it on each later update too.
                    if (adSlotRequest2 != null && AdBreakUtils.hasAdBreak(adSlotRequest2, this.slotContext)) {
                        break;
                    }
                }
                // The head is removed and marked fired before the store check and the filter, so a
                // filtered trigger, or one missing from the store, is consumed without reaching
                // the listener.
                VideoTimeTrigger videoTimeTrigger2 = (VideoTimeTrigger) queue.poll();
                videoTimeTrigger2.markFired();
                TriggerStore triggerStore = this.triggerStore;
                String triggerId = videoTimeTrigger2.getId();
                Map map = triggerStore.registrations;
                // A missing registration is logged as an error and ends the walk; triggers
                // collected so far are still delivered below.
                if (!map.containsKey(triggerId)) {
                    ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.ad, "[Control flow] Ping migration VideoTimeEventTriggerAdapter: bundle map doesn't contain the activated trigger");
                    break;
                }
                if (!videoTimeTrigger2.checksAdFilter() || !this.adFilter.isFiltered(videoTimeTrigger2.getVideoId())) {
                    TriggerRegistration triggerRegistration2 = (TriggerRegistration) map.get(videoTimeTrigger2.getId());
                    CuePoint cuePoint = (CuePoint) findCue.orElse(null);
                    AdPlacementItem adPlacementItem = triggerRegistration2.trigger;
                    // The registration gets a copy carrying one CueCondition only when the trigger
                    // is a VideoTimeTrigger whose shouldAttachCue is true and a cue was found;
                    // otherwise the stored registration is sent as is.
                    if ((adPlacementItem instanceof VideoTimeTrigger) && ((VideoTimeTrigger) adPlacementItem).shouldAttachCue() && cuePoint != null) {
                        SlotMetadataEntry[] conditionArr = new SlotMetadataEntry[1];
                        conditionArr[0] = new CueCondition(cuePoint);
                        AdSlotList emptyList = AdSlotList.EMPTY;
                        AdSlotList of = AdSlotList.of(Arrays.asList(conditionArr));
                        triggerRegistration2 = new TriggerRegistration(triggerRegistration2, of);
                    }
                    arrayList.add(triggerRegistration2);
                }
            }
        }
        // The listener is called only when something was released, so updates that release nothing
        // never touch the listener delegate.
        if (!arrayList.isEmpty()) {
            ComponentProvider listener = ((ProviderHolder2) this.triggerListenerProvider).delegate;
            if (listener == null) {
                throw new IllegalStateException();
            }
            ((AdTriggerListener) listener.get()).onTriggersActivated(arrayList);
        }
    }

    /**
     * Stores a registration for the trigger and arms it. A VideoTimeTrigger is only queued for
     * onPlaybackProgress. An AdBreakPlacement or CueRangeTrigger needs an AdTimelineKey playback
     * in the slot; it is registered as a cue and sent to the listener at once if the current
     * position already falls in its range. Duplicate ids, slots without AdTimelineKey and other
     * trigger types raise AdErrorInfo with codes 12, 21 and 4.
     */
    @Override
    public final void registerTrigger(int origin, AdPlacementItem trigger, AdSlotRequest slot, PlaybackState playerState) {
        String videoId;
        AdTimeRange adTimeRange;
        boolean matchOnly;
        TriggerStore triggerStore = this.triggerStore;
        Object id = trigger.getId();
        Map map = triggerStore.registrations;
        // The duplicate check runs before any state changes, so a rejected trigger leaves the
        // store and the queues untouched.
        if (map.containsKey(id)) {
            throw new AdErrorInfo("Tried to register duplicate trigger: ".concat(String.valueOf(String.valueOf(trigger))), 12);
        }
        if (trigger instanceof VideoTimeTrigger) {
            VideoTimeTrigger videoTimeTrigger = (VideoTimeTrigger) trigger;
            videoTimeTrigger.prepare();
            ((Queue) this.pendingTriggers.computeIfAbsent(videoTimeTrigger.getVideoId(), new TriggerQueueFactory())).add(videoTimeTrigger);
            map.put(videoTimeTrigger.getId(), new TriggerRegistration(origin, videoTimeTrigger, slot, playerState));
            return;
        }
        if (((AdContextMap) slot.getContext()).entries.containsKey(AdTimelineKey.class)) {
            TriggerRegistration triggerRegistration = new TriggerRegistration(origin, trigger, slot, playerState);
            if (trigger instanceof AdBreakPlacement) {
                AdBreakPlacement adBreakPlacement = (AdBreakPlacement) trigger;
                videoId = adBreakPlacement.getVideoId();
                adTimeRange = adBreakPlacement.getTimeRange();
                // A player slot collapses the range to its start, so 30000 to 45000 becomes 30000
                // to 30000, and both the cue and the immediate check below cover only that
                // instant.
                if (AdBreakUtils.hasAdBreak(slot, this.slotContext)) {
                    adTimeRange = new AdTimeRange(adBreakPlacement.getTimeRange().startMs, adBreakPlacement.getTimeRange().startMs);
                }
                matchOnly = adBreakPlacement.isMatchOnly();
            } else if (trigger instanceof CueRangeTrigger) {
                CueRangeTrigger cueRangeTrigger = (CueRangeTrigger) trigger;
                videoId = cueRangeTrigger.getCueId();
                // A cue-range trigger is matched by its cue id against currentVideoId, with both
                // ends of the range at Long.MAX_VALUE - 1, so the immediate check below passes
                // only when the compared position equals that value.
                adTimeRange = new AdTimeRange(9223372036854775806L, 9223372036854775806L);
                matchOnly = cueRangeTrigger.isPreloaded();
            } else {
                throw new AdErrorInfo("Incorrect TriggerType: Tried to register trigger " + trigger.getType().name() + " in CueRangeTriggerAdapter", 4);
            }
            // The registration is stored before the cue is registered. If
            // PlaybackCueRegistrationException is thrown, it is rethrown as AdErrorInfo with the
            // same error code, and the stored entry is dropped, so the id can be registered
            // again.
            map.put(trigger.getId(), triggerRegistration);
            try {
                ((PlaybackCueRegistry) this.playbackCueRegistryProvider.get()).register(this, (AdTimeline) slot.getContext().get(AdTimelineKey.class), adTimeRange.startMs, adTimeRange.endMs, 2, origin == 8 ? 3 : 2, trigger.getId());
            } catch (PlaybackCueRegistrationException e) {
                map.remove(trigger.getId());
                throw new AdErrorInfo(e.toString(), e, e.errorCode);
            }
            // Immediate activation happens only for triggers that are not match-only and belong to
            // the video last seen by onPlaybackProgress; TextUtils.equals also treats two nulls as
            // equal.
            if (!matchOnly && TextUtils.equals(this.currentVideoId, videoId)) {
                long currentMillis = ((AdTimeline) slot.getContext().get(AdTimelineKey.class)).getCurrentVideoPositionMillis();
                long trackedMillis = this.currentPositionMillis;
                AdSlotRequest registeredSlot = triggerRegistration.slot;
                boolean primaryFlag = ((AdContextMap) registeredSlot.getContext()).entries.containsKey(PlayerResponseKey.class) && ((PlayerResponseModel) registeredSlot.getContext().get(PlayerResponseKey.class)).isLive();
                boolean secondaryFlag = ((AdContextMap) registeredSlot.getContext()).entries.containsKey(PlayerResponseKey.class) && ((PlayerResponseModel) registeredSlot.getContext().get(PlayerResponseKey.class)).isDai();
                // The position from VideoPlayback is kept as is only for an origin-8 PLAYER_BYTES
                // ad break whose response has W() true and Q() false. For any other registration
                // the tracked currentPositionMillis replaces it, unless useVideoPlaybackPosition
                // is set and Q() is true.
                if (!primaryFlag || secondaryFlag || !(triggerRegistration.trigger instanceof AdBreakPlacement) || triggerRegistration.origin != 8 || registeredSlot.getSlotType() != SlotType.SLOT_TYPE_PLAYER_BYTES) {
                    boolean secondaryFlagAgain = ((AdContextMap) registeredSlot.getContext()).entries.containsKey(PlayerResponseKey.class) && ((PlayerResponseModel) registeredSlot.getContext().get(PlayerResponseKey.class)).isDai();
                    ExperimentValues experimentValues = this.slotContext;
                    Settings2 settings2;
                    if (experimentValues != null) {
                        // Without a cached config, the config stream is read synchronously.
                        ClientConfig config;
                        if (experimentValues.cachedConfig == null) {
                            ValueStream stream = experimentValues.configStream;
                            Object fallback = ClientConfig.DEFAULT_INSTANCE;
                            BlockingValueSubscriber subscriber = new FirstValueSubscriber();
                            try {
                                SubscribeHook hook = StreamPlugins.onSubscribeHook;
                                stream.subscribe(subscriber);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                StreamExceptions.throwIfFatal(e);
                                StreamPlugins.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object value = subscriber.blockingGet();
                            config = (ClientConfig) (value != null ? value : fallback);
                        } else {
                            config = experimentValues.cachedConfig;
                        }
                        if (config != null) {
                            ClientConfig loadedConfig;
                            if (experimentValues.cachedConfig == null) {
                                ValueStream stream = experimentValues.configStream;
                                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                BlockingValueSubscriber subscriber = new FirstValueSubscriber();
                                try {
                                    SubscribeHook hook = StreamPlugins.onSubscribeHook;
                                    stream.subscribe(subscriber);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    StreamExceptions.throwIfFatal(e);
                                    StreamPlugins.onError(e);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(e);
                                    throw npe;
                                }
                                Object value = subscriber.blockingGet();
                                loadedConfig = (ClientConfig) (value != null ? value : fallback);
                            } else {
                                loadedConfig = experimentValues.cachedConfig;
                            }
                            settings2 = loadedConfig.settings;
                            if (settings2 == null) {
                                settings2 = Settings2.DEFAULT_INSTANCE;
                            }
                        } else {
                            settings2 = Settings2.DEFAULT_INSTANCE;
                        }
                    } else {
                        settings2 = Settings2.DEFAULT_INSTANCE;
                    }
                    if (!settings2.useVideoPlaybackPosition || !secondaryFlagAgain) {
                        currentMillis = trackedMillis;
                    }
                }
                // Both ends are inclusive: for the range 30000 to 30000, a position of 30000
                // fires, and 29999 or 30001 does not.
                if (adTimeRange.startMs <= currentMillis && adTimeRange.endMs >= currentMillis) {
                    ComponentProvider listener = ((ProviderHolder2) this.triggerListenerProvider).delegate;
                    if (listener == null) {
                        throw new IllegalStateException();
                    }
                    ((AdTriggerListener) listener.get()).onTriggersActivated(Arrays.asList(triggerRegistration));
                }
            }
            return;
        }
        // Reached by any trigger other than a VideoTimeTrigger whose slot lacks an AdTimelineKey
        // entry; the type check comes only after this, so an unsupported trigger in such a slot
        // reports code 21 rather than 4.
        throw new AdErrorInfo("Slot is required to have VideoPlayback in metadata to register trigger: ".concat(String.valueOf(String.valueOf(trigger))), 21);
    }
}
