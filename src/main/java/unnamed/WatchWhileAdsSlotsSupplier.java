/*
 * Turns the instream ad breaks of a non-livestream video into a list of ad slot requests for the
 * ad framework. `get()` first checks that the player response has at least one ad break renderer
 * of a qualifying type. It then takes the break list cached on the shared `AdBreakController` for
 * this video, or rebuilds it from a provider. From that list it builds an optional forecasting
 * slot for a leading PRE_ROLL break and one slot per remaining break. When pause ads are enabled,
 * it may also hand the requests to the controller for delayed scheduling. Each feature flag comes
 * from a `ClientConfig`: the cached config if one is set, otherwise a blocking read through
 * `readConfig`.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakRendererModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;

import java.time.Duration;
import java.util.Optional;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import javax.inject.Provider;

// Builds the ad slots for the instream ad breaks of a video.
public final class WatchWhileAdsSlotsSupplier implements Supplier {
    /**
     * Supplies the ad break renderers, the livestream flag, the video length and the player-bytes
     * slot entries; `get()` dereferences it without a null check, so it must be non-null.
     */
    public final PlayerResponseModel playerResponse;
    /**
     * Shared controller; `get()` reads and clears its `lastBreakEntry` and also uses its
     * providers, `clientContext`, `adLayout` and `scheduleAdBreakRequests`.
     */
    public final AdBreakController adBreakCache;
    /**
     * Handed to every slot factory call; its `getTimeMs` turns a positive player-bytes delay into
     * an absolute time before scheduling.
     */
    public final PlayerState timeSource;
    /**
     * Must equal the key of the controller's cached break entry for that cache to be used; also
     * passed to every slot it builds.
     */
    public final String videoId;

    /**
     * Only stores the references; nothing is validated or computed until `get()` runs.
     */
    public WatchWhileAdsSlotsSupplier(
            AdBreakController adBreakCache,
            PlayerResponseModel playerResponse,
            PlayerState timeSource,
            String videoId) {
        this.adBreakCache = adBreakCache;
        this.playerResponse = playerResponse;
        this.timeSource = timeSource;
        this.videoId = videoId;
    }

    // Blocks until the source emits a config, falling back to the default config.
    private static ClientConfig readConfig(ProtoSource source) {
        // Used only when the subscriber hands back null instead of a value.
        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
        // The subscriber is attached before waiting, so the first value the source emits is the
        // one returned.
        BlockingValueSubscriber subscriber = new FirstValueSubscriber();
        source.subscribe(subscriber);
        Object value = subscriber.awaitValue();
        return (ClientConfig) (value != null ? value : defaultConfig);
    }

    /**
     * Returns null when the response is a livestream, has no qualifying break type, or no break
     * list can be obtained. Otherwise it returns the list of slot requests, in break order.
     */
    @Override
    public Object get() {
        AdBreakController adBreakCache = this.adBreakCache;
        String videoId = this.videoId;
        PlayerResponseModel playerResponse = this.playerResponse;

        // Checks whether any ad break has one of the non-preroll types.
        boolean hasAdBreaks = false;
        // Livestreams skip the scan, so `hasAdBreaks` stays false and `get()` ends up returning
        // null.
        if (!playerResponse.isLivestream()) {
            for (AdBreakRenderer r : (List<AdBreakRenderer>) playerResponse.getAdBreakRenderers()) {
                // `getTypeIndex` result 0 is treated like 1, so both give `typeIndex` 0 and do not
                // count. For example, index 4 gives `typeIndex` 3 and counts, while index 5 gives
                // 4 and does not.
                int type = AdBreakRendererType.getTypeIndex(r.breakType);
                if (type == 0) {
                    type = 1;
                }
                int typeIndex = type - 1;
                // The first renderer with `typeIndex` 1, 2, 3 or 7 is enough; the loop stops
                // there.
                if (typeIndex == 1 || typeIndex == 2 || typeIndex == 3 || typeIndex == 7) {
                    hasAdBreaks = true;
                    break;
                }
            }
        }

        List<InstreamAdBreak> instreamAdBreaks;
        if (hasAdBreaks) {
            // `TextUtils.equals` treats two nulls as equal and otherwise compares content, so a
            // list cached for another video id is ignored.
            AbstractMap.SimpleEntry lastBreakEntry = adBreakCache.lastBreakEntry;
            instreamAdBreaks = (lastBreakEntry != null && TextUtils.equals((CharSequence) lastBreakEntry.getKey(), videoId))
                    ? (List) adBreakCache.lastBreakEntry.getValue()
                    : null;
            // Cleared whether or not it matched, so a cached list serves at most one call, and a
            // later call goes to the provider fallback.
            adBreakCache.lastBreakEntry = null;
            if (instreamAdBreaks == null || instreamAdBreaks.isEmpty()) {
                ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.ad, "[Control flow] Non-preroll adBreaks failed to be cached");
                // Rebuilds the breaks from the player response through a fresh instance taken from
                // `adBreakListProvider`.
                instreamAdBreaks = ((AdBreakSource) adBreakCache.adBreakListProvider.get()).getAdBreaks(playerResponse);
            }
            // A second empty result is logged and normalised to null, so the check below sees one
            // case.
            if (instreamAdBreaks == null || instreamAdBreaks.isEmpty()) {
                ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.ad, "[Control flow] Failed to directly build instreamAdBreaks even after caching fallback");
                instreamAdBreaks = null;
            }
        } else {
            instreamAdBreaks = null;
        }

        // Callers get null, never an empty list, when no breaks are available.
        if (instreamAdBreaks == null || instreamAdBreaks.isEmpty()) {
            return null;
        }

        PlayerState timeSource = this.timeSource;
        List<AdSlotRequest> requests = new ArrayList<>();

        // A preroll forecasting slot is added only when the first break is PRE_ROLL and
        // `findCommand` finds a command for it. Without a command, no slot is made for that break,
        // yet the loop below still starts after it.
        if (!instreamAdBreaks.isEmpty()
                && InstreamAdBreak.typeOf(instreamAdBreaks.get(0).b) == AdBreakType.PRE_ROLL) {
            AdBreakId command = AdBreakController.findCommand(instreamAdBreaks.get(0));
            if (command != null) {
                AdSlotFactory adSlotFactory = (AdSlotFactory) adBreakCache.adBreakFactoryProvider.get();
                InstreamAdBreak instreamAdBreak = instreamAdBreaks.get(0);
                // Wraps the first break's renderer model, not the command found above.
                Optional commandOpt = Optional.of(instreamAdBreaks.get(0).b);

                ExperimentValues experimentValues = adSlotFactory.renderer;
                Settings2 settings;
                if (experimentValues != null) {
                    // Uses the factory's cached config when present, otherwise blocks in
                    // `readConfig`. A null `renderer` or null config falls back to
                    // `Settings2.DEFAULT_INSTANCE`.
                    ClientConfig config = experimentValues.cachedConfig != null
                            ? experimentValues.cachedConfig
                            : readConfig(experimentValues.source);
                    if (config != null) {
                        ClientConfig config2 = experimentValues.cachedConfig != null
                                ? experimentValues.cachedConfig
                                : readConfig(experimentValues.source);
                        settings = config2.settings != null ? config2.settings : Settings2.DEFAULT_INSTANCE;
                    } else {
                        settings = Settings2.DEFAULT_INSTANCE;
                    }
                } else {
                    settings = Settings2.DEFAULT_INSTANCE;
                }

                AdSlotRequest request;
                // `forecastingEnabled` selects `createForecastingSlotForAd`, which takes no
                // command or player response. Otherwise `createForecastingSlot` receives the
                // command, the player response and a trailing null.
                if (settings.forecastingEnabled) {
                    // This is `Long.MAX_VALUE` minus one, used as the far end of the time range.
                    long endMs = 9223372036854775806L;
                    long startMs;
                    if (instreamAdBreak == null) {
                        startMs = endMs;
                        instreamAdBreak = null;
                    } else {
                        AdBreakRendererModel model = instreamAdBreak.b;
                        AdBreakType breakType = InstreamAdBreak.typeOf(model);
                        if (breakType == AdBreakType.MID_ROLL) {
                            AdBreakRenderer renderer = model.renderer;
                            int type = AdBreakRendererType.getTypeIndex(renderer.type);
                            // For a MID_ROLL break, type index 4 gives a start of -1; any other
                            // index gives the renderer duration clamped at 0 (for example -200
                            // becomes 0 and 1500 stays 1500). For any other break type, such as
                            // this PRE_ROLL one, the start equals the end, so the range is a
                            // single point at the far end.
                            if (type == 0 || type != 4) {
                                startMs = Math.max(renderer.duration, 0);
                            } else {
                                startMs = -1;
                            }
                        } else {
                            startMs = endMs;
                        }
                    }
                    // Both branches compute the same range; they differ only in the factory method
                    // used and its arguments.
                    request = adSlotFactory.createForecastingSlotForAd(videoId, timeSource, instreamAdBreak, commandOpt,
                            new AdTimeRange(startMs, endMs));
                } else {
                    long endMs = 9223372036854775806L;
                    long startMs;
                    if (instreamAdBreak == null) {
                        instreamAdBreak = null;
                        startMs = endMs;
                    } else {
                        AdBreakRendererModel model = instreamAdBreak.b;
                        AdBreakType breakType = InstreamAdBreak.typeOf(model);
                        if (breakType == AdBreakType.MID_ROLL) {
                            AdBreakRenderer renderer = model.renderer;
                            int type = AdBreakRendererType.getTypeIndex(renderer.type);
                            if (type == 0 || type != 4) {
                                startMs = Math.max(renderer.duration, 0);
                            } else {
                                startMs = -1;
                            }
                        } else {
                            startMs = endMs;
                        }
                    }
                    request = adSlotFactory.createForecastingSlot(command, videoId, timeSource, playerResponse, instreamAdBreak, commandOpt,
                            new AdTimeRange(startMs, endMs), null);
                }
                requests.add(request);
            }
        }

        // Only a list of exactly one break that is PRE_ROLL sets this. In that case the loop and
        // the scheduling are skipped, and the result holds at most the forecasting slot.
        boolean isPrerollOnly = false;
        if (!instreamAdBreaks.isEmpty()) {
            if (instreamAdBreaks.size() == 1) {
                isPrerollOnly = InstreamAdBreak.typeOf(instreamAdBreaks.get(0).b) == AdBreakType.PRE_ROLL;
            }
        }

        if (!instreamAdBreaks.isEmpty() && !isPrerollOnly) {
            int index = 0;
            // A leading PRE_ROLL was already handled above (or dropped when it had no command), so
            // the loop starts at index 1.
            if (InstreamAdBreak.typeOf(instreamAdBreaks.get(0).b) == AdBreakType.PRE_ROLL) {
                index = 1;
            }
            while (index < instreamAdBreaks.size()) {
                int nextIndex = index + 1;
                InstreamAdBreak instreamAdBreak = instreamAdBreaks.get(index);
                AdBreakRendererModel model = instreamAdBreak.b;
                AdSlotRequest request = null;
                boolean usePauseSlot = false;
                AdBreakType breakType = InstreamAdBreak.typeOf(model);
                // A PAUSE break may get a dedicated request slot; any break that does not falls
                // through to the generic slot built below.
                if (breakType == AdBreakType.PAUSE) {
                    AdBreakRenderer pauseRenderer = model.renderer;
                    int type = AdBreakRendererType.getTypeIndex(pauseRenderer.type);
                    // Type index 4 gives -1; otherwise the duration is clamped at 0. A duration of
                    // exactly 0 leaves `usePauseSlot` true without checking the pause-ads flag.
                    long duration = ((type == 0 || type != 4) ? Math.max(pauseRenderer.duration, 0) : -1);
                    usePauseSlot = true;
                    if (duration != 0) {
                        type = AdBreakRendererType.getTypeIndex(pauseRenderer.type);
                        duration = ((type == 0 || type != 4) ? Math.max(pauseRenderer.duration, 0) : -1);
                        // Only the -1 case reaches here as non-positive, which rejects the pause
                        // slot. A positive duration defers the decision to the `pauseAdsEnabled`
                        // flag.
                        if (duration <= 0) {
                            usePauseSlot = false;
                        } else {
                            ClientContext gateConfig = adBreakCache.clientContext;
                            Settings2 gateSettings;
                            if (gateConfig != null) {
                                ClientConfig config = gateConfig.cachedConfig != null
                                        ? gateConfig.cachedConfig
                                        : readConfig(gateConfig.configSource);
                                if (config != null) {
                                    ClientConfig config2 = gateConfig.cachedConfig != null
                                            ? gateConfig.cachedConfig
                                            : readConfig(gateConfig.configSource);
                                    gateSettings = config2.settings != null ? config2.settings : Settings2.DEFAULT_INSTANCE;
                                } else {
                                    gateSettings = Settings2.DEFAULT_INSTANCE;
                                }
                            } else {
                                gateSettings = Settings2.DEFAULT_INSTANCE;
                            }
                            // For example, a duration of 30000 with pause ads disabled sends the
                            // break to the generic slot path.
                            usePauseSlot = gateSettings.pauseAdsEnabled;
                        }
                    }

                    // The base slot comes from `createAdBreakRequestSlot`. It is wrapped with
                    // extra triggers only when the duration is positive and pause ads are enabled.
                    if (usePauseSlot) {
                        Provider factoryProvider = adBreakCache.adBreakFactoryProvider;
                        request = ((AdSlotFactory) factoryProvider.get()).createAdBreakRequestSlot(instreamAdBreak, playerResponse, timeSource, videoId);
                        type = AdBreakRendererType.getTypeIndex(pauseRenderer.type);
                        long pauseDuration = ((type == 0 || type != 4) ? Math.max(pauseRenderer.duration, 0) : -1);
                        if (pauseDuration > 0) {
                            ClientContext renderer = adBreakCache.clientContext;
                            Settings2 settings;
                            if (renderer != null) {
                                ClientConfig config = renderer.cachedConfig != null
                                        ? renderer.cachedConfig
                                        : readConfig(renderer.configSource);
                                if (config != null) {
                                    ClientConfig config2 = renderer.cachedConfig != null
                                            ? renderer.cachedConfig
                                            : readConfig(renderer.configSource);
                                    settings = config2.settings != null ? config2.settings : Settings2.DEFAULT_INSTANCE;
                                } else {
                                    settings = Settings2.DEFAULT_INSTANCE;
                                }
                            } else {
                                settings = Settings2.DEFAULT_INSTANCE;
                            }
                            // With pause ads disabled, the unwrapped request slot is kept as is.
                            if (settings.pauseAdsEnabled) {
                                Settings2 settings2;
                                ClientContext renderer2 = adBreakCache.clientContext;
                                if (renderer2 != null) {
                                    ClientConfig config = renderer2.cachedConfig != null
                                            ? renderer2.cachedConfig
                                            : readConfig(renderer2.configSource);
                                    if (config != null) {
                                        ClientConfig config2 = renderer2.cachedConfig != null
                                                ? renderer2.cachedConfig
                                                : readConfig(renderer2.configSource);
                                        settings2 = config2.settings != null ? config2.settings : Settings2.DEFAULT_INSTANCE;
                                    } else {
                                        settings2 = Settings2.DEFAULT_INSTANCE;
                                    }
                                } else {
                                    settings2 = Settings2.DEFAULT_INSTANCE;
                                }
                                long durationMs = settings2.pauseDurationMs;
                                type = AdBreakRendererType.getTypeIndex(pauseRenderer.type);
                                duration = ((type == 0 || type != 4) ? Math.max(pauseRenderer.duration, 0) : -1);
                                // The trigger window runs from the renderer duration to that
                                // duration plus `pauseDurationMs`; for example, 30000 and 5000
                                // give 30000 to 35000.
                                request = ((AdSlotFactory) factoryProvider.get()).withAdditionalTriggers(videoId, duration, duration + durationMs, request);
                            }
                        }
                    }
                }

                // Non-PAUSE breaks and PAUSE breaks rejected above get a generic
                // `SLOT_TYPE_AD_BREAK_REQUEST` slot.
                if (!usePauseSlot) {
                    AdSlotFactory adSlotFactory = (AdSlotFactory) adBreakCache.adBreakFactoryProvider.get();
                    // The last break has no successor, so its window end falls back to the video
                    // length.
                    InstreamAdBreak nextBreak = index == instreamAdBreaks.size() - 1 ? null : instreamAdBreaks.get(nextIndex);
                    String slotId = adSlotFactory.slotIdGenerator.createSlotId();
                    // The `AdBreakEntry` must be appended before `AdSlotList.fromList` wraps the
                    // list below.
                    List slotProviders = AdSlotFactory.buildPlayerSlotProviders(videoId, timeSource, playerResponse,
                            InstreamAdBreak.typeOf(model));
                    slotProviders.add(new AdBreakEntry(instreamAdBreak));

                    long breakTimeMs;
                    // MID_ROLL times come from `offsetMs`, keyed on `positionTypeValue` rather
                    // than the `type` field used for durations. Index 4 gives -1, and negative
                    // offsets are clamped to 0.
                    if (instreamAdBreak != null && InstreamAdBreak.typeOf(model) == AdBreakType.MID_ROLL) {
                        AdBreakRenderer renderer = model.renderer;
                        int type = AdBreakRendererType.getTypeIndex(renderer.positionTypeValue);
                        breakTimeMs = (type == 0 || type != 4) ? Math.max(renderer.offsetMs, 0) : -1;
                    } else {
                        breakTimeMs = 9223372036854775806L;
                    }

                    // Every non-MID_ROLL break replaces the placeholder with the video length; for
                    // example, 600 seconds gives 600000 ms.
                    if (InstreamAdBreak.typeOf(model) != AdBreakType.MID_ROLL) {
                        breakTimeMs = Duration.ofSeconds(playerResponse.getLengthSeconds()).toMillis();
                    }

                    long nextAdBreakTime;
                    // The next break's time follows the same rule: its offset if it is MID_ROLL,
                    // otherwise the video length.
                    if (nextBreak != null) {
                        AdBreakRendererModel nextModel = nextBreak.b;
                        if (InstreamAdBreak.typeOf(nextModel) == AdBreakType.MID_ROLL) {
                            AdBreakRenderer nextRenderer = nextModel.renderer;
                            int type = AdBreakRendererType.getTypeIndex(nextRenderer.positionTypeValue);
                            nextAdBreakTime = (type == 0 || type != 4) ? Math.max(nextRenderer.offsetMs, 0) : -1;
                        } else {
                            nextAdBreakTime = Duration.ofSeconds(playerResponse.getLengthSeconds()).toMillis();
                        }
                    } else {
                        nextAdBreakTime = Duration.ofSeconds(playerResponse.getLengthSeconds()).toMillis();
                    }

                    // The window opens `getAdBreakTimeMs` before the break, but never below 0. For
                    // example, an offset of 60000 with a lead of 5000 gives 55000, while an offset
                    // of 3000 gives max(0, -2000) = 0.
                    long timeStart = Math.max(0L, breakTimeMs - adSlotFactory.getAdBreakTimeMs(instreamAdBreak));
                    ExperimentValues renderer3 = adSlotFactory.renderer;
                    Settings2 settings3;
                    if (renderer3 != null) {
                        ClientConfig config = renderer3.cachedConfig != null
                                ? renderer3.cachedConfig
                                : readConfig(renderer3.source);
                        if (config != null) {
                            ClientConfig config2 = renderer3.cachedConfig != null
                                    ? renderer3.cachedConfig
                                    : readConfig(renderer3.source);
                            settings3 = config2.settings != null ? config2.settings : Settings2.DEFAULT_INSTANCE;
                        } else {
                            settings3 = Settings2.DEFAULT_INSTANCE;
                        }
                    } else {
                        settings3 = Settings2.DEFAULT_INSTANCE;
                    }

                    // Unless `skipMidRollDelay` is set, the window end stretches to the later of
                    // the break time and the next break (or video end). For example, 60000 and
                    // 120000 give a window of 55000 to 120000; with the flag set, it is 55000 to
                    // 60000.
                    if (!settings3.skipMidRollDelay) {
                        breakTimeMs = Math.max(breakTimeMs, nextAdBreakTime);
                    }
                    // The three booleans are passed positionally to the factory; the range built
                    // above is the only computed input.
                    AdRequestResultImpl result = (AdRequestResultImpl) adSlotFactory.createPlayerTriggerSet(
                            slotId, videoId, new AdTimeRange(timeStart, breakTimeMs), true, true, false);

                    // The entry, fulfillment and expiration triggers go, in that order, into the
                    // matching `AdSlot` constructor arguments.
                    FloatArrays preSlots = result.entryTriggers;
                    FloatArrays midSlots = result.fulfillmentTriggers;
                    FloatArrays postSlots = result.expirationTriggers;

                    AdSlotList adSlotList = AdSlotList.fromList(slotProviders);

                    Optional slotInfoOpt;
                    if (instreamAdBreak != null) {
                        // A missing `slotInfo` is replaced by the default instance, so the slot
                        // always carries a present `Optional`.
                        AdBreakSlotInfo slotInfo = model.renderer.slotInfo;
                        if (slotInfo == null) {
                            slotInfo = AdBreakSlotInfo.DEFAULT_INSTANCE;
                        }
                        if (slotInfo != null) {
                            AdBreakSlotInfo slotInfo2 = model.renderer.slotInfo;
                            if (slotInfo2 == null) {
                                slotInfo2 = AdBreakSlotInfo.DEFAULT_INSTANCE;
                            }
                            slotInfoOpt = Optional.of(slotInfo2);
                        } else {
                            slotInfoOpt = Optional.of(AdBreakSlotInfo.DEFAULT_INSTANCE);
                        }
                    } else {
                        slotInfoOpt = Optional.of(AdBreakSlotInfo.DEFAULT_INSTANCE);
                    }

                    // The slot reuses the generated `slotId` that was also given to the trigger
                    // set, which keeps the triggers tied to this slot.
                    request = new AdSlot(slotId,
                            new AdSlotMetadata(SlotType.SLOT_TYPE_AD_BREAK_REQUEST, 1, Optional.empty()),
                            1, preSlots, midSlots, postSlots, adSlotList, slotInfoOpt,
                            Optional.empty(), false, Optional.empty(), ArrayWrapper.EMPTY);
                }
                // Adds one request per remaining break, in list order, after any preroll
                // forecasting slot.
                requests.add(request);
                index = nextIndex;
            }

            // Scheduling happens only when `pauseAdsEnabled` is true; otherwise the built requests
            // are returned unscheduled.
            ClientContext playerConfig = adBreakCache.clientContext;
            Settings2 settings4;
            if (playerConfig != null) {
                ClientConfig config = playerConfig.cachedConfig != null
                        ? playerConfig.cachedConfig
                        : readConfig(playerConfig.configSource);
                if (config != null) {
                    ClientConfig config2 = playerConfig.cachedConfig != null
                            ? playerConfig.cachedConfig
                            : readConfig(playerConfig.configSource);
                    settings4 = config2.settings != null ? config2.settings : Settings2.DEFAULT_INSTANCE;
                } else {
                    settings4 = Settings2.DEFAULT_INSTANCE;
                }
            } else {
                settings4 = Settings2.DEFAULT_INSTANCE;
            }

            if (settings4.pauseAdsEnabled) {
                ClientContext renderer5 = adBreakCache.clientContext;
                Settings2 settings5;
                if (renderer5 != null) {
                    ClientConfig config = renderer5.cachedConfig != null
                            ? renderer5.cachedConfig
                            : readConfig(renderer5.configSource);
                    if (config != null) {
                        ClientConfig config2 = renderer5.cachedConfig != null
                                ? renderer5.cachedConfig
                                : readConfig(renderer5.configSource);
                        settings5 = config2.settings != null ? config2.settings : Settings2.DEFAULT_INSTANCE;
                    } else {
                        settings5 = Settings2.DEFAULT_INSTANCE;
                    }
                } else {
                    settings5 = Settings2.DEFAULT_INSTANCE;
                }

                // A delay of 0 or less is passed to the scheduler unchanged. A positive delay must
                // first pass the player-bytes checks below, and any failed check returns the
                // requests without scheduling.
                long delayMs = settings5.playerBytesDelayMs;
                if (delayMs > 0) {
                    PlayerViewMode layoutMode = adBreakCache.adLayout;
                    ClientContext renderer6 = adBreakCache.clientContext;
                    Settings2 settings6;
                    if (renderer6 != null) {
                        ClientConfig config = renderer6.cachedConfig != null
                                ? renderer6.cachedConfig
                                : readConfig(renderer6.configSource);
                        if (config != null) {
                            ClientConfig config2 = renderer6.cachedConfig != null
                                    ? renderer6.cachedConfig
                                    : readConfig(renderer6.configSource);
                            settings6 = config2.settings != null ? config2.settings : Settings2.DEFAULT_INSTANCE;
                        } else {
                            settings6 = Settings2.DEFAULT_INSTANCE;
                        }
                    } else {
                        settings6 = Settings2.DEFAULT_INSTANCE;
                    }

                    // With `playerBytesCheckEnabled` false, a positive delay ends the call before
                    // scheduling.
                    if (!settings6.playerBytesCheckEnabled) {
                        return requests;
                    }

                    // Entries of type `SLOT_TYPE_PLAYER_BYTES` are filtered from what `w()`
                    // returns, and the first of them is taken.
                    AdBreakPayload adSlotSource = playerResponse.w();
                    SlotType playerBytesType = SlotType.SLOT_TYPE_PLAYER_BYTES;
                    // Slot type lists may not hold null elements.
                    Object[] slotTypes = {playerBytesType};
                    for (int k = 0; k <= 0; k++) {
                        if (slotTypes[k] == null) {
                            String message = StringConcat.concat(k, "at index ");
                            throw new NullPointerException(message);
                        }
                    }
                    AdSlotList playerBytesSlots = AdBreakFilter.slotEntriesOfType(adSlotSource, new ArrayWrapper(slotTypes, 1));
                    Object[] slotTypes2 = {playerBytesType};
                    for (int k = 0; k <= 0; k++) {
                        if (slotTypes2[k] == null) {
                            String message = StringConcat.concat(k, "at index ");
                            throw new NullPointerException(message);
                        }
                    }
                    Optional playerBytes = AdBreakFilter.firstOfType(playerBytesSlots, new ArrayWrapper(slotTypes2, 1));
                    if (!playerBytes.isPresent()) {
                        return requests;
                    }
                    TriggerConfig slotSettings = ((AdBreakSlotEntry) playerBytes.get()).entryTrigger;
                    // A null entry trigger is treated as the default instance; only trigger case
                    // 17 lets scheduling continue.
                    if ((slotSettings == null ? TriggerConfig.DEFAULT_INSTANCE : slotSettings).triggerCase != 17) {
                        return requests;
                    }

                    final int layoutCode;
                    // A null layout counts as `REMOTE`. The code then maps layout ordinal 0 to 0,
                    // ordinal 2 to 2, and every other ordinal to -1.
                    if (layoutMode == null) {
                        layoutMode = PlayerViewMode.REMOTE;
                    }
                    int ordinal = layoutMode.ordinal();
                    switch (ordinal) {
                        case 0:
                            layoutCode = 0;
                            break;
                        case 2:
                            layoutCode = 2;
                            break;
                        default:
                            layoutCode = -1;
                            break;
                    }

                    ClientContext config3 = adBreakCache.clientContext;
                    Settings2 settings8;
                    if (config3 != null) {
                        ClientConfig config = config3.cachedConfig != null
                                ? config3.cachedConfig
                                : readConfig(config3.configSource);
                        if (config != null) {
                            ClientConfig config2 = config3.cachedConfig != null
                                    ? config3.cachedConfig
                                    : readConfig(config3.configSource);
                            settings8 = config2.settings != null ? config2.settings : Settings2.DEFAULT_INSTANCE;
                        } else {
                            settings8 = Settings2.DEFAULT_INSTANCE;
                        }
                    } else {
                        settings8 = Settings2.DEFAULT_INSTANCE;
                    }

                    // A required code of -1 accepts any layout; otherwise it must equal
                    // `layoutCode`. For example, a required 2 with an ordinal-0 layout returns
                    // early.
                    int requiredCode = settings8.requiredLayoutCode;
                    if (requiredCode != -1 && requiredCode != layoutCode) {
                        return requests;
                    }
                    // Turns the relative delay into an absolute time; for example, 3000 at a
                    // current time of 1000000 gives 1003000.
                    delayMs += timeSource.getTimeMs();
                }

                // The video length goes in as milliseconds (600 seconds becomes 600000), together
                // with a new `Random` for each call.
                try {
                    adBreakCache.scheduleAdBreakRequests(
                            requests,
                            instreamAdBreaks,
                            videoId,
                            playerResponse.getLengthSeconds() * 1000L,
                            new Random(),
                            delayMs);
                } catch (RuntimeException supplier) {
                    // A runtime failure while scheduling is only logged, so the requests built so
                    // far are still returned.
                    String msg = "Failed to process slots for watch while ads: " + supplier.getMessage();
                    ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.ad, "[Control flow] " + msg);
                }
            }
        }
        // Not null here, but can be empty when the only break is a PRE_ROLL for which no command
        // was found.
        return requests;
    }
}
