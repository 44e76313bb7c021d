/*
 * Builds the list of ad slots for an ad break response, reading feature flags from experiment
 * configs at each decision point. When the response has slotsEnabled, a mid-roll break may enqueue
 * a Watch While slot through the session's slot manager and append a pending ad-break-request
 * entry to the session state. On that path the return value comes only from buildForecastingSlots,
 * or is ImmutableSizedList.b. Otherwise the method first updates the session's lastCuepointMs and
 * lastAdId. It then tries forecasting, then response slots of two types filtered by an LSBS rule,
 * and finally a single player bytes slot. The session fields written on that second path are the
 * ones the first path reads for its frequency cap and duplicate-id test.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakRendererModel;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;

import java.time.Duration;
import java.util.Collection;
import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Provider;

/**
 * Turns an ad break response into slots. Which path runs depends on response.slotsEnabled, and
 * every path returns ImmutableSizedList.b when nothing is produced.
 */
public final class AdSlotBuilder {

    // --- Fields ---
    public final Provider controllerProvider;
    public final Provider mVar;
    /**
     * Supplies the AdSessionState used by both paths of fillAdBreakSlots. One path writes
     * lastCuepointMs and lastAdId on it, and the other reads them together with videoId, clock,
     * pendingSlots and the slot providers.
     */
    private final Provider adMarkerInitializerProvider;
    public final Provider uriBuilderProvider;
    /**
     * ExperimentValues whose settings drive the path taken when slotsEnabled is off:
     * breakRequestEnabled, watchWhileEnabled and lsbsEnabled. When it is null, every flag comes
     * from Settings2.DEFAULT_INSTANCE.
     */
    public final ExperimentValues cuepointHolder;
    /**
     * Supplies the LsbsDiagnostics used only when the LSBS rule drops all matched slots.
     */
    private final Provider adBreakRequestSlotProvider;

    // --- Constructor ---
    public AdSlotBuilder(Provider controllerProvider, Provider mVar,
                         Provider adMarkerInitializerProvider, Provider uriBuilderProvider,
                         ExperimentValues cuepointHolder, Provider adBreakRequestSlotProvider) {
        // Providers are stored without calling get(), so each provider is resolved lazily at the
        // point where a method needs it, possibly several times per call.
        this.controllerProvider = controllerProvider;
        this.mVar = mVar;
        this.adMarkerInitializerProvider = adMarkerInitializerProvider;
        this.uriBuilderProvider = uriBuilderProvider;
        this.cuepointHolder = cuepointHolder;
        this.adBreakRequestSlotProvider = adBreakRequestSlotProvider;
    }

