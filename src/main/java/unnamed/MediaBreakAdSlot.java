/*
 * Runs a media-break layout, such as a survey, a survey interstitial, an end-of-video ad or
 * another PlayerAd, by offering it to an ordered list of display listeners. onSlotStart picks the
 * path. Survey interstitials are entered and exited at once or handed to a listener. Standalone
 * pre-rolls play immediately. Otherwise the play-next-in-queue setting decides whether to wait on
 * the AdBreakController before playAdBreak. playAdBreak keeps the first listener that accepts and
 * otherwise recovers according to a scenario code. onAdBreakEnd logs termination, cleans up,
 * dismisses the listener, publishes AD_VIDEO_ENDED and may advance the queue.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.ads.model.AdVideoEnd;
import com.google.android.libraries.youtube.ads.model.MediaBreakAd;
import com.google.android.libraries.youtube.ads.model.PlayerAd;
import com.google.android.libraries.youtube.ads.model.SurveyAd;
import com.google.android.libraries.youtube.ads.model.SurveyInterstitialAd;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;

import java.util.Optional;

import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Provider;

@AdSlotSpec(
        slotType = SlotType.SLOT_TYPE_PLAYER_BYTES,
        layoutType = LayoutType.LAYOUT_TYPE_MEDIA_BREAK,
        requestType = {BreakAdKey.class, BreakSlotKey.class},
        triggers = {ContentCpnKey.class, PlayerResponseKey.class})
public final class MediaBreakAdSlot implements AdLayoutRenderer, SlotCallback {

    public final BreakHandler breakHandler;
    // Candidates tried in list order; the first whose tryDisplay returns true becomes
    // selectedListener. Iteration sees a snapshot of the copy-on-write list.
    private final CopyOnWriteArrayList<AdListenerEntry> listeners;
    private final AdSlotListener adListener;
    // Derived from the slot, layout and client context; passed unchanged to onAdBreakStart.
    private final Long timeoutMillis;
    private final String slotId;
    public final AdCallbacks callbacks;
    private final AdBreakController adBreakController;
    public final ExternalContext adRequest;
    // The enclosing slot.
    public final AdSlotRequest slotData;
    // The associated layout
    public final PlaybackState layoutData;
    public final Provider playerProvider;
    public final AdBreakType adType;
    public final MediaBreakAd mediaBreakAd;
    // Listener currently showing the break, or null; set by playAdBreak or the survey path, then
    // dismissed and cleared in onAdBreakEnd.
    public AdListenerEntry selectedListener;
    private final PlayerResponseModel playerResponse;
    public final LayoutListener displayHelper;
    private final Provider reporterProvider;
    private final AdCleanup adCleanup;
    // Null when the ad is an AdVideoEnd, so only other ads publish an AD_VIDEO_ENDED event at
    // break end.
    private final VideoEndDispatcher videoEndDispatcher;
    // True only for pre-rolls that AdEligibilityUtil accepts as standalone; such breaks bypass the
    // play-next-in-queue handling at both start and end.
    private final boolean isStandalone;
    private final boolean isPreRoll;
    private final boolean isMidRoll;
    private final boolean isPostRoll;
    private final ClientContext clientContext;

    public MediaBreakAdSlot(AdCallbacks callbacks, BreakHandler breakHandler,
            LayoutListener displayHelper,
            CopyOnWriteArrayList<AdListenerEntry> listeners, AdSlotListener adListener,
            AdCleanup adCleanup, ClientContext clientContext, AdVideoFactory adVideoFactory,
            AdSlotRequest adSlot, PlaybackState playbackState,
            AdBreakController adBreakController, Provider playerProvider, Provider reporterProvider) {
        this.callbacks = callbacks;
        this.breakHandler = breakHandler;
        this.displayHelper = displayHelper;
        this.listeners = listeners;
        this.adListener = adListener;
        this.adCleanup = adCleanup;
        this.clientContext = clientContext;
        this.slotData = adSlot;
        this.layoutData = playbackState;
        this.adBreakController = adBreakController;
        this.playerProvider = playerProvider;
        this.reporterProvider = reporterProvider;
        // MediaBreakAdKey takes priority; BreakAdKey is read only when that key is absent.
        if (((AdContextMap) playbackState.getLayoutDataMap()).entries.containsKey(MediaBreakAdKey.class)) {
            this.mediaBreakAd = (MediaBreakAd) playbackState.getLayoutDataMap().get(MediaBreakAdKey.class);
        } else {
            this.mediaBreakAd = (MediaBreakAd) playbackState.getLayoutDataMap().get(BreakAdKey.class);
        }

        this.slotId = (String) adSlot.getSlotMetadata().get(ContentCpnKey.class);
        this.playerResponse = (PlayerResponseModel) adSlot.getSlotMetadata().get(PlayerResponseKey.class);
        this.adType = AdUtil.getBreakType(adSlot, playbackState);
        this.isPreRoll = adType.equals(AdBreakType.PRE_ROLL);
        this.isMidRoll = adType.equals(AdBreakType.MID_ROLL);
        this.isPostRoll = adType.equals(AdBreakType.POST_ROLL);
        this.isStandalone = AdEligibilityUtil.isStandaloneEligible(clientContext, playerResponse)
                && AdBreakType.PRE_ROLL.equals(adType);
        this.timeoutMillis = AdUtil.getTimeoutMillis(adSlot, playbackState, clientContext);
        this.videoEndDispatcher = this.mediaBreakAd instanceof AdVideoEnd ? null :
                new VideoEndDispatcher(adVideoFactory, this.mediaBreakAd, adType, playerResponse);
        // Carries empty metadata, unlike the request built for termination logging in
        // onAdBreakEnd.
        this.adRequest = new ExternalContext(ExternalContext.create(slotId, playerResponse, false), "");
    }

    @Override
    public void onAdBreakEnd(int reason) {
        // Ads settings come from the client config, resolved the same way twice; a missing client
        // context or null adsSettings yields Settings2.DEFAULT_INSTANCE.
        ClientContext clientContext = this.clientContext;
        Settings2 settings;
        if (clientContext != null) {
            ClientConfig clientExperiments;
            if (clientContext.config == null) {
                // No cached config yet: block for the first one emitted.
                RxObservable configStream = clientContext.configStream;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                // A NullPointerException is rethrown as is; other throwables go to RxFatalErrors.a and
                // RxStreamHooks.a and are rethrown as the cause of a new NullPointerException.
                try {
                    configStream.e(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException(
                            "Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = subscriber.e();
                clientExperiments = (ClientConfig) (value != null ? value : defaultConfig);
            } else {
                clientExperiments = clientContext.config;
            }
            if (clientExperiments != null) {
                ClientConfig currentExperiments;
                if (clientContext.config == null) {
                    RxObservable configStream = clientContext.configStream;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                    try {
                        configStream.e(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        RxFatalErrors.a(e);
                        RxStreamHooks.a(e);
                        NullPointerException npe = new NullPointerException(
                                "Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = subscriber.e();
                    currentExperiments = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                    currentExperiments = clientContext.config;
                }
                settings = currentExperiments.adsSettings;
                if (settings == null) {
                    settings = Settings2.DEFAULT_INSTANCE;
                }
            } else {
                settings = Settings2.DEFAULT_INSTANCE;
            }
        } else {
            settings = Settings2.DEFAULT_INSTANCE;
        }

        // Termination is logged only when the setting is on and the reason maps to a phase other
        // than UNSPECIFIED; the logged request carries the ad's q string, or an empty string when
        // q is empty.
        if (settings.logTerminationPhaseEvents) {

            PhaseEvent phase = AdRenderingUtil.toTerminationPhase(reason);
            if (phase != PhaseEvent.PHASE_AD_PLAYBACK_TERMINATION_EVENT_UNSPECIFIED) {
                String adFormatParams = mediaBreakAd.q;
                ExternalContext request = new ExternalContext(
                        ExternalContext.create(slotId, playerResponse, false),
                        TextUtils.isEmpty(adFormatParams) ? "" : adFormatParams);
                EventLogger eventLogger = (EventLogger) reporterProvider.get();
                AdRenderingUtil.logRenderingEvent(eventLogger, slotData, request,
                        RenderingEventType.RENDERING_EVENT_TYPE_PHASE_AD_PLAYBACK_TERMINATION_EVENTS,
                        phase, layoutData, 0);
            }
        }
        // Completion is reported only for reason 0 and only for survey or end-of-video ads.
        if (reason == 0 && (mediaBreakAd instanceof SurveyAd
                || mediaBreakAd instanceof AdVideoEnd)) {

            adListener.onAdCompleted();
        }
        // Reasons 1 and 4 skip cleanup; every other reason, including 0, cleans the ad up.
        if (reason != 4 && reason != 1) {
            adCleanup.cleanUp(mediaBreakAd);
        }

        // Clearing after dismissal means a repeated end call will not dismiss the same listener
        // again.
        if (selectedListener != null) {

            selectedListener.dismiss();
            selectedListener = null;
        }
        adListener.onAdExit();
        if (!(mediaBreakAd instanceof AdVideoEnd)) {

            // The event goes first to the publisher's local dispatcher, then is queued on the
            // event bus and executed as a trace-wrapped AdEventDispatchTask under the default key.
            if (videoEndDispatcher != null) {
                PlayerAd ad = videoEndDispatcher.ad;
                PlayerResponseModel response = videoEndDispatcher.playerResponse;
                AdBreakType breakType = videoEndDispatcher.breakType;
                AdVideoEvent event = new AdVideoEvent(AdVideoEventType.AD_VIDEO_ENDED, breakType, response, ad, null);
                AdEventPublisher publisher = videoEndDispatcher.publisher;
                publisher.localDispatcher.dispatch(event);
                Optional eventBus = publisher.eventBus;
                AdEventEnvelope envelope = new AdEventEnvelope(event);
                eventBus.isPresent();
                Object bus = eventBus.get();
                Object payload = envelope.event;
                Object key = AdEventDispatcher.DEFAULT_KEY;
                payload.getClass().getSimpleName();
                ((AdEventDispatcher) bus).onEventQueued(payload);
                Runnable runnable = TraceWrapper.wrap(new AdEventDispatchTask((AdEventDispatcher) bus, key, payload));
                ((AdEventDispatcher) bus).execute(runnable, false);
            }
        }
        // Layout exit is reported for every reason, before any queue advance.
        callbacks.onLayoutExited(adRequest, slotData, layoutData, reason);
        // Non-standalone breaks with play-next-in-queue enabled tell the controller the break
        // ended for any reason, but the queue advances only on reason 0.
        if (!this.isStandalone
                && AdSchedulingUtil.isPlayNextInQueueEnabled(clientContext, playerResponse.isLive(), playerResponse.isDai(),
                this.isPreRoll, this.isMidRoll, this.isPostRoll, false)) {
            this.adBreakController.onBreakEnded();
            if (reason == 0) {
                try {
                    PlaybackTimeline playbackTimeline = (PlaybackTimeline) slotData.getSlotMetadata()
                            .get(PlaybackTimelineKey.class);
                    Timeline timeline = playbackTimeline.getTimeline();
                    // A missing timeline becomes AdPlaybackException code 118, so it reaches the
                    // same logging as other advance failures.
                    if (timeline != null) {
                        timeline.playNextInQueue();
                    } else {
                        throw new AdPlaybackException("Null playback timeline for Play Next in Queue",
                                118);
                    }
                } catch (AdPlaybackException e) {
                    String errorMessage = String.valueOf(e);
                    if (errorMessage != null) {
                        // Logged at WARNING or ERROR, as AdLogger.shouldLogAsWarning decides for
                        // the slot.
                        if (AdLogger.shouldLogAsWarning(slotData)) {
                            AdLogger.logSlotIssue(ECatcherLog.Level.WARNING, slotData, errorMessage);
                        } else {
                            AdLogger.logSlotIssue(ECatcherLog.Level.ERROR, slotData, errorMessage);
                        }
                    }
                }
            }
        }
    }

    // Runs playAdBreak directly, without the survey, standalone or readiness routing of
    // onSlotStart.
    @Override
    public void onSlotEntered() {

        playAdBreak();
    }

    @Override
    public void onSlotPause() {

    }

    @Override
    public void onSlotStarted() {

    }

    @Override
    public void onSlotStart() {
        // Survey interstitials never go through playAdBreak.
        if (mediaBreakAd instanceof SurveyInterstitialAd) {

            boolean override = ((AdContextMap) layoutData.getLayoutDataMap()).entries.containsKey(SurveyOverrideKey.class);
            // Only with the override key is the ad offered to listeners; without it, the layout is
            // entered, exited with reason 0 and reported finished at once.
            if (override) {
                callbacks.onLayoutEntered(adRequest, slotData, layoutData);
                // The first listener that accepts display is kept and the method returns; the
                // Optional round-trip yields the listener itself.
                for (AdListenerEntry listener : listeners) {
                    if (listener.tryDisplay()) {
                        selectedListener = Optional.of(listener).orElse(null);
                        return;
                    }
                }

                // No listener accepted, so the VIDEO_ERROR scenario code decides. A non-zero code
                // exits with reason 1 and fails the layout with AdError 45 through the SlotHost's
                // listener; zero exits and finishes with reason 0.
                selectedListener = (AdListenerEntry) Optional.empty().orElse(null);
                AdErrorScenario simplifiedScenario = AdErrorScenario.VIDEO_ERROR;
                int reason = AdErrorScenario.toCode(simplifiedScenario);
                if (reason != 0) {
                    callbacks.onLayoutExited(adRequest, slotData, layoutData, 1);
                    AdError error = new AdError(
                            ConcatHelper.concat(reason, "Unrecognized scenario for survey interstitial: "), 45);
                    // The cast requires breakHandler to be a SlotHost.
                    SlotHost slotStarter = (SlotHost) breakHandler;
                    slotStarter.slotListener.onLayoutFailed(
                            slotStarter.slotContext,
                            slotStarter.layoutContext,
                            error,
                            10);
                } else {
                    callbacks.onLayoutExited(adRequest, slotData, layoutData, 0);
                    breakHandler.onLayoutFinished(layoutData, 0);
                }
            } else {
                callbacks.onLayoutEntered(adRequest, slotData, layoutData);
                callbacks.onLayoutExited(adRequest, slotData, layoutData, 0);
                breakHandler.onLayoutFinished(layoutData, 0);
            }
        } else if (isStandalone) {

            playAdBreak();
        } else {
            // With play-next-in-queue enabled, the break plays at once if the controller is ready;
            // otherwise the timeline and this slot go to awaitReady. An AdPlaybackException from
            // either step becomes a layout failure with its message and error code.
            if (AdSchedulingUtil.isPlayNextInQueueEnabled(clientContext, playerResponse.isLive(), playerResponse.isDai(),
                    this.isPreRoll, this.isMidRoll, this.isPostRoll, false)) {
                try {
                    AdBreakController controller = adBreakController;
                    if (controller.isReady()) {

                        playAdBreak();
                    } else {
                        controller.awaitReady(
                                (PlaybackTimeline) slotData.getSlotMetadata().get(PlaybackTimelineKey.class), this);
                    }
                } catch (AdPlaybackException e) {

                    ((SlotHost) breakHandler).slotListener
                            .onLayoutFailed(((SlotHost) breakHandler).slotContext,
                                    ((SlotHost) breakHandler).layoutContext,
                                    new AdError(e.getMessage(), e.errorCode),
                                    10);
                }
            } else {

                // Play-next-in-queue disabled: play immediately.
                playAdBreak();
            }
        }
    }

    // Notifies adListener, using the wrapped ad for AdVideoEnd, and then breakHandler; it then
    // asks the provided AdListenerProvider to request display and offers the ad to each listener
    // in order.
    private void playAdBreak() {

        PlayerAd adToPlay = mediaBreakAd instanceof AdVideoEnd ? ((AdVideoEnd) mediaBreakAd).e
                : mediaBreakAd;
        adListener.onAdBreakStart(slotId, adToPlay, adType, timeoutMillis);
        breakHandler.onLayoutStarted();

        Provider adProvider = playerProvider;
        ((AdListenerProvider) adProvider.get()).onDisplayRequested(mediaBreakAd, adType);
        for (AdListenerEntry listener : listeners) {
            // The first acceptance wins: display is marked started, the layout is entered and the
            // listener is stored; remaining listeners are not tried.
            if (listener.tryDisplay()) {
                ((AdListenerProvider) playerProvider.get()).onDisplayStarted(mediaBreakAd, adType);

                callbacks.onLayoutEntered(adRequest, slotData, layoutData);
                selectedListener = Optional.of(listener).orElse(null);
                return;
            }
        }

        ((AdListenerProvider) playerProvider.get()).onDisplayFailed(mediaBreakAd,
                AdErrorScenario.VIDEO_ERROR, adType);
        // No listener displayed the ad; after the failure report, the VIDEO_ERROR scenario code
        // selects the recovery.
        selectedListener = (AdListenerEntry) Optional.empty().orElse(null);

        int scenario = AdErrorScenario.toCode(AdErrorScenario.VIDEO_ERROR);
        switch (scenario) {
            // Code 0 ends the break through onAdBreakEnd(0), then reports the layout finished with
            // the same reason.
            case 0:
                onAdBreakEnd(0);

                breakHandler.onLayoutFinished(layoutData, 0);
                return;
            // Code 1 fails the layout with AdError 44 without running the end steps.
            case 1:
                ((SlotHost) breakHandler).slotListener
                        .onLayoutFailed(((SlotHost) breakHandler).slotContext,
                                ((SlotHost) breakHandler).layoutContext,
                                new AdError("Custom display error", 44),
                                10);
                return;
            case 2:
                // Code 2 ends with reason 2 when dU() is positive; otherwise it hands the layout
                // to displayHelper's custom-display failure with reason 2.
                if (mediaBreakAd.dU() > 0) {

                    onAdBreakEnd(2);
                    breakHandler.onLayoutFinished(layoutData, 2);
                } else {

                    displayHelper.onCustomDisplayFailed(layoutData, 2);
                }
                return;
            // Any other code fails the layout with AdError 45 naming that code.
            default:
                AdError error = new AdError(
                        ConcatHelper.concat(scenario, "Unrecognized scenario for custom display: "), 45);
                ((SlotHost) breakHandler).slotListener.onLayoutFailed(((SlotHost) breakHandler).slotContext,
                        ((SlotHost) breakHandler).layoutContext, error,
                        10);
        }
    }

    @Override
    public void onSlotIdle() {

    }

    // Returns the layout given at construction.
    @Override
    public PlaybackState getLayoutData() {
        return layoutData;
    }

    @Override
    public void onSlotStop() {

    }

    @Override
    public void onSlotRelease() {

    }

}
