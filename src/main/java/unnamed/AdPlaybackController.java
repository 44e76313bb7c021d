/*
 * Decides whether a player-bytes ad slot should play, and runs that slot through start, stop and
 * finish. startAd resolves experiment settings, marks the slot started and asks shouldPlayAd. That
 * method checks an optional playback extension in the slot metadata, the queued-slot rule, the
 * content timeline and the policy's active slot ids. When the answer is to play, the controller
 * registers itself with the timeline controller. Otherwise it reports the slot as exited. Ready,
 * complete, stop and end events go through the same dispatcher pattern. The started and
 * pendingStop flags tie startAd, stopAd and finishAd together: a stop that arrives while the slot
 * is started is deferred until finishAd, which then unregisters instead of posting the end event.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * The constructor reads three of the required keys from the request metadata and shouldPlayAd
 * reads the content CPN key, so a request must carry all four for this adapter to work.
 */
@AdapterRegistration(
slotType = SlotType.SLOT_TYPE_PLAYER_BYTES,
requiredKeys = { AdBreakTypeParam.class, AdTimelineKey.class, PlayerResponseKey.class, ContentCpnKey.class }
)
public class AdPlaybackController implements SlotAdapter, AdTimelineListener {
    // Fixed at construction. When true, shouldPlayAd skips every check after the extension check,
    // and stopAd never unregisters from the timeline controller.
    private final boolean preRollEligible;
    // Supplies all slot data read here: timeline provider, slot type, player response, content
    // CPN, optional extension message, placements and slot id.
    protected final AdSlotRequest adContext;
    private final AdSessionTracker adSessionTracker;
    private final AdTimelineController adTimelineController;
    private final AdBreakType slotType;

    private final AdTimeline timelineProvider;

    private final PlayerResponseModel playerResponse;
    private final AdEventSink adEventSink;

    private final Executor executor;
    private final AdPolicy adPolicy;
    private final ExperimentValues experimentValues;
    // Set true in startAd before the play decision. It is cleared by finishAd, by onAdFinished, or
    // when startAd decides not to play. stopAd reads it to choose between deferring and stopping
    // at once.
    private boolean started;

    private final AdEventDispatcher eventDispatcher;
    // Set only by stopAd when a stop arrives while started is true. finishAd then takes the
    // unregister path instead of posting the end event. finishAd never clears it; only a later
    // stopAd with started false resets it.
    private boolean pendingStop;
    private final Provider formFactorProvider;
    private final Context context;

    // All collaborators are stored as given; the slot-specific values are pulled out of the
    // request metadata once and cached in final fields.
    public AdPlaybackController(AdEventSink adEventSink, ExperimentValues experimentValues, AdTimelineController adTimelineController, AdSessionTracker adSessionTracker,  AdSlotRequest adContext, AdEventDispatcher eventDispatcher, Executor executor, AdPolicy adPolicy, Provider formFactorProvider, final Context context) {
        this.adEventSink = adEventSink;
        this.experimentValues = experimentValues;
        this.adTimelineController = adTimelineController;
        this.adSessionTracker = adSessionTracker;
        this.adContext = adContext;
        // The casts assume the metadata holds exactly these types under these keys; a wrong type
        // fails here with ClassCastException rather than later.
        this.timelineProvider = (AdTimeline) adContext.metadata().get(AdTimelineKey.class);
        this.slotType = (AdBreakType) adContext.metadata().get(AdBreakTypeParam.class);
        this.playerResponse = (PlayerResponseModel) adContext.metadata().get(PlayerResponseKey.class);
        // Writing PRE_ROLL.equals(slotType) keeps this expression from throwing on a null slot
        // type; it then just yields false.
        this.preRollEligible = AdEligibilityUtil.isEligible(experimentValues, playerResponse) && AdBreakType.PRE_ROLL.equals(slotType);
        this.eventDispatcher = eventDispatcher;
        this.executor = executor;
        this.adPolicy = adPolicy;
        // Both flags start false, so a stopAd that comes before any startAd takes the immediate
        // path: it requests exit and unregisters.
        this.started = false;
        this.pendingStop = false;
        this.formFactorProvider = formFactorProvider;
        this.context = context;
    }