    // --- Private: buildForecastingSlots(AdBreakResponseModel, String, PlayerResponseModel, PlaybackContext, InstreamAdBreak) → ImmutableArrayList ---
    // Builds a forecasting slot if the ad break supports it (midroll or postroll, flag bit 2 set on the first request slot)
    private final ImmutableArrayList buildForecastingSlots(AdBreakResponseModel adBreakResponse,
            String str, PlayerResponseModel playerResponseModel, PlaybackContext playbackContext,
            InstreamAdBreak instreamAdBreak) {

        // A non-forecastable response returns ImmutableSizedList.b without touching the renderer.
        if (!isForecastable(adBreakResponse)) {
            return ImmutableSizedList.b;
        }

        // isForecastable has already confirmed at least one request slot, so get(0) cannot fail on
        // an empty list here. Only the first slot's breakId is consulted, and a missing one is
        // replaced by AdBreakId.DEFAULT_INSTANCE before it reaches createForecastingSlot.
        List requestSlots = adBreakResponse.getRequestSlots();
        AdBreakId adBreakId = ((AdBreakRequestSlot) requestSlots.get(0)).breakId;
        if (adBreakId == null) {
            adBreakId = AdBreakId.DEFAULT_INSTANCE;
        }

        // The factory is fetched before the renderer is checked, so controllerProvider is called
        // even when no slot results. The same factory also supplies the ExperimentValues read
        // further down.
        AdSlotFactory factory = (AdSlotFactory) this.controllerProvider.get();
        AdBreakRenderer renderer = adBreakResponse.getRenderer();
        Optional slotOptional;

        // The labeled block lets the break-type rejection leave through break build with
        // slotOptional already set. Every branch inside assigns slotOptional exactly once: null
        // renderer, rejected type, missing time range, or a built slot.
        build: {
            if (renderer == null) {
                // A null renderer produces an ERROR log and no slot, rather than an exception.
                ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.ad, "[Control flow] Attempted to create a forecasting ad from a null ad break renderer.");
                slotOptional = Optional.empty();
            } else {
                // The raw breakType is mapped through AdBreakRendererType.forNumber, and a result
                // of 0 is treated as no match. Only types 4 and 3 get past the two nested tests.
                // For 4 the outer condition is false. For 3 the outer condition is true but the
                // inner one is false. Any other value, including 0, makes both true and is
                // rejected.
                int adBreakType = renderer.breakType;
                int em = AdBreakRendererType.forNumber(adBreakType);
                if (em == 0 || em != 4) {
                    int i = AdBreakRendererType.forNumber(adBreakType);
                    if (i == 0 || i != 3) {
                        int typeInt = AdBreakRendererType.forNumber(adBreakType);
                        String message = "Attempted to create a forecasting ad from neither a midroll nor a postroll ad break request slot. Ad break type: "
                                .concat(AdBreakRendererType.nameOf(typeInt == 0 ? 1 : typeInt));
                        ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.ad, "[Control flow] ".concat(message));
                        slotOptional = Optional.empty();
                        break build;
                    }
                }

                // Type 4 keeps this 0..0 range. Only type 3 replaces it with a computed one.
                AdTimeRange timeRange = new AdTimeRange(0L, 0L);
                int em2 = AdBreakRendererType.forNumber(adBreakType);
                // For type 3 the range comes from renderer.timeOffset and the video length in
                // milliseconds; for example, getLengthSeconds() of 300 passes 300000. An empty
                // result from createTimeRange yields no slot and, unlike the other rejections
                // here, logs nothing.
                if (em2 != 0 && em2 == 3 && (timeRange = AdSlotFactory.createTimeRange(renderer.timeOffset, playerResponseModel,
                        Duration.ofSeconds(playerResponseModel.getLengthSeconds()).toMillis()).orElse(null)) == null) {
                    slotOptional = Optional.empty();
                } else {
                    // Settings come from the factory's own ExperimentValues, not from
                    // cuepointHolder. A null holder, a null first read or null settings all fall
                    // back to Settings2.DEFAULT_INSTANCE, so useForecastAd then takes whatever
                    // value that instance holds.
                    ExperimentValues experiments = factory.renderer;
                    Settings2 settings;
                    if (experiments != null) {
                        // Blocking read of the current experiment config
                        ExperimentConfig config;
                        // When no config is cached, the observer is passed to source.e and the
                        // value returned by subscriber.e() is used. When a config is cached,
                        // cachedConfig.config is used directly and source is not touched.
                        if (experiments.cachedConfig == null) {
                            RxObservable source = experiments.source;
                            Object defaultConfig = ExperimentConfig.DEFAULT_INSTANCE;
                            RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                            // A NullPointerException passes through unchanged. Any other Throwable
                            // is handed to RxFatalErrors.a and RxStreamHooks.a, then rethrown wrapped as the cause
                            // of a NullPointerException. Callers therefore see only
                            // NullPointerException from this read, unless those calls throw first.
                            try {
                                RxBiFunction hook = RxStreamHooks.t;
                                source.e(subscriber);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                RxFatalErrors.a(e);
                                RxStreamHooks.a(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            // A null value is replaced by ExperimentConfig.DEFAULT_INSTANCE, so on
                            // this branch config is null only if that default instance is itself
                            // null.
                            Object value = subscriber.e();
                            config = (ExperimentConfig) (value != null ? value : defaultConfig);
                        } else {
                            config = experiments.cachedConfig.config;
                        }
                        // This first read serves only as a null test. The settings are taken from
                        // a second read below, which calls source.e again whenever nothing is
                        // cached.
                        if (config != null) {
                            ExperimentConfig current;
                            if (experiments.cachedConfig == null) {
                                RxObservable source = experiments.source;
                                Object defaultConfig = ExperimentConfig.DEFAULT_INSTANCE;
                                RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                                try {
                                    RxBiFunction hook = RxStreamHooks.t;
                                    source.e(subscriber);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    RxFatalErrors.a(e);
                                    RxStreamHooks.a(e);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(e);
                                    throw npe;
                                }
                                Object value = subscriber.e();
                                current = (ExperimentConfig) (value != null ? value : defaultConfig);
                            } else {
                                current = experiments.cachedConfig.config;
                            }
                            // Settings missing from the config fall back to the default instance,
                            // so the flag test below never dereferences null settings.
                            settings = current.settings;
                            if (settings == null) {
                                settings = Settings2.DEFAULT_INSTANCE;
                            }
                        } else {
                            settings = Settings2.DEFAULT_INSTANCE;
                        }
                    } else {
                        settings = Settings2.DEFAULT_INSTANCE;
                    }

                    // useForecastAd picks the builder. createForecastingSlotForAd takes neither
                    // the break id nor the player response. createForecastingSlot takes both, plus
                    // a trailing null. Both receive the renderer wrapped in a new
                    // AdBreakRendererModel and the range chosen above.
                    if (settings.useForecastAd) {
                        slotOptional = Optional.of(factory.createForecastingSlotForAd(
                                str, playbackContext, instreamAdBreak,
                                Optional.of(new AdBreakRendererModel(renderer)),
                                timeRange));
                    } else {
                        slotOptional = Optional.of(factory.createForecastingSlot(
                                adBreakId, str, playbackContext, playerResponseModel, instreamAdBreak,
                                Optional.of(new AdBreakRendererModel(renderer)),
                                timeRange,
                                null));
                    }
                }
            }
        }

        // A present slot is wrapped in a one-element ImmutableSizedList after a null check on index 0. The loop
        // runs once. With no slot, ImmutableSizedList.b is returned.
        if (true == slotOptional.isPresent()) {
            Object[] arr = {slotOptional.get()};
            for (int index = 0; index <= 0; index++) {
                if (arr[index] == null) {
                    throw new NullPointerException(StringHelper.concat(index, "at index "));
                }
            }
            slotOptional = Optional.ofNullable(new ImmutableSizedList(arr, 1));
        }
        // The cast is needed because orElse on a raw Optional returns Object. Both the one-element
        // list and ImmutableSizedList.b pass through it.
        return (ImmutableArrayList) slotOptional.orElse(ImmutableSizedList.b);
    }

    // --- Private: isForecastable(AdBreakResponseModel) → boolean ---
    private static final boolean isForecastable(AdBreakResponseModel adBreakResponseModel) {
        // Forecasting requires a non-empty request slot list and the bit with value 2 set in the
        // first slot's flags; later slots are ignored. For example, flags 3 (binary 11) gives 3 &
        // 2 = 2 and passes, while flags 5 (binary 101) gives 0 and fails. The isEmpty test must
        // come first so get(0) is never reached on an empty list.
        return !adBreakResponseModel.getRequestSlots().isEmpty()
                && (((AdBreakRequestSlot) adBreakResponseModel.getRequestSlots().get(0)).flags & 2) != 0;
    }

