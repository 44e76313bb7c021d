/*
 * Turns an ad-break-request slot into an ad-break layout by requesting ads and handing the
 * response to the layout dispatcher. It returns null when the slot is dropped or the request
 * leaves nothing to show. The handler passed in supplies the ad request service, the client config
 * context, the shared frequency-cap state, the clock and start time, response processing and the
 * dispatcher. One path is driven by an InstreamAdBreak attached to the slot and applies prefetch
 * and frequency-cap checks. The other is driven by a cuepoint plus break index and reports
 * failures through the handler. Player flags are resolved again before each flag test.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakRendererModel;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;

import com.google.common.base.Function;

import java.util.Optional;

import java.util.Iterator;

public final class AdBreakFulfillmentFunction implements Function {
    /**
     * Handler whose fields serve every request, and whose processBreakResponse and reportFailure
     * are called back during apply.
     */
    public final AdBreakFulfillmentHandler handler;
    /**
     * Trigger time taken from the slot's trigger when the handler starts. It is passed unchanged
     * as the trigger-time argument of both requestAdBreak calls.
     */
    public final long triggerTime;

    public AdBreakFulfillmentFunction(AdBreakFulfillmentHandler adBreakFulfillmentHandler, long triggerTime) {
        this.handler = adBreakFulfillmentHandler;
        this.triggerTime = triggerTime;
    }

    /**
     * Accepts only an AdSlotRequest (the ad break slot). Uses the embedded InstreamAdBreak when present, otherwise the
     * slot's Cuepoint plus AdBreakIndex. Throws when the slot carries neither, or when playback is
     * offline.
     */
    @Override
    public final Object apply(Object obj) {
        String adBreakUrl;
        AdSlotRequest adBreakSlot = (AdSlotRequest) obj;
        // These three properties are the required keys in the handler's registration. A null
        // player response would fail with a NullPointerException at the offline check below.
        PlayerResponseModel playerResponseModel = (PlayerResponseModel) adBreakSlot.getProperties().get(PlayerResponseKey.class);
        String contentId = (String) adBreakSlot.getProperties().get(ContentIdTrigger.class);
        SlotTrigger slotTrigger = (SlotTrigger) adBreakSlot.getProperties().get(SlotTriggerKey.class);
        if (playerResponseModel.isOffline()) {
            throw new IllegalStateException("Received fulfillment request for offline playback");
        }
        // Local copies of the fields; every later step reads handler state through
        // adBreakFulfillmentHandler.
        long triggerTime = this.triggerTime;
        AdBreakFulfillmentHandler adBreakFulfillmentHandler = this.handler;
        // The InstreamAdBreak path is taken whenever the slot carries one, even if a cuepoint and
        // break index are also present. The presence test goes through the backing map rather than
        // get.
        if (((AdContextMap) adBreakSlot.getProperties()).map.containsKey(AdBreakEntry.class)) {
            InstreamAdBreak instreamAdBreak = (InstreamAdBreak) adBreakSlot.getProperties().get(AdBreakEntry.class);
            AdBreakRendererModel adBreakRendererModel = instreamAdBreak.b;
            // When the renderer already holds prefetched ads, no request is made. The slot is
            // logged as a warning for low-severity slots or as an error otherwise, and null is
            // returned.
            if (!adBreakRendererModel.renderer.prefetchedAds.isEmpty()) {
                if (AdErrorReporter.isLowSeverity(adBreakSlot)) {
                    AdErrorReporter.log(ECatcherLog.Level.WARNING, adBreakSlot, "Prefetched ads exist");
                } else {
                    AdErrorReporter.log(ECatcherLog.Level.ERROR, adBreakSlot, "Prefetched ads exist");
                }
                return null;
            }
            // A null context skips every config read, and every flag test in this branch uses
            // Settings2.DEFAULT_INSTANCE.
            ClientContext clientContext = adBreakFulfillmentHandler.experimentConfig;
            // Player flags come from the cached client config, or from a blocking read of the config stream.
            Settings2 playerFlags;
            if (clientContext != null) {
                ClientConfig config;
                // With no cached config, a BlockingLatestObserver is subscribed to the config
                // stream and awaitValue blocks for its value. A null value is replaced by
                // ClientConfig.DEFAULT_INSTANCE.
                if (clientContext.cachedConfig == null) {
                    ValueStream stream = clientContext.configStream;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver receiver = new BlockingLatestObserver();
                    try {
                        SubscribeHook hook = StreamPlugins.onSubscribeHook;
                        stream.subscribe(receiver);
                    } catch (NullPointerException error) {
                        throw error;
                    } catch (Throwable error) {
                        StreamExceptions.throwIfFatal(error);
                        StreamPlugins.onError(error);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(error);
                        throw wrapped;
                    }
                    Object value = receiver.awaitValue();
                    config = (ClientConfig) (value != null ? value : fallback);
                } else {
                    config = clientContext.cachedConfig;
                }
                if (config != null) {
                    ClientConfig latestConfig;
                    // The flags come from a second resolution rather than from config. When no
                    // config is cached, this subscribes and blocks again, so the value used can
                    // differ from the one just tested for null.
                    if (clientContext.cachedConfig == null) {
                        ValueStream stream = clientContext.configStream;
                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver receiver = new BlockingLatestObserver();
                        try {
                            SubscribeHook hook = StreamPlugins.onSubscribeHook;
                            stream.subscribe(receiver);
                        } catch (NullPointerException error) {
                            throw error;
                        } catch (Throwable error) {
                            StreamExceptions.throwIfFatal(error);
                            StreamPlugins.onError(error);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(error);
                            throw wrapped;
                        }
                        Object value = receiver.awaitValue();
                        latestConfig = (ClientConfig) (value != null ? value : fallback);
                    } else {
                        latestConfig = clientContext.cachedConfig;
                    }
                    // A config without player flags yields the default Settings2, so the flag
                    // tests below never see null.
                    playerFlags = latestConfig.playerFlags;
                    if (playerFlags == null) {
                        playerFlags = Settings2.DEFAULT_INSTANCE;
                    }
                } else {
                    playerFlags = Settings2.DEFAULT_INSTANCE;
                }
            } else {
                playerFlags = Settings2.DEFAULT_INSTANCE;
            }
            // The cap is enforced only when frequencyCheckEnabled and then, from a fresh flag
            // read, frequencyCapApplies are both true. If either is false, the request goes ahead
            // without a time check.
            if (playerFlags.frequencyCheckEnabled) {
                Settings2 flags;
                if (clientContext != null) {
                    ClientConfig config;
                    if (clientContext.cachedConfig == null) {
                        ValueStream stream = clientContext.configStream;
                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver receiver = new BlockingLatestObserver();
                        try {
                            SubscribeHook hook = StreamPlugins.onSubscribeHook;
                            stream.subscribe(receiver);
                        } catch (NullPointerException error) {
                            throw error;
                        } catch (Throwable error) {
                            StreamExceptions.throwIfFatal(error);
                            StreamPlugins.onError(error);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(error);
                            throw wrapped;
                        }
                        Object value = receiver.awaitValue();
                        config = (ClientConfig) (value != null ? value : fallback);
                    } else {
                        config = clientContext.cachedConfig;
                    }
                    if (config != null) {
                        ClientConfig latestConfig;
                        if (clientContext.cachedConfig == null) {
                            ValueStream stream = clientContext.configStream;
                            Object fallback = ClientConfig.DEFAULT_INSTANCE;
                            BlockingObserver receiver = new BlockingLatestObserver();
                            try {
                                SubscribeHook hook = StreamPlugins.onSubscribeHook;
                                stream.subscribe(receiver);
                            } catch (NullPointerException error) {
                                throw error;
                            } catch (Throwable error) {
                                StreamExceptions.throwIfFatal(error);
                                StreamPlugins.onError(error);
                                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                wrapped.initCause(error);
                                throw wrapped;
                            }
                            Object value = receiver.awaitValue();
                            latestConfig = (ClientConfig) (value != null ? value : fallback);
                        } else {
                            latestConfig = clientContext.cachedConfig;
                        }
                        flags = latestConfig.playerFlags;
                        if (flags == null) {
                            flags = Settings2.DEFAULT_INSTANCE;
                        }
                    } else {
                        flags = Settings2.DEFAULT_INSTANCE;
                    }
                } else {
                    flags = Settings2.DEFAULT_INSTANCE;
                }
                if (flags.frequencyCapApplies) {
                    // The current time is read before the cap length is resolved, so a blocking
                    // config read below is not counted in the elapsed time.
                    long epochMilli = adBreakFulfillmentHandler.clock.now();
                    Settings2 flags2;
                    if (clientContext != null) {
                        ClientConfig config;
                        if (clientContext.cachedConfig == null) {
                            ValueStream stream = clientContext.configStream;
                            Object fallback = ClientConfig.DEFAULT_INSTANCE;
                            BlockingObserver receiver = new BlockingLatestObserver();
                            try {
                                SubscribeHook hook = StreamPlugins.onSubscribeHook;
                                stream.subscribe(receiver);
                            } catch (NullPointerException error) {
                                throw error;
                            } catch (Throwable error) {
                                StreamExceptions.throwIfFatal(error);
                                StreamPlugins.onError(error);
                                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                wrapped.initCause(error);
                                throw wrapped;
                            }
                            Object value = receiver.awaitValue();
                            config = (ClientConfig) (value != null ? value : fallback);
                        } else {
                            config = clientContext.cachedConfig;
                        }
                        if (config != null) {
                            ClientConfig latestConfig;
                            if (clientContext.cachedConfig == null) {
                                ValueStream stream = clientContext.configStream;
                                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                BlockingObserver receiver = new BlockingLatestObserver();
                                try {
                                    SubscribeHook hook = StreamPlugins.onSubscribeHook;
                                    stream.subscribe(receiver);
                                } catch (NullPointerException error) {
                                    throw error;
                                } catch (Throwable error) {
                                    StreamExceptions.throwIfFatal(error);
                                    StreamPlugins.onError(error);
                                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    wrapped.initCause(error);
                                    throw wrapped;
                                }
                                Object value = receiver.awaitValue();
                                latestConfig = (ClientConfig) (value != null ? value : fallback);
                            } else {
                                latestConfig = clientContext.cachedConfig;
                            }
                            flags2 = latestConfig.playerFlags;
                            if (flags2 == null) {
                                flags2 = Settings2.DEFAULT_INSTANCE;
                            }
                        } else {
                            flags2 = Settings2.DEFAULT_INSTANCE;
                        }
                    } else {
                        flags2 = Settings2.DEFAULT_INSTANCE;
                    }
                    FrequencyCapState frequencyCapState = adBreakFulfillmentHandler.frequencyCap;
                    // Cap length in milliseconds, from the third flag read in this branch. It is
                    // compared against the time since the last recorded fill.
                    long frequencyCapMillis = flags2.frequencyCapMillis;
                    long lastFillTime = 0;
                    // A stored fill counts only for the same content id, and TextUtils.equals also
                    // matches two nulls. For any other content, lastFillTime stays 0, so the
                    // elapsed time equals the whole clock value.
                    if (TextUtils.equals(frequencyCapState.lastContentId, contentId)) {
                        lastFillTime = frequencyCapState.lastFillTime;
                    }
                    // Example: cap 60000, last fill 1000000 for this content, now 1030000. Then
                    // 1030000 - 1000000 = 30000 < 60000, so the slot is dropped with a warning and
                    // null is returned. At 1060000 the difference equals the cap and the request
                    // proceeds.
                    if (epochMilli - lastFillTime < frequencyCapMillis) {
                        AdErrorReporter.log(ECatcherLog.Level.WARNING, adBreakSlot, "Midroll/Pause ad slot dropped due to frequency cap.");
                        return null;
                    }
                }
            }
            AdBreakRenderer renderer = adBreakRendererModel.renderer;
            String rendererUrl = renderer.adBreakUrl;
            int kind = AdBreakRendererType.fromValue(renderer.kind);
            // Arguments in order: content id, the break's renderer bytes, the renderer URL or ""
            // when null, an empty label and position -1. Duration is -1 when the renderer kind
            // maps to 4, otherwise renderer.duration clamped at 0, so -5 becomes 0. Then come the
            // break index, trigger time, a RequestTiming from the handler clock and start time,
            // and false. Last are the cuepoint id when the slot has one, and a flag that is true
            // only when AdBreakFlagKey is present and true.
            AdBreakResponseModel response = adBreakFulfillmentHandler.adService.requestAdBreak(contentId, instreamAdBreak.rendererBytes, rendererUrl != null ? rendererUrl : "", "", -1L, (kind != 0 && kind == 4) ? -1L : Math.max(renderer.duration, 0), instreamAdBreak.breakIndex, triggerTime, new RequestTiming(adBreakFulfillmentHandler.clock, adBreakFulfillmentHandler.startTime), false, ((AdContextMap) adBreakSlot.getProperties()).map.containsKey(CuepointKey.class) ? Optional.of(((Cuepoint) adBreakSlot.getProperties().get(CuepointKey.class)).id) : Optional.empty(), ((AdContextMap) adBreakSlot.getProperties()).map.containsKey(AdBreakFlagKey.class) && (Boolean) adBreakSlot.getProperties().get(AdBreakFlagKey.class), null);
            // A null response, or one with no ads, no pages and noDaiConfig unset, skips the rest
            // and ends at the final return null. No failure is reported on this path.
            if (response != null && (!response.getAds().isEmpty() || !response.getPages().isEmpty() || response.proto.noDaiConfig)) {
                Settings2 flags3;
                if (clientContext != null) {
                    ClientConfig config;
                    if (clientContext.cachedConfig == null) {
                        ValueStream stream = clientContext.configStream;
                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver receiver = new BlockingLatestObserver();
                        try {
                            SubscribeHook hook = StreamPlugins.onSubscribeHook;
                            stream.subscribe(receiver);
                        } catch (NullPointerException error) {
                            throw error;
                        } catch (Throwable error) {
                            StreamExceptions.throwIfFatal(error);
                            StreamPlugins.onError(error);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(error);
                            throw wrapped;
                        }
                        Object value = receiver.awaitValue();
                        config = (ClientConfig) (value != null ? value : fallback);
                    } else {
                        config = clientContext.cachedConfig;
                    }
                    if (config != null) {
                        ClientConfig latestConfig;
                        if (clientContext.cachedConfig == null) {
                            ValueStream stream = clientContext.configStream;
                            Object fallback = ClientConfig.DEFAULT_INSTANCE;
                            BlockingObserver receiver = new BlockingLatestObserver();
                            try {
                                SubscribeHook hook = StreamPlugins.onSubscribeHook;
                                stream.subscribe(receiver);
                            } catch (NullPointerException error) {
                                throw error;
                            } catch (Throwable error) {
                                StreamExceptions.throwIfFatal(error);
                                StreamPlugins.onError(error);
                                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                wrapped.initCause(error);
                                throw wrapped;
                            }
                            Object value = receiver.awaitValue();
                            latestConfig = (ClientConfig) (value != null ? value : fallback);
                        } else {
                            latestConfig = clientContext.cachedConfig;
                        }
                        flags3 = latestConfig.playerFlags;
                        if (flags3 == null) {
                            flags3 = Settings2.DEFAULT_INSTANCE;
                        }
                    } else {
                        flags3 = Settings2.DEFAULT_INSTANCE;
                    }
                } else {
                    flags3 = Settings2.DEFAULT_INSTANCE;
                }
                // Once a response is accepted, the fill is recorded under the same two flags that
                // gate the check above.
                if (flags3.frequencyCheckEnabled) {
                    Settings2 flags4;
                    if (clientContext != null) {
                        ClientConfig config;
                        if (clientContext.cachedConfig == null) {
                            ValueStream stream = clientContext.configStream;
                            Object fallback = ClientConfig.DEFAULT_INSTANCE;
                            BlockingObserver receiver = new BlockingLatestObserver();
                            try {
                                SubscribeHook hook = StreamPlugins.onSubscribeHook;
                                stream.subscribe(receiver);
                            } catch (NullPointerException error) {
                                throw error;
                            } catch (Throwable error) {
                                StreamExceptions.throwIfFatal(error);
                                StreamPlugins.onError(error);
                                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                wrapped.initCause(error);
                                throw wrapped;
                            }
                            Object value = receiver.awaitValue();
                            config = (ClientConfig) (value != null ? value : fallback);
                        } else {
                            config = clientContext.cachedConfig;
                        }
                        if (config != null) {
                            ClientConfig latestConfig;
                            if (clientContext.cachedConfig == null) {
                                ValueStream stream = clientContext.configStream;
                                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                BlockingObserver receiver = new BlockingLatestObserver();
                                try {
                                    SubscribeHook hook = StreamPlugins.onSubscribeHook;
                                    stream.subscribe(receiver);
                                } catch (NullPointerException error) {
                                    throw error;
                                } catch (Throwable error) {
                                    StreamExceptions.throwIfFatal(error);
                                    StreamPlugins.onError(error);
                                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    wrapped.initCause(error);
                                    throw wrapped;
                                }
                                Object value = receiver.awaitValue();
                                latestConfig = (ClientConfig) (value != null ? value : fallback);
                            } else {
                                latestConfig = clientContext.cachedConfig;
                            }
                            flags4 = latestConfig.playerFlags;
                            if (flags4 == null) {
                                flags4 = Settings2.DEFAULT_INSTANCE;
                            }
                        } else {
                            flags4 = Settings2.DEFAULT_INSTANCE;
                        }
                    } else {
                        flags4 = Settings2.DEFAULT_INSTANCE;
                    }
                    if (flags4.frequencyCapApplies) {
                        FrequencyCapState frequencyCapState = adBreakFulfillmentHandler.frequencyCap;
                        // A noDaiConfig response leaves the cap state unchanged, so it starts no
                        // new cap window. Any other response stores the fill time and content id
                        // for the next slot's check. The fill time comes from the cap state's own
                        // clock, whereas the check above reads the handler clock.
                        if (!response.proto.noDaiConfig) {
                            frequencyCapState.lastFillTime = frequencyCapState.clock.now().toEpochMilli();
                            frequencyCapState.lastContentId = contentId;
                        }
                    }
                }
                SlotTrigger slotTrigger2 = slotTrigger;
                // Processing runs after the cap update, so the fill stays recorded even if
                // processing removes every ad.
                AdBreakResponseModel processed = adBreakFulfillmentHandler.processBreakResponse(response, contentId, slotTrigger2);
                // Checked again because processing can drop entries. A noDaiConfig response still
                // gets a layout with nothing left.
                if (!processed.getAds().isEmpty() || !processed.getPages().isEmpty() || processed.proto.noDaiConfig) {
                    // noDaiConfig selects the throttled layout type; every other kept response
                    // gets the regular ad-break layout type.
                    LayoutType layoutType = processed.proto.noDaiConfig ? LayoutType.LAYOUT_TYPE_THROTTLED_AD_BREAK_RESPONSE : LayoutType.LAYOUT_TYPE_AD_BREAK_RESPONSE;
                    SlotRegistry dispatcher = adBreakFulfillmentHandler.responseDispatcher;
                    // The layout built from the slot, layout type, player response, processed
                    // model and content id is the function's result.
                    return dispatcher.createLayout(adBreakSlot, layoutType, playerResponseModel, processed, contentId);
                }
            }
        } else if (!((AdContextMap) adBreakSlot.getProperties()).map.containsKey(CuepointKey.class) || !((AdContextMap) adBreakSlot.getProperties()).map.containsKey(AdBreakIndexParam.class)) {
            throw new IllegalStateException("Neither InstreamAdBreak or (CuePoint + AdBreakIndex) is provided for the ABR slot.");
        } else {
            Cuepoint cuepoint = (Cuepoint) adBreakSlot.getProperties().get(CuepointKey.class);
            AdBreakRequester adService = adBreakFulfillmentHandler.adService;
            byte[] adRequestBytes = playerResponseModel.getAdRequestBytes();
            // Takes the URL of the first renderer in the player response whose kind maps to 7. A
            // kind mapping to 0 is treated as 1, so it cannot match. With no match, the URL is "".
            Iterator it = playerResponseModel.getAdBreakRenderers().iterator();
            while (true) {
                if (!it.hasNext()) {
                    adBreakUrl = "";
                    break;
                }
                AdBreakRenderer adBreakRenderer = (AdBreakRenderer) it.next();
                int adKind = AdBreakRendererType.fromValue(adBreakRenderer.kind);
                if (adKind == 0) {
                    adKind = 1;
                }
                if (adKind == 7) {
                    adBreakUrl = adBreakRenderer.adBreakUrl;
                    break;
                }
            }
            // A null cuepoint label is sent as "".
            String label = cuepoint.label;
            if (label == null) {
                label = "";
            }
            // Unlike the InstreamAdBreak path, label, position and duration come from the cuepoint
            // and the request bytes from the player response. The boolean after RequestTiming is
            // true, the cuepoint id is always passed, and the flag argument is false.
            AdBreakResponseModel response = adService.requestAdBreak(contentId, adRequestBytes, adBreakUrl, label, cuepoint.position, cuepoint.getDuration(), ((Integer) adBreakSlot.getProperties().get(AdBreakIndexParam.class)).intValue(), triggerTime, new RequestTiming(adBreakFulfillmentHandler.clock, adBreakFulfillmentHandler.startTime), true, Optional.of(((Cuepoint) adBreakSlot.getProperties().get(CuepointKey.class)).id), false, null);
            // Failures here are reported through reportFailure before null is returned:
            // SERVER_ERROR when there is no response, NO_DAI_CONFIG_RETURNED_IN_GAB when
            // noDaiConfig is set. Neither case reaches processing or layout creation.
            if (response == null) {
                adBreakFulfillmentHandler.reportFailure(playerResponseModel, adBreakSlot, cuepoint, AdRequestStatus.SERVER_ERROR);
                return null;
            } else if (response.proto.noDaiConfig) {
                adBreakFulfillmentHandler.reportFailure(playerResponseModel, adBreakSlot, cuepoint, AdRequestStatus.NO_DAI_CONFIG_RETURNED_IN_GAB);
                return null;
            } else {
                // Flags are resolved from the handler's context in the same way as on the
                // InstreamAdBreak path; only ensureSlotBytes is read from them here.
                ClientContext clientContext = adBreakFulfillmentHandler.experimentConfig;
                Settings2 flags5;
                if (clientContext != null) {
                    ClientConfig config;
                    if (clientContext.cachedConfig == null) {
                        ValueStream stream = clientContext.configStream;
                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver receiver = new BlockingLatestObserver();
                        try {
                            SubscribeHook hook = StreamPlugins.onSubscribeHook;
                            stream.subscribe(receiver);
                        } catch (NullPointerException error) {
                            throw error;
                        } catch (Throwable error) {
                            StreamExceptions.throwIfFatal(error);
                            StreamPlugins.onError(error);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(error);
                            throw wrapped;
                        }
                        Object value = receiver.awaitValue();
                        config = (ClientConfig) (value != null ? value : fallback);
                    } else {
                        config = clientContext.cachedConfig;
                    }
                    if (config != null) {
                        ClientConfig latestConfig;
                        if (clientContext.cachedConfig == null) {
                            ValueStream stream = clientContext.configStream;
                            Object fallback = ClientConfig.DEFAULT_INSTANCE;
                            BlockingObserver receiver = new BlockingLatestObserver();
                            try {
                                SubscribeHook hook = StreamPlugins.onSubscribeHook;
                                stream.subscribe(receiver);
                            } catch (NullPointerException error) {
                                throw error;
                            } catch (Throwable error) {
                                StreamExceptions.throwIfFatal(error);
                                StreamPlugins.onError(error);
                                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                wrapped.initCause(error);
                                throw wrapped;
                            }
                            Object value = receiver.awaitValue();
                            latestConfig = (ClientConfig) (value != null ? value : fallback);
                        } else {
                            latestConfig = clientContext.cachedConfig;
                        }
                        flags5 = latestConfig.playerFlags;
                        if (flags5 == null) {
                            flags5 = Settings2.DEFAULT_INSTANCE;
                        }
                    } else {
                        flags5 = Settings2.DEFAULT_INSTANCE;
                    }
                } else {
                    flags5 = Settings2.DEFAULT_INSTANCE;
                }
                // With ensureSlotBytes on and no slots in the proto, the response is searched for
                // player-bytes slots. Finding none reports NO_DAI_CONFIG_RETURNED_IN_GAB but does
                // not return, so processing and layout creation still follow.
                if (flags5.ensureSlotBytes && response.proto.slots.size() <= 0) {
                    Object[] slotTypes = {SlotType.SLOT_TYPE_PLAYER_BYTES};
                    // Checks the single array element for null before the array is wrapped with
                    // length 1.
                    for (int i = 0; i <= 0; i++) {
                        if (slotTypes[i] == null) {
                            throw new NullPointerException(StringHelpers.concat(i, "at index "));
                        }
                    }
                    if (response.findSlots(new ArrayWrapper(slotTypes, 1)).isEmpty()) {
                        adBreakFulfillmentHandler.reportFailure(playerResponseModel, adBreakSlot, cuepoint, AdRequestStatus.NO_DAI_CONFIG_RETURNED_IN_GAB);
                    }
                }
                // Emptiness is captured before processing so that it can be compared with the
                // processed result.
                boolean wasEmpty = response.getAds().isEmpty() && response.getPages().isEmpty();
                SlotTrigger slotTrigger3 = slotTrigger;
                AdBreakResponseModel processed = adBreakFulfillmentHandler.processBreakResponse(response, contentId, slotTrigger3);
                // A layout is made when the response had no ads and no pages to begin with, or
                // when processing left some. Example: two ads that processing removes give
                // wasEmpty false and an empty result, so null is returned.
                if (wasEmpty || !processed.getAds().isEmpty() || !processed.getPages().isEmpty()) {
                    SlotRegistry dispatcher = adBreakFulfillmentHandler.responseDispatcher;
                    return dispatcher.createLayout(adBreakSlot, LayoutType.LAYOUT_TYPE_AD_BREAK_RESPONSE, playerResponseModel, processed, contentId);
                }
            }
        }
        // Reached when the InstreamAdBreak path gets no usable response or nothing survives
        // processing, or when the cuepoint path loses all its ads in processing.
        return null;
    }
}