    // Returns true to play the slot and false to hold it back. False comes from two places only:
    // the extension asks to disable playback, or the queued-slot checks all agree the ad is
    // already queued. Every error or missing-data case ends in true. The argument is only
    // consulted for the skip flag; everything else comes from adContext.
    private final boolean shouldPlayAd(AdSlotList adSlotList) {
        // Settings come from defaults when experimentValues is null. Otherwise they come from the
        // cached config or, if none is cached, from a synchronous subscribe to configSource,
        // falling back to the default instance when no result arrives. The config is resolved
        // twice and only the second result is used. Null settings also fall back to the default.
        // Every settings block in this file follows this pattern.
        Settings2 settings2;
        if (experimentValues != null) {
            ClientConfig experimentConfig2;
            if (experimentValues.cachedConfig == null) {
                ProtoSource source = experimentValues.configSource;
                Object defaultInstance = ClientConfig.DEFAULT_INSTANCE;
                ResultHolder resultHolder = new ResultHolderImpl();
                try {
                    HookFunction subscribeHook = PluginHooks.subscribeHook;
                    // The subscribe fills resultHolder before returning, which is why getResult is
                    // read right after it.
                    source.subscribe(resultHolder);
                } catch (NullPointerException e) {
                    // A NullPointerException escapes unchanged. Any other throwable is first
                    // passed to rethrowIfFatal, then to the error hook, then wrapped as the cause
                    // of a new NullPointerException. Callers therefore only ever see
                    // NullPointerException from this step.
                    throw e;
                } catch (Throwable e) {
                    ErrorReporter.rethrowIfFatal(e);
                    PluginHooks.onError(e);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(e);
                    throw nullPointerException;
                }
                Object result = resultHolder.getResult();
                // A missing result is replaced by the default config, so absent config behaves as
                // all settings at their default values.
                if (result == null) {
                    result = defaultInstance;
                }
                experimentConfig2 = (ClientConfig) result;
            } else {
                experimentConfig2 = experimentValues.cachedConfig;
            }
            if (experimentConfig2 != null) {
                if (experimentValues.cachedConfig == null) {
                    ProtoSource source = experimentValues.configSource;
                    Object defaultInstance = ClientConfig.DEFAULT_INSTANCE;
                    ResultHolder resultHolder = new ResultHolderImpl();
                    try {
                        HookFunction subscribeHook = PluginHooks.subscribeHook;
                        source.subscribe(resultHolder);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ErrorReporter.rethrowIfFatal(e);
                        PluginHooks.onError(e);
                        NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        nullPointerException.initCause(e);
                        throw nullPointerException;
                    }
                    Object result = resultHolder.getResult();
                    if (result == null) {
                        result = defaultInstance;
                    }
                    experimentConfig2 = (ClientConfig) result;
                } else {
                    experimentConfig2 = experimentValues.cachedConfig;
                }
                settings2 = experimentConfig2.settings;
                if (settings2 == null) {
                    settings2 = Settings2.DEFAULT_INSTANCE;
                }
            } else {
                settings2 = Settings2.DEFAULT_INSTANCE;
            }
        } else {
            settings2 = Settings2.DEFAULT_INSTANCE;
        }
        // The extension is only looked at when the checkSlotExtension setting is on and the
        // metadata map actually contains the key. containsKey is used so that an absent key is
        // told apart from a stored value.
        if (settings2.checkSlotExtension && ((AdContextMap) adContext.metadata()).map.containsKey(AdExtensionKey.class)) {
            AdExtensionMessage adExtensionMessage = (AdExtensionMessage) adContext.metadata().get(AdExtensionKey.class);
            // The extension is read only when bit value 2 of presenceBits is set. Missing details
            // are replaced by the default instance so the lookup below can go ahead.
            if (adExtensionMessage != null && (adExtensionMessage.bitField0 & 2) != 0) {
                AdExtensionDetails adExtensionDetails = adExtensionMessage.details;
                if (adExtensionDetails == null) {
                    adExtensionDetails = AdExtensionDetails.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension extension = AdProtoExtension.descriptor;
                Object value;
                if (adExtensionDetails != null) {
                    // checkIsLite yields the lite descriptor. Its containing default must be the
                    // same instance as the details' default, otherwise the extension belongs to
                    // another message type and IllegalArgumentException is thrown.
                    GeneratedMessageLite.GeneratedExtension extensionLite = ProtoLists.checkIsLite(extension);
                    if (extensionLite.getContainingTypeDefaultInstance() != adExtensionDetails.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    // If the extension is not set on the details, value stays null and playback is
                    // not disabled by this block.
                    if (adExtensionDetails.hasExtension(extensionLite)) {
                        GeneratedMessageLite.GeneratedExtension extensionLite2 = ProtoLists.checkIsLite(extension);
                        if (extensionLite2.getContainingTypeDefaultInstance() != adExtensionDetails.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        // A null field gives the extension's default value; anything else goes
                        // through toExtensionValue to get the typed extension.
                        value = adExtensionDetails.getExtension(extensionLite2);
                    } else {
                        value = null;
                    }
                } else {
                    value = null;
                }
                AdProtoExtension adProtoExtension = (AdProtoExtension) value;
                // This is the only return in the extension block. A missing extension, or
                // disablePlayback false, falls through to the scheduling checks.
                if (adProtoExtension != null && adProtoExtension.disablePlayback) {
                    return false;
                }
            }
        }

        // An eligible pre-roll skips everything below and plays, reaching the final return true.
        if (!preRollEligible) {
            PlayerResponseModel playerResponse = this.playerResponse;
            AdBreakType slotType = this.slotType;
            boolean hasPlayerFlag = playerResponse.isPlayerFlagSet();
            boolean hasContentFlag = playerResponse.isContentFlagSet();

            boolean isPreRoll = slotType.equals(AdBreakType.PRE_ROLL);
            boolean isMidRoll = slotType.equals(AdBreakType.MID_ROLL);
            boolean isPostRoll = slotType.equals(AdBreakType.POST_ROLL);

            // When the helper says the queued-slot check does not apply for these player-response
            // flags and this slot type, the method plays. The last argument is always false here.
            if (AdSchedulingUtil.shouldCheckQueuedSlot(experimentValues, hasPlayerFlag, hasContentFlag, isPreRoll, isMidRoll, isPostRoll, false)) {
                // With the skip flag present and true, non-post-roll slots play at once. A
                // post-roll plays at once only when post-roll queueing is off. With queueing on, a
                // post-roll falls through to the queue check.
                if (((AdContextMap) adSlotList).map.containsKey(AdSkipFlagKey.class) && (Boolean) adSlotList.get(AdSkipFlagKey.class)) {
                    if (!slotType.equals(AdBreakType.POST_ROLL)) {
                        return true;
                    }

                    Settings2 skipSettings;
                    if (experimentValues != null) {
                        ClientConfig experimentConfig2;
                        if (experimentValues.cachedConfig == null) {
                            ProtoSource source = experimentValues.configSource;
                            Object defaultInstance = ClientConfig.DEFAULT_INSTANCE;
                            ResultHolder resultHolder = new ResultHolderImpl();
                            try {
                                HookFunction subscribeHook = PluginHooks.subscribeHook;
                                source.subscribe(resultHolder);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                ErrorReporter.rethrowIfFatal(e);
                                PluginHooks.onError(e);
                                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                nullPointerException.initCause(e);
                                throw nullPointerException;
                            }
                            Object result = resultHolder.getResult();
                            if (result == null) {
                                result = defaultInstance;
                            }
                            experimentConfig2 = (ClientConfig) result;
                        } else {
                            experimentConfig2 = experimentValues.cachedConfig;
                        }
                        if (experimentConfig2 != null) {
                            if (experimentValues.cachedConfig == null) {
                                ProtoSource source = experimentValues.configSource;
                                Object defaultInstance = ClientConfig.DEFAULT_INSTANCE;
                                ResultHolder resultHolder = new ResultHolderImpl();
                                try {
                                    HookFunction subscribeHook = PluginHooks.subscribeHook;
                                    source.subscribe(resultHolder);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    ErrorReporter.rethrowIfFatal(e);
                                    PluginHooks.onError(e);
                                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    nullPointerException.initCause(e);
                                    throw nullPointerException;
                                }
                                Object result = resultHolder.getResult();
                                if (result == null) {
                                    result = defaultInstance;
                                }
                                experimentConfig2 = (ClientConfig) result;
                            } else {
                                experimentConfig2 = experimentValues.cachedConfig;
                            }
                            skipSettings = experimentConfig2.settings;
                            if (skipSettings == null) {
                                skipSettings = Settings2.DEFAULT_INSTANCE;
                            }
                        } else {
                            skipSettings = Settings2.DEFAULT_INSTANCE;
                        }
                    } else {
                        skipSettings = Settings2.DEFAULT_INSTANCE;
                    }
                    if (!skipSettings.enablePostRollQueueing) {
                        return true;
                    }
                }
                // Placements are scanned to find the time at which the slot ends in content, which
                // is what the timeline lookup needs.
                List list = adContext.placements();
                int size = ((ArrayBackedList) list).size;

                // The first break placement decides the slot end time.
                Long slotEndMs = null;
                boolean foundPlacement = false;
                // Only the first AdBreakPlacement counts; the loop breaks as soon as one is found,
                // and any later break placements are ignored.
                for (int i = 0; i < size; i++) {
                    SlotTrigger adPlacementItem = (SlotTrigger) list.get(i);
                    if (adPlacementItem instanceof MediaTimeRangeTrigger) {
                        slotEndMs = ((MediaTimeRangeTrigger) adPlacementItem).getRange().endMs;
                        foundPlacement = true;
                        break;
                    }
                }

                // A post-roll with no break placement uses the content end time from the timeline
                // provider, but only when post-roll queueing is enabled. Otherwise slotEndMs stays
                // null.
                if (!foundPlacement && slotType == AdBreakType.POST_ROLL) {
                    Settings2 endSettings;
                    if (experimentValues != null) {
                        ClientConfig experimentConfig2;
                        if (experimentValues.cachedConfig == null) {
                            ProtoSource source = experimentValues.configSource;
                            Object defaultInstance = ClientConfig.DEFAULT_INSTANCE;
                            ResultHolder resultHolder = new ResultHolderImpl();
                            try {
                                HookFunction subscribeHook = PluginHooks.subscribeHook;
                                source.subscribe(resultHolder);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                ErrorReporter.rethrowIfFatal(e);
                                PluginHooks.onError(e);
                                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                nullPointerException.initCause(e);
                                throw nullPointerException;
                            }
                            Object result = resultHolder.getResult();
                            if (result == null) {
                                result = defaultInstance;
                            }
                            experimentConfig2 = (ClientConfig) result;
                        } else {
                            experimentConfig2 = experimentValues.cachedConfig;
                        }
                        if (experimentConfig2 != null) {
                            if (experimentValues.cachedConfig == null) {
                                ProtoSource source = experimentValues.configSource;
                                Object defaultInstance = ClientConfig.DEFAULT_INSTANCE;
                                ResultHolder resultHolder = new ResultHolderImpl();
                                try {
                                    HookFunction subscribeHook = PluginHooks.subscribeHook;
                                    source.subscribe(resultHolder);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    ErrorReporter.rethrowIfFatal(e);
                                    PluginHooks.onError(e);
                                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    nullPointerException.initCause(e);
                                    throw nullPointerException;
                                }
                                Object result = resultHolder.getResult();
                                if (result == null) {
                                    result = defaultInstance;
                                }
                                experimentConfig2 = (ClientConfig) result;
                            } else {
                                experimentConfig2 = experimentValues.cachedConfig;
                            }
                            endSettings = experimentConfig2.settings;
                            if (endSettings == null) {
                                endSettings = Settings2.DEFAULT_INSTANCE;
                            }
                        } else {
                            endSettings = Settings2.DEFAULT_INSTANCE;
                        }
                    } else {
                        endSettings = Settings2.DEFAULT_INSTANCE;
                    }
                    if (endSettings.enablePostRollQueueing) {
                        slotEndMs = timelineProvider.contentEndMs();
                    }
                }

                // Without an end time the queue state cannot be looked up, so the slot plays.
                if (slotEndMs == null) {
                    return true;
                }

                // An ad that is already queued in the content timeline is not played again.
                try {
                    // A missing timeline or content segment raises AdException with codes 74 and
                    // 77. Both are caught below, logged and answered with play.
                    AdTimeline timelineProvider = this.timelineProvider;
                    String contentCpn = (String) adContext.metadata().get(ContentCpnKey.class);
                    long endMs = slotEndMs;
                    PlaybackTimeline playbackTimeline = timelineProvider.playbackTimeline();

                    if (playbackTimeline == null) {
                        throw new AdErrorInfo("Null playback timeline when checking if Ad is queued", 74);
                    }

                    // The segment is looked up by the content CPN taken from the request metadata,
                    // not by slot id.
                    TimelineSegment segment = playbackTimeline.segmentForCpn(contentCpn);

                    if (segment == null) {
                        String valueOf = String.valueOf(contentCpn);
                        throw new AdErrorInfo("No Content Segment found for CPN ".concat(valueOf), 77);
                    }

                    // Only content segments can be asked for a sub-segment; any other segment type
                    // means play.
                    if (!(segment instanceof ContentSegment)) {
                        return true;
                    }
                    // The segment covering the slot end time decides the case. If there is none,
                    // or its state is anything other than 1, the slot plays. Only state 1 goes on
                    // toward not playing. Example: slot end 30000 ms, with the segment at 30000 in
                    // state 1, continues to the policy check.
                    ContentSegment slotSegment = ((ContentSegment) segment).segmentAt(endMs);
                    if (slotSegment == null || slotSegment.state != 1) {
                        return true;
                    }
                } catch (AdErrorInfo adException) {
                    AdSlotRequest request = this.adContext;
                    String message = adException.toString();
                    if (message != null) {
                        if (AdLogger.isWarningLevel(request)) {
                            AdLogger.log(ECatcherLog.Level.WARNING, request, message);
                        } else {
                            AdLogger.log(ECatcherLog.Level.ERROR, request, message);
                        }
                    }
                    return true;
                }

                // A slot whose id is not among the policy's active ids plays, unless it is a
                // mid-roll and allowUnlistedMidRoll is on. In that case it continues as if it were
                // active.
                if (!adPolicy.activeSlotIds().contains(adContext.slotId())) {
                    if (!this.slotType.equals(AdBreakType.MID_ROLL)) {
                        return true;
                    }
                    Settings2 midRollSettings;
                    if (experimentValues != null) {
                        ClientConfig experimentConfig2;
                        if (experimentValues.cachedConfig == null) {
                            ProtoSource source = experimentValues.configSource;
                            Object defaultInstance = ClientConfig.DEFAULT_INSTANCE;
                            ResultHolder resultHolder = new ResultHolderImpl();
                            try {
                                HookFunction subscribeHook = PluginHooks.subscribeHook;
                                source.subscribe(resultHolder);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                ErrorReporter.rethrowIfFatal(e);
                                PluginHooks.onError(e);
                                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                nullPointerException.initCause(e);
                                throw nullPointerException;
                            }
                            Object result = resultHolder.getResult();
                            if (result == null) {
                                result = defaultInstance;
                            }
                            experimentConfig2 = (ClientConfig) result;
                        } else {
                            experimentConfig2 = experimentValues.cachedConfig;
                        }
                        if (experimentConfig2 != null) {
                            if (experimentValues.cachedConfig == null) {
                                ProtoSource source = experimentValues.configSource;
                                Object defaultInstance = ClientConfig.DEFAULT_INSTANCE;
                                ResultHolder resultHolder = new ResultHolderImpl();
                                try {
                                    HookFunction subscribeHook = PluginHooks.subscribeHook;
                                    source.subscribe(resultHolder);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    ErrorReporter.rethrowIfFatal(e);
                                    PluginHooks.onError(e);
                                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    nullPointerException.initCause(e);
                                    throw nullPointerException;
                                }
                                Object result = resultHolder.getResult();
                                if (result == null) {
                                    result = defaultInstance;
                                }
                                experimentConfig2 = (ClientConfig) result;
                            } else {
                                experimentConfig2 = experimentValues.cachedConfig;
                            }
                            midRollSettings = experimentConfig2.settings;
                            if (midRollSettings == null) {
                                midRollSettings = Settings2.DEFAULT_INSTANCE;
                            }
                        } else {
                            midRollSettings = Settings2.DEFAULT_INSTANCE;
                        }
                    } else {
                        midRollSettings = Settings2.DEFAULT_INSTANCE;
                    }
                    if (!midRollSettings.allowUnlistedMidRoll) {
                        return true;
                    }
                }
                // Post-rolls get one more gate: with post-roll queueing off they play even when
                // already queued.
                if (this.slotType.equals(AdBreakType.POST_ROLL)) {
                    Settings2 postRollSettings;
                    if (experimentValues != null) {
                        ClientConfig experimentConfig2;
                        if (experimentValues.cachedConfig == null) {
                            ProtoSource source = experimentValues.configSource;
                            Object defaultInstance = ClientConfig.DEFAULT_INSTANCE;
                            ResultHolder resultHolder = new ResultHolderImpl();
                            try {
                                HookFunction subscribeHook = PluginHooks.subscribeHook;
                                source.subscribe(resultHolder);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                ErrorReporter.rethrowIfFatal(e);
                                PluginHooks.onError(e);
                                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                nullPointerException.initCause(e);
                                throw nullPointerException;
                            }
                            Object result = resultHolder.getResult();
                            if (result == null) {
                                result = defaultInstance;
                            }
                            experimentConfig2 = (ClientConfig) result;
                        } else {
                            experimentConfig2 = experimentValues.cachedConfig;
                        }
                        if (experimentConfig2 != null) {
                            if (experimentValues.cachedConfig == null) {
                                ProtoSource source = experimentValues.configSource;
                                Object defaultInstance = ClientConfig.DEFAULT_INSTANCE;
                                ResultHolder resultHolder = new ResultHolderImpl();
                                try {
                                    HookFunction subscribeHook = PluginHooks.subscribeHook;
                                    source.subscribe(resultHolder);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    ErrorReporter.rethrowIfFatal(e);
                                    PluginHooks.onError(e);
                                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    nullPointerException.initCause(e);
                                    throw nullPointerException;
                                }
                                Object result = resultHolder.getResult();
                                if (result == null) {
                                    result = defaultInstance;
                                }
                                experimentConfig2 = (ClientConfig) result;
                            } else {
                                experimentConfig2 = experimentValues.cachedConfig;
                            }
                            postRollSettings = experimentConfig2.settings;
                            if (postRollSettings == null) {
                                postRollSettings = Settings2.DEFAULT_INSTANCE;
                            }
                        } else {
                            postRollSettings = Settings2.DEFAULT_INSTANCE;
                        }
                    } else {
                        postRollSettings = Settings2.DEFAULT_INSTANCE;
                    }
                    if (!postRollSettings.enablePostRollQueueing) {
                        return true;
                    }
                }
                // Reached only for a slot that is not an eligible pre-roll, is subject to the
                // queued-slot check, has an end time, and whose covering segment is in state 1.
                // The slot must also be active, or an allowed unlisted mid-roll, and any post-roll
                // needs queueing enabled. Example: an active mid-roll whose end segment is in
                // state 1 returns false here.
                return false;
            }
        }

        return true;
    }

    @Override
    public final void scheduleAdStart() {
        if (slotType.equals(AdBreakType.PRE_ROLL)) {
            finishAd();
            return;
        }
        executor.execute(TracedRunnables.wrap(new Runnable() {
            public final void run() {
                finishAd();
            }
        }));
    }

    @Override
    public final void onAdFinished() {
        started = false;
        adSessionTracker.exitSlot(adContext);
    }

    @Override
    public void startAd(AdSlotList adSlotList) {
        Settings2 settings2;
        if (experimentValues != null) {
            ClientConfig experimentConfig2;
            if (experimentValues.cachedConfig == null) {
                ProtoSource source = experimentValues.configSource;
                Object defaultInstance = ClientConfig.DEFAULT_INSTANCE;
                ResultHolder resultHolder = new ResultHolderImpl();
                try {
                    HookFunction subscribeHook = PluginHooks.subscribeHook;
                    source.subscribe(resultHolder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ErrorReporter.rethrowIfFatal(e);
                    PluginHooks.onError(e);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(e);
                    throw nullPointerException;
                }
                Object result = resultHolder.getResult();
                if (result == null) {
                    result = defaultInstance;
                }
                experimentConfig2 = (ClientConfig) result;
            } else {
                experimentConfig2 = experimentValues.cachedConfig;
            }
            if (experimentConfig2 != null) {
                if (experimentValues.cachedConfig == null) {
                    ProtoSource source = experimentValues.configSource;
                    Object defaultInstance = ClientConfig.DEFAULT_INSTANCE;
                    ResultHolder resultHolder = new ResultHolderImpl();
                    try {
                        HookFunction subscribeHook = PluginHooks.subscribeHook;
                        source.subscribe(resultHolder);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ErrorReporter.rethrowIfFatal(e);
                        PluginHooks.onError(e);
                        NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        nullPointerException.initCause(e);
                        throw nullPointerException;
                    }
                    Object result = resultHolder.getResult();
                    if (result == null) {
                        result = defaultInstance;
                    }
                    experimentConfig2 = (ClientConfig) result;
                } else {
                    experimentConfig2 = experimentValues.cachedConfig;
                }
                settings2 = experimentConfig2.settings;
                if (settings2 == null) {
                    settings2 = Settings2.DEFAULT_INSTANCE;
                }
            } else {
                settings2 = Settings2.DEFAULT_INSTANCE;
            }
        } else {
            settings2 = Settings2.DEFAULT_INSTANCE;
        }
        // The form factor is worked out only for post-rolls when checkPostRollFormFactor is on;
        // other slots skip straight to marking the slot started.
        if (settings2.checkPostRollFormFactor && slotType == AdBreakType.POST_ROLL) {
            Context context2 = context;
            int defaultSizeClass = ScreenSizes.defaultSizeClass;
            Activity activity = ActivityUtil.findActivity(context2);
            FormFactor formFactor = FormFactor.UNKNOWN_FORM_FACTOR;
            // An activity matching the large-screen rule is always large. With no activity found,
            // or no match, the size class from the smallest screen width in dp decides: classes 1
            // and 2 give small, 3 and 4 give large, and any other class leaves it unknown.
            if (activity == null || !ActivityUtil.matches(FormFactorRules.LARGE_SCREEN, activity)) {
                switch (ScreenSizes.sizeClassForWidth(context2.getApplicationContext().getResources().getConfiguration().smallestScreenWidthDp)) {
                    case 1:
                    case 2:
                        formFactor = FormFactor.SMALL_FORM_FACTOR;
                        break;
                    case 3:
                    case 4:
                        formFactor = FormFactor.LARGE_FORM_FACTOR;
                        break;
                }
            } else {
                formFactor = FormFactor.LARGE_FORM_FACTOR;
            }
            if (formFactor != FormFactor.LARGE_FORM_FACTOR) {
                Object formFactorHolder = formFactorProvider.get();
            }
        }
        // Set before registering, so a stopAd that arrives after registration sees started true
        // and defers its unregistration to finishAd.
        started = true;

        // A play decision registers this object as the timeline listener for the slot's timeline
        // provider.
        if (shouldPlayAd(adSlotList)) {
            try {
                if (false) {
                    throw (AdErrorInfo) null;
                }
                adTimelineController.register(timelineProvider, this);
            } catch (AdErrorInfo e3) {
                adEventSink.onSlotError(adContext, new AdErrorInfo(e3.toString(), e3.code), 7);
                return;
            }
        } else {
            // A no-play decision clears started and reports the slot exited at once. Execution
            // still continues, so a non-pre-roll also gets the ready event below.
            started = false;
            adEventSink.onSlotExited(adContext);
        }
        // Every non-pre-roll that got past registration posts the ready event, whether or not it
        // is played.
        if (!slotType.equals(AdBreakType.PRE_ROLL)) {
            AdEventDispatcher adEventDispatcher = eventDispatcher;
            // Each event is first recorded on the dispatcher, then delivered by posting a traced
            // EventDeliveryTask tagged with EVENT_SOURCE. The getSimpleName result is discarded.
            AdReadyEvent adReadyEvent = new AdReadyEvent(0);
            Class eventClass = adReadyEvent.getClass();
            Object tag = AdEventDispatcher.EVENT_SOURCE;
            eventClass.getSimpleName();
            adEventDispatcher.recordEvent(adReadyEvent);
            EventQueue eventKeys = adEventDispatcher.eventKeys;
            adEventDispatcher.post(TracedRunnables.wrap(new AdEventTask(adEventDispatcher, tag, adReadyEvent)), false);
        }
        // shouldPlayAd runs a second time and re-reads settings and the timeline instead of
        // reusing the first answer. The complete event is posted only when this fresh evaluation
        // also says play.
        if (shouldPlayAd(adSlotList)) {
            AdEventDispatcher adEventDispatcher4 = eventDispatcher;
            AdCompleteEvent adCompleteEvent = new AdCompleteEvent(0);
            Class eventClass2 = adCompleteEvent.getClass();
            Object tag2 = AdEventDispatcher.EVENT_SOURCE;
            eventClass2.getSimpleName();
            adEventDispatcher4.recordEvent(adCompleteEvent);
            EventQueue eventKeys2 = adEventDispatcher4.eventKeys;
            adEventDispatcher4.post(TracedRunnables.wrap(new AdEventTask(adEventDispatcher4, tag2, adCompleteEvent)), false);
        }
    }

    @Override
    public void stopAd() {
        AdStopEvent adStopEvent = new AdStopEvent(0);
        Class eventClass = adStopEvent.getClass();
        Object tag = AdEventDispatcher.EVENT_SOURCE;
        eventClass.getSimpleName();
        AdEventDispatcher dispatcher = eventDispatcher;
        dispatcher.recordEvent(adStopEvent);
        EventQueue eventKeys = dispatcher.eventKeys;
        dispatcher.post(TracedRunnables.wrap(new AdEventTask(dispatcher, tag, adStopEvent)), false);
        if (started) {
            pendingStop = true;
            adEventSink.onSlotExitRequested(adContext);
            return;
        }
        // Clearing pendingStop here means a stop handled at once does not later make finishAd skip
        // its end event.
        pendingStop = false;

        adEventSink.onSlotExitRequested(adContext);
        // An eligible pre-roll is left registered on this path.
        if (!preRollEligible) {
            adTimelineController.unregister();
        }
    }

    @Override
    public final void onAdIdle() {
    }

    @Override
    public final void onAdReset() {
    }

    // Always clears started. With a deferred stop pending, it only unregisters, because stopAd
    // already requested the exit. Otherwise it posts the end event and reports the slot exited.
    // pendingStop is not reset here, so repeated calls keep taking the unregister path.
    public final void finishAd() {
        started = false;
        if (pendingStop) {
            adTimelineController.unregister();
        } else {

            // The end event is posted before onSlotExited, so dispatcher listeners receive it
            // before the sink hears of the exit.
            AdEventDispatcher adEventDispatcher = eventDispatcher;
            AdEndEvent endEvent = new AdEndEvent(0);
            Class eventClass = endEvent.getClass();
            Object tag = AdEventDispatcher.EVENT_SOURCE;
            eventClass.getSimpleName();

            adEventDispatcher.recordEvent(endEvent);
            EventQueue eventKeys = adEventDispatcher.eventKeys;
            adEventDispatcher.post(TracedRunnables.wrap(new AdEventTask(adEventDispatcher, tag, endEvent)), false);

            adEventSink.onSlotExited(adContext);
        }
    }
}