    // --- Package-private: fillAdBreakSlots(AdBreakResponseModel, InstreamAdBreak, String, PlayerResponseModel, PlaybackContext, AdSlotRequest) → ImmutableArrayList ---
    // Main method for processing an ad break response and slot request
    final ImmutableArrayList fillAdBreakSlots(AdBreakResponseModel adBreakResponseModel,
            InstreamAdBreak instreamAdBreak, String str2,
            PlayerResponseModel playerResponseModel, PlaybackContext playbackContext,
            AdSlotRequest adSlotRequest) {

        // On this path the return value never includes entries from getAdSlots(). Any Watch While
        // or pending slot goes to the session instead, and the method returns only the forecasting
        // result or ImmutableSizedList.b. Without slotsEnabled, control skips to the bookkeeping
        // and slot-building code further down.
        if (adBreakResponseModel.proto.slotsEnabled) {
            // The session state is fetched unconditionally, even for breaks that are not mid-roll
            // and never use it.
            AdSessionState adSessionState = (AdSessionState) this.adMarkerInitializerProvider.get();
            // instreamAdBreak is dereferenced here without a null check, so a caller using this
            // path must pass a non-null break or get a NullPointerException.
            AdBreakRendererModel adBreakRendererModel = instreamAdBreak.b;
            // Only mid-roll breaks touch the session. Every other break type goes straight to the
            // forecasting check below.
            if (InstreamAdBreak.getBreakType(adBreakRendererModel).equals(AdBreakType.MID_ROLL)) {
                AdTimeRange triggerRange = null;
                List triggers = adSlotRequest.getTriggers();
                // The trigger list is cast to ImmutableSizedList and its field e is used as the count. Only the
                // first MediaTimeRangeTrigger is used, and later ones are ignored.
                int triggerCount = ((ImmutableSizedList) triggers).e;
                // The triggers list must be an ImmutableSizedList or the cast throws
                // ClassCastException. With a count of 0 the loop does nothing and triggerRange
                // stays null, which leads to the log below.
                for (int i = 0; i < triggerCount; i++) {
                    SlotTrigger slotTrigger = (SlotTrigger) triggers.get(i);
                    if (slotTrigger instanceof MediaTimeRangeTrigger) {
                        triggerRange = ((MediaTimeRangeTrigger) slotTrigger).getRange();
                        break;
                    }
                }

                // Breaking out of pendingSlot skips appending the SlotEntry at the end. That
                // happens only after a Watch While slot was enqueued and skipWatchWhile is set.
                pendingSlot: {
                    if (triggerRange == null) {
                        // The same message is logged either way; isLenient only lowers its level
                        // from ERROR to WARNING. With no range, nothing is enqueued or recorded.
                        if (AdErrorReporter.isLenient(adSlotRequest)) {
                            AdErrorReporter.log(ECatcherLog.Level.WARNING, adSlotRequest,
                                    "An ad break slot was created without a fulfillment MediaTimeRangeTrigger.");
                        } else {
                            AdErrorReporter.log(ECatcherLog.Level.ERROR, adSlotRequest,
                                    "An ad break slot was created without a fulfillment MediaTimeRangeTrigger.");
                        }
                    } else {
                        // Only requests of type SLOT_TYPE_AD_BREAK_REQUEST record anything.
                        // adBreakRequestType is also reused as the metadata type of both slots
                        // built below.
                        SlotType slotType = adSlotRequest.getSlotType();
                        SlotType adBreakRequestType = SlotType.SLOT_TYPE_AD_BREAK_REQUEST;
                        if (slotType == adBreakRequestType) {
                            // Without an AdBreakKey attribute the Watch While attempt is skipped,
                            // but a pending slot is still appended, because that step sits outside
                            // this test. getAttributes must return an AdContextMap or the cast
                            // throws.
                            if (((AdContextMap) adSlotRequest.getAttributes()).entries.containsKey(AdBreakKey.class)) {

                                // Check if breakRequestEnabled
                                ExperimentValues experiments = adSessionState.experiments;
                                Settings2 settings;
                                if (experiments != null) {
                                    // Blocking read of the current experiment config
                                    ExperimentConfig config;
                                    if (experiments.cachedConfig == null) {
                                        RxObservable source = experiments.source;
                                        Object defaultConfig = ExperimentConfig.DEFAULT_INSTANCE;
                                        RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                                        try {
                                            RxBiFunction hook = RxStreamHooks.t;
                                            source.e(subscriber);
                                        } catch (NullPointerException e) {
                                            throw e;
                                        } catch (Throwable e) {
                                            RxFatalErrors.a(e);
                                            RxStreamHooks.a(e);
                                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                            npe.initCause(e);
                                            throw npe;
                                        }
                                        Object value = subscriber.e();
                                        config = (ExperimentConfig) (value != null ? value : defaultConfig);
                                    } else {
                                        config = experiments.cachedConfig.config;
                                    }
                                    // As in buildForecastingSlots, this first result only decides
                                    // whether a second read supplies the settings. A null first
                                    // result or null settings means Settings2.DEFAULT_INSTANCE.
                                    if (config != null) {
                                        ExperimentConfig current;
                                        if (experiments.cachedConfig == null) {
                                            RxObservable source = experiments.source;
                                            Object defaultConfig = ExperimentConfig.DEFAULT_INSTANCE;
                                            RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                                            try {
                                                RxBiFunction hook = RxStreamHooks.t;
                                                source.e(subscriber);
                                            } catch (NullPointerException e) {
                                                throw e;
                                            } catch (Throwable e) {
                                                RxFatalErrors.a(e);
                                                RxStreamHooks.a(e);
                                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                npe.initCause(e);
                                                throw npe;
                                            }
                                            Object value = subscriber.e();
                                            current = (ExperimentConfig) (value != null ? value : defaultConfig);
                                        } else {
                                            current = experiments.cachedConfig.config;
                                        }
                                        settings = current.settings;
                                        if (settings == null) {
                                            settings = Settings2.DEFAULT_INSTANCE;
                                        }
                                    } else {
                                        settings = Settings2.DEFAULT_INSTANCE;
                                    }
                                } else {
                                    settings = Settings2.DEFAULT_INSTANCE;
                                }

                                // breakRequestEnabled is the first of the gates that must all pass
                                // before a Watch While slot is built. It is followed by
                                // watchWhileEnabled, the duplicate-id test, the frequency cap and
                                // the 15-second window. Failing any of them still falls through to
                                // the pending slot.
                                if (settings.breakRequestEnabled) {
                                    // Check if watchWhileEnabled
                                    Settings2 settings2;
                                    // settings2 is obtained by a fresh read with the same
                                    // fallbacks: a null holder or a null config yields
                                    // Settings2.DEFAULT_INSTANCE.
                                    if (experiments != null) {
                                        ExperimentConfig config;
                                        if (experiments.cachedConfig == null) {
                                            RxObservable source = experiments.source;
                                            Object defaultConfig = ExperimentConfig.DEFAULT_INSTANCE;
                                            RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                                            try {
                                                RxBiFunction hook = RxStreamHooks.t;
                                                source.e(subscriber);
                                            } catch (NullPointerException e) {
                                                throw e;
                                            } catch (Throwable e) {
                                                RxFatalErrors.a(e);
                                                RxStreamHooks.a(e);
                                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                npe.initCause(e);
                                                throw npe;
                                            }
                                            Object value = subscriber.e();
                                            config = (ExperimentConfig) (value != null ? value : defaultConfig);
                                        } else {
                                            config = experiments.cachedConfig.config;
                                        }
                                        if (config != null) {
                                            ExperimentConfig current;
                                            if (experiments.cachedConfig == null) {
                                                RxObservable source = experiments.source;
                                                Object defaultConfig = ExperimentConfig.DEFAULT_INSTANCE;
                                                RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                                                try {
                                                    RxBiFunction hook = RxStreamHooks.t;
                                                    source.e(subscriber);
                                                } catch (NullPointerException e) {
                                                    throw e;
                                                } catch (Throwable e) {
                                                    RxFatalErrors.a(e);
                                                    RxStreamHooks.a(e);
                                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                    npe.initCause(e);
                                                    throw npe;
                                                }
                                                Object value = subscriber.e();
                                                current = (ExperimentConfig) (value != null ? value : defaultConfig);
                                            } else {
                                                current = experiments.cachedConfig.config;
                                            }
                                            settings2 = current.settings;
                                            if (settings2 == null) {
                                                settings2 = Settings2.DEFAULT_INSTANCE;
                                            }
                                        } else {
                                            settings2 = Settings2.DEFAULT_INSTANCE;
                                        }
                                    } else {
                                        settings2 = Settings2.DEFAULT_INSTANCE;
                                    }

                                    // With watchWhileEnabled off, no Watch While slot is attempted
                                    // and the pending slot is recorded as usual.
                                    if (settings2.watchWhileEnabled) {
                                        // Check allowDuplicateAdId
                                        Settings2 settings3;
                                        // settings3 supplies allowDuplicateAdId through another
                                        // full read, with the same default fallbacks.
                                        if (experiments != null) {
                                            ExperimentConfig config;
                                            if (experiments.cachedConfig == null) {
                                                RxObservable source = experiments.source;
                                                Object defaultConfig = ExperimentConfig.DEFAULT_INSTANCE;
                                                RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                                                try {
                                                    RxBiFunction hook = RxStreamHooks.t;
                                                    source.e(subscriber);
                                                } catch (NullPointerException e) {
                                                    throw e;
                                                } catch (Throwable e) {
                                                    RxFatalErrors.a(e);
                                                    RxStreamHooks.a(e);
                                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                    npe.initCause(e);
                                                    throw npe;
                                                }
                                                Object value = subscriber.e();
                                                config = (ExperimentConfig) (value != null ? value : defaultConfig);
                                            } else {
                                                config = experiments.cachedConfig.config;
                                            }
                                            if (config != null) {
                                                ExperimentConfig current;
                                                if (experiments.cachedConfig == null) {
                                                    RxObservable source = experiments.source;
                                                    Object defaultConfig = ExperimentConfig.DEFAULT_INSTANCE;
                                                    RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                                                    try {
                                                        RxBiFunction hook = RxStreamHooks.t;
                                                        source.e(subscriber);
                                                    } catch (NullPointerException e) {
                                                        throw e;
                                                    } catch (Throwable e) {
                                                        RxFatalErrors.a(e);
                                                        RxStreamHooks.a(e);
                                                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                        npe.initCause(e);
                                                        throw npe;
                                                    }
                                                    Object value = subscriber.e();
                                                    current = (ExperimentConfig) (value != null ? value : defaultConfig);
                                                } else {
                                                    current = experiments.cachedConfig.config;
                                                }
                                                settings3 = current.settings;
                                                if (settings3 == null) {
                                                    settings3 = Settings2.DEFAULT_INSTANCE;
                                                }
                                            } else {
                                                settings3 = Settings2.DEFAULT_INSTANCE;
                                            }
                                        } else {
                                            settings3 = Settings2.DEFAULT_INSTANCE;
                                        }

                                        // The slot is attempted when allowDuplicateAdId is off, or
                                        // when it is on and lastAdId differs from videoId.
                                        // TextUtils.equals treats two nulls as equal, so with the
                                        // flag on, a null lastAdId and a null videoId block the
                                        // attempt.
                                        if (!settings3.allowDuplicateAdId || !TextUtils.equals(adSessionState.lastAdId, adSessionState.videoId)) {
                                            // The break placed in the new slot's attributes is the
                                            // one stored under AdBreakKey, not the instreamAdBreak
                                            // argument.
                                            InstreamAdBreak instreamAdBreak2 = (InstreamAdBreak) adSlotRequest.getAttributes().get(AdBreakKey.class);
                                            long triggerStartMs = triggerRange.startMs;
                                            // The current time is taken before the frequency-cap
                                            // setting is read, so the time spent on that read does
                                            // not count toward the gap.
                                            long jMillis = adSessionState.clock.now().toEpochMilli();

                                            // Check frequency cap
                                            Settings2 settings4;
                                            // settings4 supplies frequencyCapMs through the same
                                            // read sequence. With defaults, the cap is whatever
                                            // Settings2.DEFAULT_INSTANCE holds.
                                            if (experiments != null) {
                                                ExperimentConfig config;
                                                if (experiments.cachedConfig == null) {
                                                    RxObservable source = experiments.source;
                                                    Object defaultConfig = ExperimentConfig.DEFAULT_INSTANCE;
                                                    RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                                                    try {
                                                        RxBiFunction hook = RxStreamHooks.t;
                                                        source.e(subscriber);
                                                    } catch (NullPointerException e) {
                                                        throw e;
                                                    } catch (Throwable e) {
                                                        RxFatalErrors.a(e);
                                                        RxStreamHooks.a(e);
                                                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                        npe.initCause(e);
                                                        throw npe;
                                                    }
                                                    Object value = subscriber.e();
                                                    config = (ExperimentConfig) (value != null ? value : defaultConfig);
                                                } else {
                                                    config = experiments.cachedConfig.config;
                                                }
                                                if (config != null) {
                                                    ExperimentConfig current;
                                                    if (experiments.cachedConfig == null) {
                                                        RxObservable source = experiments.source;
                                                        Object defaultConfig = ExperimentConfig.DEFAULT_INSTANCE;
                                                        RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                                                        try {
                                                            RxBiFunction hook = RxStreamHooks.t;
                                                            source.e(subscriber);
                                                        } catch (NullPointerException e) {
                                                            throw e;
                                                        } catch (Throwable e) {
                                                            RxFatalErrors.a(e);
                                                            RxStreamHooks.a(e);
                                                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                            npe.initCause(e);
                                                            throw npe;
                                                        }
                                                        Object value = subscriber.e();
                                                        current = (ExperimentConfig) (value != null ? value : defaultConfig);
                                                    } else {
                                                        current = experiments.cachedConfig.config;
                                                    }
                                                    settings4 = current.settings;
                                                    if (settings4 == null) {
                                                        settings4 = Settings2.DEFAULT_INSTANCE;
                                                    }
                                                } else {
                                                    settings4 = Settings2.DEFAULT_INSTANCE;
                                                }
                                            } else {
                                                settings4 = Settings2.DEFAULT_INSTANCE;
                                            }

                                            // The cap compares the time since lastCuepointMs,
                                            // which the non-slotsEnabled path stamps, with
                                            // frequencyCapMs. For example, with a cap of 30000 and
                                            // a last cuepoint at 1000000, a now of 1020000 gives a
                                            // gap of 20000, which is below the cap, so the slot is
                                            // dropped with a warning. A now of 1030000 gives a gap
                                            // equal to the cap, which passes. A cap of 0 drops
                                            // only when the gap is negative.
                                            long frequencyCapMs = settings4.frequencyCapMs;
                                            if (jMillis - adSessionState.lastCuepointMs < frequencyCapMs) {
                                                AdErrorReporter.log(ECatcherLog.Level.WARNING, adSlotRequest,
                                                        "Watch While slot dropped due to frequency cap.");
                                            } else {
                                                // The Watch While window starts 15000 ms after the
                                                // trigger start and ends with the trigger. A trigger
                                                // of 60000..90000 gives 75000..90000, and the slot
                                                // is built. A trigger of 60000..70000 gives a start
                                                // of 75000, which is not below 70000, so nothing is
                                                // built or logged and the pending slot follows.
                                                long startMs = triggerStartMs + 15000L;
                                                long endMs = triggerRange.endMs;
                                                if (startMs < endMs) {
                                                    // A new slot id is generated for this slot.
                                                    // createPlayerTriggerSet receives the factory's
                                                    // landscape and portrait allowances and true as its
                                                    // last flag, whereas the pending slot below passes
                                                    // true, true, false.
                                                    AdSlotFactory factory = (AdSlotFactory) adSessionState.slotFactoryProvider.get();
                                                    String str3 = adSessionState.videoId;
                                                    AdTimeRange adTimeRange = new AdTimeRange(startMs, endMs);
                                                    String next = factory.slotIdGenerator.createSlotId();
                                                    AdRequestResult adSlotPairCreatePlayerTriggerSet = factory.createPlayerTriggerSet(next, str3, adTimeRange,
                                                            factory.isLandscapeAllowed(), factory.isPortraitAllowed(), true);
                                                    // The attribute list holds, in order: the content
                                                    // id, player response and playback context taken
                                                    // from the request's attributes, the AdBreakKey
                                                    // break, and a PlaceholderTrigger. AdSlotList.of
                                                    // wraps the list.
                                                    List arrayList = new ArrayList<>();
                                                    arrayList.add(new ContentIdTrigger((String) adSlotRequest.getAttributes().get(ContentIdTrigger.class)));
                                                    arrayList.add(new PlayerResponseTrigger((PlayerResponseModel) adSlotRequest.getAttributes().get(PlayerResponseTrigger.class)));
                                                    arrayList.add(new PlaybackContextTrigger((PlaybackContext) adSlotRequest.getAttributes().get(PlaybackContextTrigger.class)));
                                                    arrayList.add(new AdBreakEntry(instreamAdBreak2));
                                                    arrayList.add(new PlaceholderTrigger());

                                                    // The result must be an AdRequestResultImpl for its
                                                    // entry, fulfillment and expiration triggers to be
                                                    // read. They are passed to AdSlot in that order.
                                                    AdRequestResultImpl adRequestResult = (AdRequestResultImpl) adSlotPairCreatePlayerTriggerSet;
                                                    ReadOnlyList firstSlots = adRequestResult.entryTriggers;
                                                    ReadOnlyList secondSlots = adRequestResult.fulfillmentTriggers;
                                                    ReadOnlyList thirdSlots = adRequestResult.expirationTriggers;
                                                    AdSlotList adSlotListOf = AdSlotList.of(arrayList);
                                                    Optional optional = adSlotRequest.getExtras();
                                                    Optional optionalEmpty = Optional.empty();
                                                    // The metadata carries the request's slot type. The
                                                    // AdSlot gets the request's extras, empty optionals
                                                    // for its other optional arguments, and
                                                    // ImmutableSizedList.b as its final argument.
                                                    AdSlotMetadata adSlotMetadata = new AdSlotMetadata(adBreakRequestType, 1, optionalEmpty);
                                                    Optional optionalEmpty2 = Optional.empty();
                                                    Optional optionalEmpty3 = Optional.empty();
                                                    ImmutableArrayList emptySlots = ImmutableSizedList.b;
                                                    AdSlot adSlot = new AdSlot(next, adSlotMetadata, 1, firstSlots, secondSlots, thirdSlots, adSlotListOf, optional,
                                                            optionalEmpty2, false, optionalEmpty3, emptySlots);

                                                    // When the ComponentProvider read from
                                                    // slotManagerProvider is null, an
                                                    // IllegalStateException leaves the method before
                                                    // anything is enqueued or appended to pendingSlots.
                                                    // Otherwise the AdSlotEvent is enqueued under the
                                                    // session's slotSessionId.
                                                    ComponentProvider componentProvider = ((ForwardingFactory) adSessionState.slotManagerProvider).a;
                                                    if (componentProvider == null) {
                                                        throw new IllegalStateException();
                                                    }
                                                    ((AdSlotManager) componentProvider.get()).enqueue(7,
                                                            adSessionState.slotSessionId, new AdSlotEvent(adSlot));

                                                    // skipWatchWhile is read only after the slot has
                                                    // been enqueued, so enqueueing happens regardless of
                                                    // its value. It only decides whether the pending
                                                    // slot is also recorded.
                                                    Settings2 settings5;
                                                    if (experiments != null) {
                                                        ExperimentConfig config;
                                                        if (experiments.cachedConfig == null) {
                                                            RxObservable source = experiments.source;
                                                            Object defaultConfig = ExperimentConfig.DEFAULT_INSTANCE;
                                                            RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                                                            try {
                                                                RxBiFunction hook = RxStreamHooks.t;
                                                                source.e(subscriber);
                                                            } catch (NullPointerException e) {
                                                                throw e;
                                                            } catch (Throwable e) {
                                                                RxFatalErrors.a(e);
                                                                RxStreamHooks.a(e);
                                                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                                npe.initCause(e);
                                                                throw npe;
                                                            }
                                                            Object value = subscriber.e();
                                                            config = (ExperimentConfig) (value != null ? value : defaultConfig);
                                                        } else {
                                                            config = experiments.cachedConfig.config;
                                                        }
                                                        if (config != null) {
                                                            ExperimentConfig current;
                                                            if (experiments.cachedConfig == null) {
                                                                RxObservable source = experiments.source;
                                                                Object defaultConfig = ExperimentConfig.DEFAULT_INSTANCE;
                                                                RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                                                                try {
                                                                    RxBiFunction hook = RxStreamHooks.t;
                                                                    source.e(subscriber);
                                                                } catch (NullPointerException e) {
                                                                    throw e;
                                                                } catch (Throwable e) {
                                                                    RxFatalErrors.a(e);
                                                                    RxStreamHooks.a(e);
                                                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                                    npe.initCause(e);
                                                                    throw npe;
                                                                }
                                                                Object value = subscriber.e();
                                                                current = (ExperimentConfig) (value != null ? value : defaultConfig);
                                                            } else {
                                                                current = experiments.cachedConfig.config;
                                                            }
                                                            settings5 = current.settings;
                                                            if (settings5 == null) {
                                                                settings5 = Settings2.DEFAULT_INSTANCE;
                                                            }
                                                        } else {
                                                            settings5 = Settings2.DEFAULT_INSTANCE;
                                                        }
                                                    } else {
                                                        settings5 = Settings2.DEFAULT_INSTANCE;
                                                    }

                                                    // When set, the Watch While slot replaces the pending ad break slot
                                                    if (settings5.skipWatchWhile) {
                                                        break pendingSlot;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // The pending slot is appended to pendingSlots rather than returned.
                            // It keeps the request's own attributes and the unmodified trigger
                            // range, gets its own new slot id, and passes true, true, false to
                            // createPlayerTriggerSet.
                            List list = adSessionState.pendingSlots;
                            AdSlotFactory factory2 = (AdSlotFactory) adSessionState.slotFactoryProvider.get();
                            String str4 = adSessionState.videoId;
                            AdSlotList attributes = adSlotRequest.getAttributes();
                            String next2 = factory2.slotIdGenerator.createSlotId();
                            AdRequestResultImpl adRequestResult2 = (AdRequestResultImpl) factory2.createPlayerTriggerSet(next2, str4, triggerRange,
                                    true, true, false);
                            ReadOnlyList firstSlots2 = adRequestResult2.entryTriggers;
                            ReadOnlyList secondSlots2 = adRequestResult2.fulfillmentTriggers;
                            ReadOnlyList thirdSlots2 = adRequestResult2.expirationTriggers;
                            Optional optional2 = adSlotRequest.getExtras();
                            Optional optionalEmpty4 = Optional.empty();
                            AdSlotMetadata adSlotMetadata2 = new AdSlotMetadata(adBreakRequestType, 1, optionalEmpty4);
                            Optional optionalEmpty5 = Optional.empty();
                            Optional optionalEmpty6 = Optional.empty();
                            ImmutableArrayList emptySlots2 = ImmutableSizedList.b;
                            AdSlot adSlot2 = new AdSlot(next2, adSlotMetadata2, 1, firstSlots2, secondSlots2, thirdSlots2, attributes, optional2,
                                    optionalEmpty5, false, optionalEmpty6, emptySlots2);

                            // The entry's start comes from the renderer of instreamAdBreak.b. Any
                            // type other than 4 uses timeOffset clamped at 0, and type 4 uses -1.
                            // For example, a timeOffset of -500 gives 0, 12000 gives 12000, and
                            // type 4 gives -1 whatever its offset. The end is always the trigger's
                            // endMs.
                            AdBreakRenderer adBreakRenderer = adBreakRendererModel.renderer;
                            int em = AdBreakRendererType.forNumber(adBreakRenderer.breakType);
                            long jMax;
                            if (em == 0 || em != 4) {
                                jMax = Math.max(adBreakRenderer.timeOffset, 0);
                            } else {
                                jMax = -1;
                            }

                            AdTimeRange adTimeRange2 = new AdTimeRange(jMax, triggerRange.endMs);
                            SlotEntry slotEntry = new SlotEntry(adSlot2, adTimeRange2);
                            // Each qualifying call appends one entry. Nothing in this method
                            // removes entries from pendingSlots.
                            list.add(slotEntry);
                        }
                    }
                }
            }

            // Check for forecasting
            if (isForecastable(adBreakResponseModel)) {
                // Forecasting is checked only after the session work, so slots enqueued or
                // recorded above stay in place whichever value is returned.
                return buildForecastingSlots(adBreakResponseModel, str2, playerResponseModel, playbackContext, instreamAdBreak);
            }
            return ImmutableSizedList.b;
        }

        Settings2 settings6;
        // This path reads its flags from cuepointHolder rather than from any session or factory
        // ExperimentValues, using the same read sequence and defaults.
        ExperimentValues experiments2 = this.cuepointHolder;
        if (experiments2 != null) {
            // Blocking read of the current experiment config
            ExperimentConfig config;
            if (experiments2.cachedConfig == null) {
                RxObservable source = experiments2.source;
                Object defaultConfig = ExperimentConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                try {
                    RxBiFunction hook = RxStreamHooks.t;
                    source.e(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = subscriber.e();
                config = (ExperimentConfig) (value != null ? value : defaultConfig);
            } else {
                config = experiments2.cachedConfig.config;
            }
            if (config != null) {
                ExperimentConfig current;
                if (experiments2.cachedConfig == null) {
                    RxObservable source = experiments2.source;
                    Object defaultConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                    try {
                        RxBiFunction hook = RxStreamHooks.t;
                        source.e(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        RxFatalErrors.a(e);
                        RxStreamHooks.a(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = subscriber.e();
                    current = (ExperimentConfig) (value != null ? value : defaultConfig);
                } else {
                    current = experiments2.cachedConfig.config;
                }
                settings6 = current.settings;
                if (settings6 == null) {
                    settings6 = Settings2.DEFAULT_INSTANCE;
                }
            } else {
                settings6 = Settings2.DEFAULT_INSTANCE;
            }
        } else {
            settings6 = Settings2.DEFAULT_INSTANCE;
        }

        // Watch While bookkeeping
        if (settings6.breakRequestEnabled) {
            // settings7 is read again to obtain watchWhileEnabled. Both it and breakRequestEnabled
            // must be true for any bookkeeping to run.
            Settings2 settings7;
            if (experiments2 != null) {
                ExperimentConfig config;
                if (experiments2.cachedConfig == null) {
                    RxObservable source = experiments2.source;
                    Object defaultConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                    try {
                        RxBiFunction hook = RxStreamHooks.t;
                        source.e(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        RxFatalErrors.a(e);
                        RxStreamHooks.a(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = subscriber.e();
                    config = (ExperimentConfig) (value != null ? value : defaultConfig);
                } else {
                    config = experiments2.cachedConfig.config;
                }
                if (config != null) {
                    ExperimentConfig current;
                    if (experiments2.cachedConfig == null) {
                        RxObservable source = experiments2.source;
                        Object defaultConfig = ExperimentConfig.DEFAULT_INSTANCE;
                        RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                        try {
                            RxBiFunction hook = RxStreamHooks.t;
                            source.e(subscriber);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            RxFatalErrors.a(e);
                            RxStreamHooks.a(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object value = subscriber.e();
                        current = (ExperimentConfig) (value != null ? value : defaultConfig);
                    } else {
                        current = experiments2.cachedConfig.config;
                    }
                    settings7 = current.settings;
                    if (settings7 == null) {
                        settings7 = Settings2.DEFAULT_INSTANCE;
                    }
                } else {
                    settings7 = Settings2.DEFAULT_INSTANCE;
                }
            } else {
                settings7 = Settings2.DEFAULT_INSTANCE;
            }

            if (settings7.watchWhileEnabled) {
                // The session state is fetched only when both flags are on. With either flag off,
                // lastCuepointMs and lastAdId stay as they were.
                AdSessionState adSessionState2 = (AdSessionState) this.adMarkerInitializerProvider.get();
                // Both a request and a break are required. With either one null, nothing is
                // recorded and the method carries on to build slots.
                if (adSlotRequest != null && instreamAdBreak != null) {
                    // Every qualifying call stamps lastCuepointMs with the session clock's current
                    // time. The frequency cap on the slotsEnabled path measures its gap from this
                    // stamp.
                    adSessionState2.lastCuepointMs = adSessionState2.clock.now().toEpochMilli();
                    // lastAdId changes only for a PAUSE break whose request has exactly one
                    // trigger, and that trigger is a MediaTimeRangeTrigger. Two triggers, or a
                    // mid-roll break, leave it unchanged.
                    if (InstreamAdBreak.getBreakType(instreamAdBreak.b) == AdBreakType.PAUSE && adSlotRequest.getTriggers().size() == 1
                            && adSlotRequest.getTriggers().get(0) instanceof MediaTimeRangeTrigger) {
                        // str2 is stored so that the duplicate-id test on the slotsEnabled path
                        // can compare it with the session's videoId.
                        adSessionState2.lastAdId = str2;
                    }
                }
            }
        }

        // The bookkeeping above has already run, so even a response with no renderer and no ad
        // slots updates the session state before returning ImmutableSizedList.b.
        if (adBreakResponseModel.getRenderer() == null && adBreakResponseModel.getAdSlots().isEmpty()) {
            return ImmutableSizedList.b;
        }

        Cuepoint cuepoint = null;
        // A cuepoint is taken only when a request exists and its attributes contain CuepointKey.
        // Otherwise it stays null, and the later checks treat the break as having none.
        if (adSlotRequest != null && ((AdContextMap) adSlotRequest.getAttributes()).entries.containsKey(CuepointKey.class)) {
            cuepoint = (Cuepoint) adSlotRequest.getAttributes().get(CuepointKey.class);
        }

        // Forecastable responses are handled before the response's ad slots are examined, so
        // neither the cuepoint nor the LSBS rule affects them.
        if (isForecastable(adBreakResponseModel)) {
            return buildForecastingSlots(adBreakResponseModel, str2, playerResponseModel, playbackContext, instreamAdBreak);
        }

        // A missing cuepoint becomes an empty Optional. This Optional is what both the LSBS test
        // and every AdBreakSlotMapper receive.
        Optional optionalOfNullable = Optional.ofNullable(cuepoint);
        // Both types are null-checked before building the two-element ImmutableSizedList filter.
        Object[] slotTypes = {SlotType.SLOT_TYPE_PLAYER_BYTES, SlotType.SLOT_TYPE_BELOW_PLAYER_IMMERSIVE};
        for (int i = 0; i < 2; i++) {
            if (slotTypes[i] == null) {
                String message = StringHelper.concat(i, "at index ");
                throw new NullPointerException(message);
            }
        }
        // Only slots of the two listed types are taken from the response. When none match, the
        // method falls through to building one player bytes slot.
        ImmutableArrayList slotsOfTypes = adBreakResponseModel.getAdSlotsOfTypes(new ImmutableSizedList(slotTypes, 2));
        if (!slotsOfTypes.isEmpty()) {
            // Check LSBS
            Settings2 settings8;
            // settings8 supplies lsbsEnabled through another read of cuepointHolder, with the same
            // fallbacks to Settings2.DEFAULT_INSTANCE.
            if (experiments2 != null) {
                ExperimentConfig config;
                if (experiments2.cachedConfig == null) {
                    RxObservable source = experiments2.source;
                    Object defaultConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                    try {
                        RxBiFunction hook = RxStreamHooks.t;
                        source.e(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        RxFatalErrors.a(e);
                        RxStreamHooks.a(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = subscriber.e();
                    config = (ExperimentConfig) (value != null ? value : defaultConfig);
                } else {
                    config = experiments2.cachedConfig.config;
                }
                if (config != null) {
                    ExperimentConfig current;
                    if (experiments2.cachedConfig == null) {
                        RxObservable source = experiments2.source;
                        Object defaultConfig = ExperimentConfig.DEFAULT_INSTANCE;
                        RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                        try {
                            RxBiFunction hook = RxStreamHooks.t;
                            source.e(subscriber);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            RxFatalErrors.a(e);
                            RxStreamHooks.a(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object value = subscriber.e();
                        current = (ExperimentConfig) (value != null ? value : defaultConfig);
                    } else {
                        current = experiments2.cachedConfig.config;
                    }
                    settings8 = current.settings;
                    if (settings8 == null) {
                        settings8 = Settings2.DEFAULT_INSTANCE;
                    }
                } else {
                    settings8 = Settings2.DEFAULT_INSTANCE;
                }
            } else {
                settings8 = Settings2.DEFAULT_INSTANCE;
            }

            // With LSBS on, if any slot matches AdSlotPredicateHolder and there is no cuepoint or
            // the video is not DAI, every slot is dropped and ImmutableSizedList.b is returned. A diagnostics
            // event is logged first when a target exists.
            if (settings8.lsbsEnabled && slotsOfTypes.stream().anyMatch(new AdSlotPredicateHolder())
                    && (optionalOfNullable.isEmpty() || !playerResponseModel.isDai())) {
                // The diagnostics provider is fetched and the message is built even when the
                // target turns out to be null. In that case the slots are still dropped, but no
                // event is logged.
                LsbsDiagnostics lsbsDiagnostics = (LsbsDiagnostics) this.adBreakRequestSlotProvider.get();
                // The message is formatted with Locale.US and records the live, DAI and LIFA flags
                // plus the cuepoint id. With no cuepoint it reads, for example,
                // is_live.true;is_dai.false;is_lifa.false;cpid.no_cuepoint;
                String message = String.format(Locale.US,
                        "is_live.%s;is_dai.%s;is_lifa.%s;cpid.%s;",
                        Boolean.valueOf(playerResponseModel.isLive()),
                        Boolean.valueOf(playerResponseModel.isDai()),
                        Boolean.valueOf(playerResponseModel.isLifa()),
                        optionalOfNullable.isPresent() ? ((Cuepoint) optionalOfNullable.get()).id : "no_cuepoint");

                DiagnosticsTarget diagnosticsTarget = lsbsDiagnostics.target;
                if (diagnosticsTarget != null) {
                    // The event is logged under the name cuepoint_not_present_for_lsbs together
                    // with the target's label.
                    diagnosticsTarget.sink.logger.logEvent("cuepoint_not_present_for_lsbs", message, false, diagnosticsTarget.label);
                }
                // Returning here discards every matched slot, not only those that satisfied
                // AdSlotPredicateHolder.
                return ImmutableSizedList.b;
            }

            // Each matching slot is mapped with the same video id, player response, playback
            // context, response and optional cuepoint, then collected with ImmutableCollectors.a.
            return (ImmutableArrayList) slotsOfTypes.stream().map(new AdBreakSlotMapper(this, str2, playerResponseModel, playbackContext, adBreakResponseModel, optionalOfNullable)).collect(ImmutableCollectors.a);
        }

        // Reached only when no slot of the two types exists. Without a cuepoint,
        // createPlayerBytesFromResponse gets an empty cuepoint, and instreamAdBreak is passed on
        // without a null check.
        boolean noCuepoint = optionalOfNullable.isEmpty();
        Provider factoryProvider = this.controllerProvider;
        Optional optionalEmpty7;
        if (noCuepoint) {
            optionalEmpty7 = ((AdSlotFactory) factoryProvider.get()).createPlayerBytesFromResponse(
                    adBreakResponseModel, str2, playerResponseModel, playbackContext, instreamAdBreak, Optional.empty());
        } else {
            AdSlotFactory factory3 = (AdSlotFactory) factoryProvider.get();
            Cuepoint cuepoint2 = (Cuepoint) optionalOfNullable.get();
            // Only the cuepoint branch guards against a null break: it logs an ERROR and produces
            // no slot instead of calling the factory.
            if (instreamAdBreak == null) {
                ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.ad, "[Control flow] Attempted to create a live stream player bytes slot from a null ad break.");
                optionalEmpty7 = Optional.empty();
            } else {
                optionalEmpty7 = factory3.createPlayerBytesFromResponse(
                        adBreakResponseModel, str2, playerResponseModel, playbackContext, instreamAdBreak, Optional.of(cuepoint2));
            }
        }

        // Same wrapping as in forecasting: a present slot becomes a one-element ImmutableSizedList, otherwise
        // ImmutableSizedList.b is returned.
        if (true == optionalEmpty7.isPresent()) {
            Object[] arr = {optionalEmpty7.get()};
            for (int i = 0; i <= 0; i++) {
                if (arr[i] == null) {
                    String message = StringHelper.concat(i, "at index ");
                    throw new NullPointerException(message);
                }
            }
            optionalEmpty7 = Optional.ofNullable(new ImmutableSizedList(arr, 1));
        }
        // An empty Optional from either factory call, or from the null-break branch, ends as
        // ImmutableSizedList.b.
        return (ImmutableArrayList) optionalEmpty7.orElse(ImmutableSizedList.b);
    }
}
