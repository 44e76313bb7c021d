/*
 * Decides which ad slots to build and schedule for a video. It turns player responses into
 * playback-tracking, below-player and player-bytes slots, and spreads extra ad-break request slots
 * across the gaps between mid-rolls. onVideoLoaded and prepareAds schedule work on the slot
 * manager reached through adEventProvider, passing tasks that hold this controller, while
 * createSlots and scheduleAdBreakRequests build the slot lists. lastVideoId and started record
 * which video was last prepared and whether its later-phase scheduling ran; adLayout, set by
 * onSeekCompleted, shapes slot creation, and createSlots uses pendingState at most once. Ad
 * settings come from the client context's ads config, read again on each use, and a small
 * synchronized hand-off holds at most one media break until the break before it ends.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakRendererModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Comparator;
import java.util.Optional;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import javax.inject.Provider;

/**
 * Implements four listener interfaces, but most of their callbacks are empty here; among the
 * overridden methods only onSlotReleased, prepareAds, onVideoLoaded and onSeekCompleted do any
 * work.
 */
public final class AdBreakController implements AdTrackingListener, AdRequestListener, VideoPlaybackListener, AdPlaybackListener {
    /**
     * Supplies the AdSlotFactory. createSlots and scheduleAdBreakRequests fetch it again at each
     * use, both to build slots and for its slotIdGenerator, which mints slot and trigger ids.
     */
    public final Provider adBreakFactoryProvider;
    /**
     * Supplies the AdBreakSource that lists a response's instream breaks when createSlots has no
     * pending state to reuse.
     */
    public final Provider adBreakListProvider;
    public final Provider adBreakProvider;
    /**
     * Cast to ProviderHolder2 at each use; its delegate yields the AdSlotManager, and a null
     * delegate makes scheduling throw IllegalStateException.
     */
    private final Provider adEventProvider;
    private final Provider adOverlayProvider;
    /**
     * Yields an AdRequestContext whose createSlotId names a hand-built pre-roll slot when no
     * pending slot id is available.
     */
    private final Provider adTriggerProvider;
    private final Provider cuePointProvider;
    protected final ClientContext clientContext;
    /**
     * Pairs the video id last passed through the break path of createSlots with the break list
     * used for it; every such call overwrites it, whether or not a slot results.
     */
    public AbstractMap.SimpleEntry lastBreakEntry;
    /**
     * Written only by onSeekCompleted. createSlots skips the below-player slot for INLINE_IN_FEED
     * and passes this value, possibly null, to the slot factory.
     */
    public PlayerViewMode adLayout;
    /**
     * One-shot input to createSlots, which reads it and sets it back to null. When it is present
     * and kept, its breaks, slot entries, slot id and playback state take the place of freshly
     * computed ones.
     */
    private volatile PendingBreakState pendingState;
    /**
     * Its delegate yields the player component whose status decides whether createSlots keeps a
     * pending state.
     */
    private final Provider playerProvider;
    /**
     * Holds the latest phase passed to onVideoLoaded; in this class it is only ever written.
     */
    private VideoStage playbackState;
    /**
     * Holds the video id whose ads were last scheduled by prepareAds or onVideoLoaded. It becomes
     * null on an ordinal-0 phase, and onVideoLoaded compares against it to avoid preparing the
     * same video twice.
     */
    private String lastVideoId;
    /**
     * Yields the AdRequestListener2 that createSlots tells to expect ads.
     */
    private final Provider adPlaybackHandlerProvider;
    private final Provider adRequestProvider;
    /**
     * Yields the AdStateStore that keeps the value of r() from a response when preparation starts.
     */
    private final Provider adStateProvider;
    private final Provider adTrackerProvider;
    /**
     * Supplies the TimelineListener that is registered on the playback timeline at the first
     * ordinal-8 phase for a prepared video.
     */
    private final Provider playbackTrackingProvider;
    /**
     * Records whether the ordinal-8 phase has already scheduled slot work for lastVideoId; it is
     * reset each time a new video is prepared.
     */
    private boolean started;

    /**
     * Stores the providers without calling any of them, so no dependency is resolved during
     * construction. State starts with an empty video id, not started, phase NEW, and no pending or
     * last break.
     */
    public AdBreakController(final Provider adBreakProvider, final Provider adEventProvider, final Provider adBreakListProvider, final Provider adTriggerProvider, final Provider adBreakFactoryProvider, final Provider adTrackerProvider, final Provider playerProvider, final Provider playbackTrackingProvider, final Provider adPlaybackHandlerProvider, final Provider adStateProvider, final ClientContext clientContext, final Provider cuePointProvider, final Provider adRequestProvider, final Provider adOverlayProvider) {
        this.pendingState = null;
        this.lastBreakEntry = null;
        this.playbackState = VideoStage.NEW;
        // An empty id can never match the check in onVideoLoaded's ordinal-8 branch, so nothing is
        // scheduled until a video has been prepared.
        this.lastVideoId = "";
        this.started = false;
        this.adBreakProvider = adBreakProvider;
        this.adEventProvider = adEventProvider;
        this.adBreakListProvider = adBreakListProvider;
        this.adTriggerProvider = adTriggerProvider;
        this.adBreakFactoryProvider = adBreakFactoryProvider;
        this.adTrackerProvider = adTrackerProvider;
        this.playerProvider = playerProvider;
        this.playbackTrackingProvider = playbackTrackingProvider;
        this.adPlaybackHandlerProvider = adPlaybackHandlerProvider;
        this.adStateProvider = adStateProvider;
        this.clientContext = clientContext;
        this.cuePointProvider = cuePointProvider;
        this.adRequestProvider = adRequestProvider;
        this.adOverlayProvider = adOverlayProvider;
    }

    /**
     * Returns the breakId of the first request slot in the break's list that has bit 0x2 set, or
     * null when no slot has that bit. A slot with the bit but no breakId yields
     * AdBreakId.DEFAULT_INSTANCE rather than null, so it still counts as found. createSlots builds
     * a pre-roll slot by hand only when this returns null for the first break.
     */
    public static AdBreakId findCommand(final InstreamAdBreak instreamAdBreak) {
        for (final AdBreakRequestSlot adBreakRequestSlot : (Iterable<AdBreakRequestSlot>) instreamAdBreak.b.b.requestSlots) {
            if ((adBreakRequestSlot.flags & 0x2) != 0x0) {
                AdBreakId d;
                if ((d = adBreakRequestSlot.breakId) == null) {
                    d = AdBreakId.DEFAULT_INSTANCE;
                }
                return d;
            }
        }
        return null;
    }

    /**
     * Searches renderers in list order, and within each renderer its request slots in order, for
     * the first slot with bit 0x20 set, and returns that slot's triggerInfo or
     * AdTriggerInfo.DEFAULT_INSTANCE. Any non-null result sends createSlots down the tracking-slot
     * path instead of the break path.
     */
    private static AdTriggerInfo findPlaybackParams(final PlayerResponseModel playerResponseModel) {
        for (final AdBreakRenderer adBreakRenderer : (List<AdBreakRenderer>) playerResponseModel.getAdBreakRenderers()) {
            final Iterator iterator2 = adBreakRenderer.requestSlots.iterator();
            while (iterator2.hasNext()) {
                final AdBreakRequestSlot adBreakRequestSlot = (AdBreakRequestSlot) iterator2.next();
                if ((adBreakRequestSlot.flags & 0x20) != 0x0) {
                    AdTriggerInfo adTriggerInfo;
                    if ((adTriggerInfo = adBreakRequestSlot.triggerInfo) == null) {
                        adTriggerInfo = AdTriggerInfo.DEFAULT_INSTANCE;
                    }
                    return adTriggerInfo;
                }
            }
        }
        return null;
    }

    /** Returns the current client config, waiting on the config source when none is cached. */
    private static ClientConfig currentClientConfig(final ClientContext context) {
        if (context.cachedConfig != null) {
            return context.cachedConfig;
        }
        final ConfigSource configSource = context.configSource;
        final Object fallback = ClientConfig.DEFAULT_INSTANCE;
        final BlockingValueObserver observer = new BlockingValueObserver();
        try {
            final SubscribeHook hook = ReactivePlugins.onSubscribeHook;
            // Subscribes a blocking observer to the config source; blockingGet below then supplies
            // the value the source emitted.
            configSource.subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            ReactivePlugins.onError(e);
            final NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
        final Object value = observer.blockingGet();
        // If the observer ends with no value, ClientConfig.DEFAULT_INSTANCE is returned instead of
        // null.
        return (ClientConfig) (value != null ? value : fallback);
    }

    /** Reads the ads config of the client context, falling back to the default instance. */
    private AdsConfig adsConfig() {
        final ClientContext context = this.clientContext;
        AdsConfig config;
        if (context != null) {
            // A null client context, a null client config and a config without adsConfig all lead
            // to AdsConfig.DEFAULT_INSTANCE. Each call reads the config again, so repeated calls
            // within one method may each subscribe when nothing is cached.
            if (currentClientConfig(context) != null) {
                config = currentClientConfig(context).adsConfig;
                if (config == null) {
                    config = AdsConfig.DEFAULT_INSTANCE;
                }
            } else {
                config = AdsConfig.DEFAULT_INSTANCE;
            }
        } else {
            config = AdsConfig.DEFAULT_INSTANCE;
        }
        return config;
    }

    /**
     * Clears the channel token held by a released slot. createSlots stores a ChannelTokenTrigger
     * under its class key in hand-built pre-roll properties, and this sets that token back to
     * null. A null request, a request without the key, or a null stored token is left alone.
     */
    @Override
    public final void onSlotReleased(final AdSlotRequest adSlotRequest) {
        int initToken = AdPolicies.initToken;
        if (adSlotRequest != null && ((AdContextMap) adSlotRequest.properties()).map.containsKey(ChannelTokenTrigger.class)) {
            final ChannelToken channelToken = (ChannelToken) adSlotRequest.properties().get(ChannelTokenTrigger.class);
            if (channelToken != null) {
                channelToken.set(null);
            }
        }
    }

    /**
     * Chooses how ads for a video are prepared, wraps the work in a prepare task, and schedules
     * that task on the slot manager with the argument 2. A response is handled only when S() is
     * false and deferred loading applies or the response is eligible with player ads; otherwise
     * AdPrepareResult.EMPTY is used. Only the deferred path puts a future into the returned
     * Optional; the non-deferred and OnPrepareError paths return it empty.
     */
    @Override
    public final Optional prepareAds(final PlayerResponseModel playerResponseModel, final PlaybackContext playbackContext, final String s) {
        final AdStateStore adStateStore = (AdStateStore) this.adStateProvider.get();
        // All three dependencies are fetched up front on every call, even when the response is
        // rejected and they go unused.
        final AdLoader adLoader = (AdLoader) this.adRequestProvider.get();
        final AdPlaybackObserver adPlaybackObserver = (AdPlaybackObserver) this.adOverlayProvider.get();
        final PrepareCallback prepareCallback = new PrepareCallback(this, playerResponseModel, playbackContext, s);
        int initToken = AdPolicies.initToken;
        final ClientContext clientContext = this.clientContext;
        final boolean deferredRequestEnabled = adsConfig().deferredAdRequestEnabled;
        // eligible and deferred are 0/1 ints used as flags. Both can be 1 at once, and in that
        // case the deferred branch below wins.
        final int eligible = (AdPolicies.isEligible(clientContext, playerResponseModel) && AdPolicies.hasPlayerAds(playerResponseModel)) ? 1 : 0;
        int deferred = 0;
        if (deferredRequestEnabled && AdPolicies.allowsDeferredLoading(playerResponseModel)) {
            deferred = 1;
        }
        AdPrepareResult result;
        // For example, with deferred requests enabled, a response that allows deferred loading and
        // S() false, deferred is 1 and the branch is entered even when the response is ineligible.
        // hasPlayerAds plus not excluded then selects the deferred future.
        if (!playerResponseModel.S() && (deferred != 0 || eligible != 0)) {
            final Object metadata = playerResponseModel.r();
            // Metadata is stored before the ad checks, so responses that end on the OnPrepareError
            // path still leave it in the AdStateStore.
            if (metadata != null) {
                adStateStore.store(metadata);
            }
            if (AdPolicies.hasPlayerAds(playerResponseModel) && !AdPolicies.isExcluded(playerResponseModel)) {
                if (deferred != 0) {
                    // The same reference goes both to the future's resolver and, below, to
                    // OnLoadCallback; this links the prepare task to the future that callers
                    // receive.
                    final AtomicReference reference = new AtomicReference<>();
                    final ListenableFuture future = CallbackToFutureAdapter.getFuture(new ReferenceCompleter(reference));
                    final OnAttachCallback onAttachCallback = new OnAttachCallback();
                    long traceId = Tracing.sequence;
                    final TraceState traceState = (TraceState) Tracer.STATE.get();
                    final Trace span = traceState.trace;
                    // Uses the thread's current trace span, or TraceRoots.currentOrRoot when there
                    // is no span or it is Traces.EMPTY, so OnAttachCallback runs inside a traced
                    // function.
                    final Trace currentSpan = span == null || span == Traces.EMPTY ? TraceRoots.currentOrRoot(traceState) : span;
                    final TracedFunction tracedFunction = new TracedFunction(currentSpan, onAttachCallback);
                    final DirectExecutor executor = DirectExecutor.INSTANCE;
                    int fallbackInitToken = CatchingFutureBase.flags;
                    // Falls back on any exception of the future.
                    final ExceptionCatchingFuture fallbackFuture = new ExceptionCatchingFuture(future, Exception.class, tracedFunction);
                    // Registers the exception-catching wrapper as a listener on the source future
                    // using DirectExecutor. Callers receive the wrapper, not the source future.
                    future.addListener(fallbackFuture, executor);
                    final OnLoadCallback onLoadCallback = new OnLoadCallback(prepareCallback, reference, clientContext, adLoader, s, playerResponseModel);
                    result = new AdPrepareResult(Optional.of(fallbackFuture), onLoadCallback);
                } else {
                    // On the non-deferred path the future stays inside ErrorHandlingPrepare,
                    // together with a new false flag and the overlay observer, so no future is
                    // returned to the caller.
                    final AtomicReference reference = new AtomicReference<>();
                    final ListenableFuture future = CallbackToFutureAdapter.getFuture(new ReferenceCompleter(reference));
                    final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                    final ErrorHandlingPrepare errorHandlingPrepare = new ErrorHandlingPrepare(prepareCallback, reference, atomicBoolean, adPlaybackObserver, playbackContext, future);
                    // No future goes to the caller on this path; ErrorHandlingPrepare alone holds
                    // the future.
                    result = new AdPrepareResult(Optional.empty(), errorHandlingPrepare);
                }
            } else {
                // Responses that entered the branch but have no player ads, or are excluded, still
                // get a task; that task only wraps prepareCallback in OnPrepareError.
                result = new AdPrepareResult(Optional.empty(), new OnPrepareError(prepareCallback));
            }
        } else {
            result = AdPrepareResult.EMPTY;
        }
        final Supplier prepareTask = result.prepareTask;
        Optional future;
        // Only a result that carries a task changes state. lastVideoId is claimed and started is
        // reset, so onVideoLoaded's ordinal-8 branch will schedule once for this video.
        if (prepareTask != null) {
            this.lastVideoId = s;
            this.started = false;
            final Provider2 delegate = ((ProviderHolder2) this.adEventProvider).delegate;
            // A null delegate throws IllegalStateException here. This happens before anything is
            // scheduled but after lastVideoId and started have already been updated.
            if (delegate == null) {
                throw new IllegalStateException();
            }
            final AdSlotManager adSlotManager = (AdSlotManager) delegate.get();
            final AdRequestFactory adRequestFactory = AdRequestFactory.INSTANCE;
            boolean hasVideoId = false;
            // A null or empty id is sent as an empty string in the playback request.
            if (!TextUtils.isEmpty(s)) {
                hasVideoId = true;
            }
            // The request carries the response's isLive, isDai and S() values together with a
            // fixed false and an empty request id; prepareTask runs as the scheduled work.
            adSlotManager.schedule(2, new AdRequestPayload(new AdPlaybackRequest(hasVideoId ? s : "", playerResponseModel.isLive(), playerResponseModel.isDai(), playerResponseModel.S(), false), new AdRequestId("")), prepareTask);
            future = result.future;
        } else {
            future = Optional.empty();
        }
        return future;
    }

    /**
     * Builds the slot list for one response and video id s. When some request slot has bit 0x20,
     * the list holds a playback-tracking slot, plus a below-player slot when the layout is not
     * INLINE_IN_FEED and payload bit 0x1000000 is set. Otherwise the method uses up pendingState,
     * builds at most one player-bytes slot from the breaks, and may append player-bytes slots from
     * the payload. Every slot and trigger id comes from the factory's slotIdGenerator.
     */
    public final List createSlots(final PlayerResponseModel playerResponseModel, final PlaybackContext playbackContext, final String s, final ChannelToken channelToken) {
        final List adBreakRenderers = playerResponseModel.getAdBreakRenderers();
        final AdBreakPayload payload = playerResponseModel.w();
        final SlotType slotTypePlayerBytes = SlotType.SLOT_TYPE_PLAYER_BYTES;
        final Object[] playerBytesTypes = { slotTypePlayerBytes };
        // Checks that each element of the one-element array is non-null and throws a
        // NullPointerException naming the index otherwise. The same check comes before every
        // ImmutableAdSlotList built from an array below.
        for (int i = 0; i <= 0; i++) {
            if (playerBytesTypes[i] == null) {
                throw new NullPointerException(StringHelpers.concat(i, "at index "));
            }
        }
        final AdSlotList playerBytesEntries = AdBreakFilter.slotEntriesOfType(payload, new ImmutableAdSlotList(playerBytesTypes, 1));
        // Tells the playback handler to expect ads when any renderer's request slots match
        // SlotMatchPredicate or the payload holds player-bytes entries. This happens on both
        // paths, before any slot is built.
        if ((!adBreakRenderers.isEmpty() && adBreakRenderers.stream().flatMap(new AdBreakSlotsFunction()).anyMatch(new SlotMatchPredicate())) || !playerBytesEntries.isEmpty()) {
            ((AdRequestListener2) this.adPlaybackHandlerProvider.get()).notifyAdsExpected();
        }
        final List slots = new ArrayList<>();
        // A request slot with bit 0x20 selects the tracking path. The else branch, which is the
        // only place pendingState is read and cleared, is then skipped, so a pending state remains
        // for a later call.
        if (findPlaybackParams(playerResponseModel) != null) {
            if (findPlaybackParams(playerResponseModel) != null) {
                final AdTriggerInfo playbackParams = findPlaybackParams(playerResponseModel);
                final Provider adBreakFactoryProvider = this.adBreakFactoryProvider;
                final AdRequestContext adBreakProvider = ((AdSlotFactory) adBreakFactoryProvider.get()).slotIdGenerator;
                final SlotType slotTypePlaybackTracking = SlotType.SLOT_TYPE_PLAYBACK_TRACKING;
                // The tracking slot's id is minted first because its fulfillment and expiration
                // triggers both refer to it.
                final String trackingSlotId = adBreakProvider.createSlotId();
                final TriggerType beforeContentStarted = TriggerType.TRIGGER_TYPE_BEFORE_CONTENT_VIDEO_ID_STARTED;
                final String beforeContentTriggerId = adBreakProvider.createTriggerId(beforeContentStarted);
                final Object[] scheduleTriggers = { new BeforeContentStartedTrigger(beforeContentTriggerId, beforeContentStarted, false, s) };
                for (int i = 0; i <= 0; i++) {
                    if (scheduleTriggers[i] == null) {
                        throw new NullPointerException(StringHelpers.concat(i, "at index "));
                    }
                }
                final ImmutableAdSlotList scheduleList = new ImmutableAdSlotList(scheduleTriggers, 1);
                final TriggerType slotEntered = TriggerType.TRIGGER_TYPE_SLOT_ID_ENTERED;
                final String enteredTriggerId = adBreakProvider.createTriggerId(slotEntered);
                final Object[] enteredTriggers = { new SlotEnteredTrigger(enteredTriggerId, slotEntered, false, trackingSlotId) };
                for (int i = 0; i <= 0; i++) {
                    if (enteredTriggers[i] == null) {
                        throw new NullPointerException(StringHelpers.concat(i, "at index "));
                    }
                }
                final ImmutableAdSlotList enteredList = new ImmutableAdSlotList(enteredTriggers, 1);
                final TriggerType slotExited = TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED;
                final String exitedTriggerId = adBreakProvider.createTriggerId(slotExited);
                final Object[] exitedTriggers = { new SlotExitedTrigger(exitedTriggerId, slotExited, false, trackingSlotId) };
                for (int i = 0; i <= 0; i++) {
                    if (exitedTriggers[i] == null) {
                        throw new NullPointerException(StringHelpers.concat(i, "at index "));
                    }
                }
                final ImmutableAdSlotList exitedList = new ImmutableAdSlotList(exitedTriggers, 1);
                // The properties give the slot the content id, the whole response and the matched
                // trigger info, which is the default instance when the slot had none.
                final SlotMetadataEntry[] trackingProperties = { new ContentIdTrigger(s), new PlayerResponseKey(playerResponseModel), new AdTriggerInfoTrigger(playbackParams) };
                final AdSlotList emptyProperties = AdSlotList.EMPTY;
                final AdSlotList properties = AdSlotList.of(Arrays.asList(trackingProperties));
                // In this class, every slot built by createSlots directly has position 1 and
                // priority 1. This one is scheduled when content s starts, fulfilled when its own
                // id is entered, and expired when that id is exited.
                final AdSlotMetadata adSlotMetadata = new AdSlotMetadata(slotTypePlaybackTracking, 1, Optional.empty());
                final Optional empty2 = Optional.empty();
                final Optional empty3 = Optional.empty();
                final Optional empty4 = Optional.empty();
                final AdSlotList noSlots = ImmutableAdSlotList.EMPTY;
                slots.add(new AdSlot(trackingSlotId, adSlotMetadata, 1, scheduleList, enteredList, exitedList, properties, empty2, empty3, false, empty4, noSlots));
                // Only INLINE_IN_FEED skips the below-player slot. A null adLayout, meaning
                // onSeekCompleted has not run yet, does not skip it.
                if (this.adLayout != PlayerViewMode.INLINE_IN_FEED) {
                    final AdBreakPayload belowPlayerPayload = playerResponseModel.w();
                    if ((belowPlayerPayload.bitField0 & 0x1000000) != 0x0) {
                        final AdSlotFactory adSlotFactory2 = (AdSlotFactory) adBreakFactoryProvider.get();
                        // A payload without playerConfig uses AdPlayerConfig.DEFAULT_INSTANCE for
                        // the AdLayoutTrigger property.
                        AdPlayerConfig playerConfig = belowPlayerPayload.playerConfig;
                        if (playerConfig == null) {
                            playerConfig = AdPlayerConfig.DEFAULT_INSTANCE;
                        }
                        final AdRequestContext adBreakProvider2 = adSlotFactory2.slotIdGenerator;
                        final SlotType slotTypeBelowPlayer = SlotType.SLOT_TYPE_BELOW_PLAYER;
                        final String belowPlayerSlotId = adBreakProvider2.createSlotId();
                        final String belowScheduleTriggerId = adBreakProvider2.createTriggerId(beforeContentStarted);
                        final Object[] belowScheduleTriggers = { new BeforeContentStartedTrigger(belowScheduleTriggerId, beforeContentStarted, false, s) };
                        for (int i = 0; i <= 0; i++) {
                            if (belowScheduleTriggers[i] == null) {
                                throw new NullPointerException(StringHelpers.concat(i, "at index "));
                            }
                        }
                        final ImmutableAdSlotList belowScheduleList = new ImmutableAdSlotList(belowScheduleTriggers, 1);
                        final String belowEnteredTriggerId = adBreakProvider2.createTriggerId(slotEntered);
                        final Object[] belowEnteredTriggers = { new SlotEnteredTrigger(belowEnteredTriggerId, slotEntered, false, belowPlayerSlotId) };
                        for (int i = 0; i <= 0; i++) {
                            if (belowEnteredTriggers[i] == null) {
                                throw new NullPointerException(StringHelpers.concat(i, "at index "));
                            }
                        }
                        final ImmutableAdSlotList belowEnteredList = new ImmutableAdSlotList(belowEnteredTriggers, 1);
                        final TriggerType newPlaybackAfterContent = TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID;
                        final String newPlaybackTriggerId = adBreakProvider2.createTriggerId(newPlaybackAfterContent);
                        final NewPlaybackTrigger playbackStartTrigger = new NewPlaybackTrigger(newPlaybackTriggerId, newPlaybackAfterContent, false, s, false);
                        final String belowExitedTriggerId = adBreakProvider2.createTriggerId(slotExited);
                        // The slot expires on either of two triggers: a new playback after content
                        // s, or its own id being exited. That is why the null check runs over two
                        // elements.
                        final Object[] belowExitTriggers = { playbackStartTrigger, new SlotExitedTrigger(belowExitedTriggerId, slotExited, false, belowPlayerSlotId) };
                        for (int i = 0; i < 2; i++) {
                            if (belowExitTriggers[i] == null) {
                                throw new NullPointerException(StringHelpers.concat(i, "at index "));
                            }
                        }
                        final ImmutableAdSlotList belowExitList = new ImmutableAdSlotList(belowExitTriggers, 2);
                        final AdSlotList belowProperties = AdSlotList.of(Arrays.asList(new SlotMetadataEntry[] { new PlayerResponseKey(playerResponseModel), new AdLayoutTrigger(playerConfig) }));
                        final AdSlotMetadata belowMetadata = new AdSlotMetadata(slotTypeBelowPlayer, 1, Optional.empty());
                        final Optional empty5 = Optional.empty();
                        final Optional empty6 = Optional.empty();
                        final Optional empty7 = Optional.empty();
                        slots.add(new AdSlot(belowPlayerSlotId, belowMetadata, 1, belowScheduleList, belowEnteredList, belowExitList, belowProperties, empty5, empty6, false, empty7, noSlots));
                        // Returns at once with both slots. When the below-player slot is not
                        // added, the final return still delivers the tracking slot.
                        return slots;
                    }
                }
            }
        } else {
            // The pending state is read and then cleared, so it feeds at most one call even if
            // this call ends up building nothing from it.
            PendingBreakState pendingBreakState = this.pendingState;
            PlaybackState pendingPlaybackState = null;
            this.pendingState = null;
            // When checkPlayerState is set, a player that is active but not playing causes the
            // pending state to be dropped, so fresh breaks are fetched below; an inactive player
            // keeps it.
            if (pendingBreakState != null && pendingBreakState.checkPlayerState) {
                final Provider2 playerComponent = ((ProviderHolder2) this.playerProvider).delegate;
                final PlayerStatus playerStatus = (PlayerStatus) ((ComponentImpl) ((PlayerComponentHolder) playerComponent.get()).component).playerStatusProvider.get();
                if (playerStatus.isActive()) {
                    final PlayerStatus currentStatus = (PlayerStatus) ((ComponentImpl) ((PlayerComponentHolder) playerComponent.get()).component).playerStatusProvider.get();
                    if (!currentStatus.isPlaying()) {
                        pendingBreakState = null;
                    }
                }
            }
            // The labelled block exits early when S() is false, there are no renderers and the
            // payload has no player-bytes entries. The payload-slot step after the block still
            // runs in that case.
            playerBytes: {
                if (!playerResponseModel.S() && playerResponseModel.getAdBreakRenderers().isEmpty()) {
                    final AdBreakPayload emptyCheckPayload = playerResponseModel.w();
                    final Object[] emptyCheckTypes = { slotTypePlayerBytes };
                    for (int i = 0; i <= 0; i++) {
                        if (emptyCheckTypes[i] == null) {
                            throw new NullPointerException(StringHelpers.concat(i, "at index "));
                        }
                    }
                    if (AdBreakFilter.slotEntriesOfType(emptyCheckPayload, new ImmutableAdSlotList(emptyCheckTypes, 1)).isEmpty()) {
                        break playerBytes;
                    }
                }
                // For example, an excluded response or one with S() true gets no break slot here,
                // yet the payload step below may still add slots.
                if (!AdPolicies.isExcluded(playerResponseModel) && !playerResponseModel.S()) {
                    final boolean usePending = pendingBreakState != null;
                    List adBreaks;
                    AdSlotList slotEntries;
                    if (usePending) {
                        adBreaks = pendingBreakState.adBreaks;
                        slotEntries = pendingBreakState.slotEntries;
                    } else {
                        adBreaks = ((AdBreakSource) this.adBreakListProvider.get()).getAdBreaks(playerResponseModel);
                        final AdBreakPayload entriesPayload = playerResponseModel.w();
                        final Object[] entryTypes = { slotTypePlayerBytes };
                        for (int i = 0; i <= 0; i++) {
                            if (entryTypes[i] == null) {
                                throw new NullPointerException(StringHelpers.concat(i, "at index "));
                            }
                        }
                        slotEntries = AdBreakFilter.slotEntriesOfType(entriesPayload, new ImmutableAdSlotList(entryTypes, 1));
                    }
                    // Records the id with its breaks before deciding whether any slot is built.
                    this.lastBreakEntry = new AbstractMap.SimpleEntry<>(s, adBreaks);
                    final Object[] firstTypes = { slotTypePlayerBytes };
                    for (int i = 0; i <= 0; i++) {
                        if (firstTypes[i] == null) {
                            throw new NullPointerException(StringHelpers.concat(i, "at index "));
                        }
                    }
                    // A player-bytes entry among the slot entries takes precedence: the factory
                    // builds the slot from it, with the pending playback state only when the
                    // pending state is in use.
                    final Optional firstEntry = AdBreakFilter.firstOfType(slotEntries, new ImmutableAdSlotList(firstTypes, 1));
                    if (firstEntry.isPresent()) {
                        final AdSlotFactory adSlotFactory3 = (AdSlotFactory) this.adBreakFactoryProvider.get();
                        final Object value = firstEntry.get();
                        final Optional playbackStateOption = Optional.ofNullable(usePending ? pendingBreakState.playbackState : pendingPlaybackState);
                        final Optional empty8 = Optional.empty();
                        final Optional empty9 = Optional.empty();
                        final Optional layoutOption = Optional.ofNullable(this.adLayout);
                        // The channel token is passed only here and to the hand-built pre-roll;
                        // payload slots below get null.
                        slots.add(adSlotFactory3.createSlotFromBreak((AdBreakSlotEntry) value, s, playerResponseModel, playbackContext, playbackStateOption, empty8, empty9, layoutOption, channelToken));
                    } else if (!adBreaks.isEmpty() && InstreamAdBreak.getBreakType(((InstreamAdBreak) adBreaks.get(0)).b) == AdBreakType.PRE_ROLL
                            && findCommand((InstreamAdBreak) adBreaks.get(0)) == null) {
                        // Reached only when there is no player-bytes entry, the first break is a
                        // pre-roll, and findCommand finds no slot with bit 0x2; the slot is then
                        // assembled by hand.
                        final AdSlotFactory adSlotFactory4 = (AdSlotFactory) this.adBreakFactoryProvider.get();
                        // The pending state supplies the slot id; otherwise a new id comes from
                        // adTriggerProvider.
                        final String prerollSlotId = usePending ? pendingBreakState.slotId : ((AdRequestContext) this.adTriggerProvider.get()).createSlotId();
                        final InstreamAdBreak prerollBreak = (InstreamAdBreak) adBreaks.get(0);
                        final int requestSlotCount = ((InstreamAdBreak) adBreaks.get(0)).b.b.requestSlots.size();
                        if (usePending) {
                            pendingPlaybackState = pendingBreakState.playbackState;
                        }
                        final AdBreakRendererModel rendererModel = prerollBreak.b;
                        final Optional emptyConfig = Optional.empty();
                        // buildPlayerSlotProviders seeds the property list from the id, context,
                        // response and break type. The list is then extended in place with the
                        // break itself and optional entries.
                        final List prerollProperties = AdSlotFactory.buildPlayerSlotProviders(s, playbackContext, playerResponseModel, InstreamAdBreak.getBreakType(rendererModel));
                        prerollProperties.add(new AdBreakEntry(prerollBreak));
                        if (pendingPlaybackState != null) {
                            prerollProperties.add(new PlaybackStateTrigger(pendingPlaybackState));
                        }
                        // A first break with more than one request slot gets a LastBreakTrigger
                        // property; one slot or none adds nothing.
                        if (requestSlotCount > 1) {
                            prerollProperties.add(new LastBreakTrigger());
                        }
                        // This is the token that onSlotReleased later sets back to null.
                        if (channelToken != null) {
                            prerollProperties.add(new ChannelTokenTrigger(channelToken));
                        }
                        emptyConfig.isPresent();
                        final AdRequestContext adBreakProvider3 = adSlotFactory4.slotIdGenerator;
                        // Two separate SlotIdScheduledTrigger instances on the slot's own id, each
                        // with its own trigger id, serve as the schedule and fulfillment triggers.
                        final TriggerType slotScheduled = TriggerType.TRIGGER_TYPE_SLOT_ID_SCHEDULED;
                        final String scheduledTriggerId = adBreakProvider3.createTriggerId(slotScheduled);
                        final SlotIdScheduledTrigger slotScheduledTrigger = new SlotIdScheduledTrigger(scheduledTriggerId, slotScheduled, false, prerollSlotId);
                        // Collects expiration triggers: cancellation requested, slot exited and
                        // new playback after content s, plus playback destroyed when
                        // AdSchedulingUtil.isEligible agrees, which makes at most four.
                        final ReadOnlyListBuilder slotTriggerBuilder = new ReadOnlyListBuilder(4);
                        final TriggerType cancellationRequested = TriggerType.TRIGGER_TYPE_ON_SLOT_CANCELLATION_REQUESTED;
                        final String cancelTriggerId = adBreakProvider3.createTriggerId(cancellationRequested);
                        slotTriggerBuilder.add(new SlotCancellationRequestedTrigger(cancelTriggerId, cancellationRequested, false, prerollSlotId));
                        final TriggerType prerollExited = TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED;
                        final String prerollExitedTriggerId = adBreakProvider3.createTriggerId(prerollExited);
                        slotTriggerBuilder.add(new SlotExitedTrigger(prerollExitedTriggerId, prerollExited, false, prerollSlotId));
                        final TriggerType newPlayback = TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID;
                        final String newPlaybackTriggerId = adBreakProvider3.createTriggerId(newPlayback);
                        slotTriggerBuilder.add(new NewPlaybackTrigger(newPlaybackTriggerId, newPlayback, false, s, true));
                        final Object[] scheduledTriggers = { slotScheduledTrigger };
                        for (int i = 0; i <= 0; i++) {
                            if (scheduledTriggers[i] == null) {
                                throw new NullPointerException(StringHelpers.concat(i, "at index "));
                            }
                        }
                        final ImmutableAdSlotList scheduledList = new ImmutableAdSlotList(scheduledTriggers, 1);
                        final String fulfillTriggerId = adBreakProvider3.createTriggerId(slotScheduled);
                        final Object[] fulfillTriggers = { new SlotIdScheduledTrigger(fulfillTriggerId, slotScheduled, false, prerollSlotId) };
                        for (int i = 0; i <= 0; i++) {
                            if (fulfillTriggers[i] == null) {
                                throw new NullPointerException(StringHelpers.concat(i, "at index "));
                            }
                        }
                        final ImmutableAdSlotList fulfillList = new ImmutableAdSlotList(fulfillTriggers, 1);
                        AdSlotList expirationList;
                        // The eligibility check receives the factory's renderer, the response's
                        // live and DAI flags, and fixed flag values.
                        if (AdSchedulingUtil.isEligible(adSlotFactory4.renderer, playerResponseModel.isLive(), playerResponseModel.isDai(), true, false, false, false)) {
                            final TriggerType playbackDestroyed = TriggerType.TRIGGER_TYPE_ON_PLAYBACK_DESTROYED;
                            final String destroyedTriggerId = adBreakProvider3.createTriggerId(playbackDestroyed);
                            slotTriggerBuilder.add(new PlaybackDestroyedTrigger(destroyedTriggerId, playbackDestroyed, false, s));
                            slotTriggerBuilder.forceCopy = true;
                            final Object[] contents = slotTriggerBuilder.contents;
                            final int size = slotTriggerBuilder.size;
                            // At least three triggers have already been added at this point, so
                            // the EMPTY alternative is not reached from this method.
                            expirationList = size == 0 ? ImmutableAdSlotList.EMPTY : new ImmutableAdSlotList(contents, size);
                        } else {
                            slotTriggerBuilder.forceCopy = true;
                            final Object[] contents = slotTriggerBuilder.contents;
                            final int size = slotTriggerBuilder.size;
                            expirationList = size == 0 ? ImmutableAdSlotList.EMPTY : new ImmutableAdSlotList(contents, size);
                        }
                        final AdSlotList prerollTriggerList = AdSlotList.of(prerollProperties);
                        Optional slotInfo;
                        // Slot info is the renderer's slotInfo, or
                        // AdBreakSlotInfo.DEFAULT_INSTANCE when that is unset, so the Optional
                        // always holds a value.
                        if (prerollBreak != null) {
                            final AdBreakRenderer renderer = rendererModel.b;
                            final AdBreakSlotInfo info = renderer.slotInfo;
                            if ((info == null ? AdBreakSlotInfo.DEFAULT_INSTANCE : info) != null) {
                                final AdBreakSlotInfo currentInfo = renderer.slotInfo;
                                slotInfo = Optional.of(currentInfo == null ? AdBreakSlotInfo.DEFAULT_INSTANCE : currentInfo);
                            } else {
                                slotInfo = Optional.of(AdBreakSlotInfo.DEFAULT_INSTANCE);
                            }
                        } else {
                            slotInfo = Optional.of(AdBreakSlotInfo.DEFAULT_INSTANCE);
                        }
                        final AdSlotMetadata prerollMetadata = new AdSlotMetadata(slotTypePlayerBytes, 1, Optional.empty());
                        final Optional empty10 = Optional.empty();
                        final Optional empty11 = Optional.empty();
                        final AdSlotList noSlots = ImmutableAdSlotList.EMPTY;
                        slots.add(new AdSlot(prerollSlotId, prerollMetadata, 1, scheduledList, fulfillList, expirationList, prerollTriggerList, slotInfo, empty10, false,
                                empty11, noSlots));
                    }
                }
            }
            // Runs on the break path whatever happened above. Each payload entry that passes
            // SlotTypeFilter and AdBreakSlotFilter becomes another factory slot with no playback
            // state and no channel token, so these can sit beside the slot built from firstEntry.
            if (adsConfig().playerBytesSlotsFromPayloadEnabled) {
                final AdBreakPayload slotsPayload = playerResponseModel.w();
                final Object[] slotTypes = { slotTypePlayerBytes };
                for (int i = 0; i <= 0; i++) {
                    if (slotTypes[i] == null) {
                        throw new NullPointerException(StringHelpers.concat(i, "at index "));
                    }
                }
                final ImmutableAdSlotList slotTypeList = new ImmutableAdSlotList(slotTypes, 1);
                // Maps payload slots to entries, keeps only player-bytes types, then applies
                // AdBreakSlotFilter, preserving payload order.
                final List payloadEntries = (AdSlotList) slotsPayload.adSlots.stream().map(new SlotEntryMapper()).filter(new SlotTypeFilter(slotTypeList))
                        .filter(new AdBreakSlotFilter()).collect(ScopeCollectors.TO_IMMUTABLE_LIST);
                final AdSlotFactory adSlotFactory5 = (AdSlotFactory) this.adBreakFactoryProvider.get();
                final int size = payloadEntries.size();
                for (int i = 0; i < size; i++) {
                    slots.add(adSlotFactory5.createSlotFromBreak((AdBreakSlotEntry) payloadEntries.get(i), s, playerResponseModel, playbackContext, Optional.empty(), Optional.empty(),
                            Optional.empty(), Optional.ofNullable(this.adLayout), null));
                }
            }
        }
        return slots;
    }

    /**
     * Rewrites the ad-break-request slots in slots in place, using adBreaks and the content
     * duration. Nothing happens unless rescheduling is enabled and some ad-break-request slot has
     * a SlotEnteredTrigger; that slot becomes the template for every new request. A positive
     * requestTimeMs with a positive window yields one request and stops; otherwise pause-break
     * rebuilds and mid-roll-spread requests follow.
     */
    final void scheduleAdBreakRequests(final List slots, final List adBreaks, final String videoId, final long durationMs, final Random random, final long requestTimeMs) {
        if (adsConfig().adBreakRequestRescheduleEnabled) {
            final List expiredRequests = new ArrayList<>();
            InstreamAdBreak pauseBreak = null;
            AdSlotRequest onEnterRequest = null;
            // The last ad-break-request slot with a SlotEnteredTrigger becomes onEnterRequest. Any
            // slot whose media-time range ends by durationMs and starts at least 30000 ms before
            // it is collected, once per matching trigger.
            for (final AdSlotRequest slotRequest : (List<AdSlotRequest>) slots) {
                if (slotRequest.getSlotType() == SlotType.SLOT_TYPE_AD_BREAK_REQUEST) {
                    for (final SlotTrigger slotTrigger : (List<SlotTrigger>) slotRequest.fulfillmentTriggers()) {
                        if (slotTrigger instanceof SlotEnteredTrigger) {
                            onEnterRequest = slotRequest;
                        } else {
                            // For example, with 600000 ms of content a 100000–130000 range is
                            // collected, while 580000–590000 is skipped because 580000 exceeds
                            // 570000.
                            if (!(slotTrigger instanceof MediaTimeRangeTrigger) || ((MediaTimeRangeTrigger) slotTrigger).timeRange().endMs > durationMs || ((MediaTimeRangeTrigger) slotTrigger).timeRange().startMs > durationMs + -30000L) {
                                continue;
                            }
                            expiredRequests.add(slotRequest);
                        }
                    }
                }
            }
            // Without an on-enter template nothing can be rebuilt, so slots is left unchanged.
            if (onEnterRequest != null) {
                if (adsConfig().removeOnEnterRequestSlot) {
                    // Both removals depend on config flags read separately here; when they are
                    // off, the template and the collected slots stay in the list beside what is
                    // added below.
                    slots.remove(onEnterRequest);
                }
                if (adsConfig().removeMediaTimeRequestSlots) {
                    slots.removeAll(expiredRequests);
                }
                final long minRequestTimeMs = adsConfig().minRequestTimeMs;
                final long requestWindowMs = adsConfig().requestWindowMs;
                // For example, requestTimeMs 45000, window 10000 and minimum 30000 add one
                // template copy for 45000 to 55000 and return. With requestTimeMs 20000 nothing is
                // added, but the method still returns and skips the pause and mid-roll steps.
                if (requestTimeMs > 0L && requestWindowMs > 0L) {
                    if (requestTimeMs >= minRequestTimeMs) {
                        slots.add(((AdSlotFactory) this.adBreakFactoryProvider.get()).withAdditionalTriggers(videoId, requestTimeMs, requestTimeMs + requestWindowMs, onEnterRequest));
                    }
                    return;
                }
                // Splits breaks by type: every MID_ROLL is kept in list order, and the last PAUSE
                // break in the list wins.
                final List midRolls = new ArrayList<>();
                for (final InstreamAdBreak adBreak : (List<InstreamAdBreak>) adBreaks) {
                    final AdBreakRendererModel rendererModel = adBreak.b;
                    if (InstreamAdBreak.getBreakType(rendererModel) == AdBreakType.MID_ROLL) {
                        midRolls.add(adBreak);
                    } else if (InstreamAdBreak.getBreakType(rendererModel) == AdBreakType.PAUSE) {
                        pauseBreak = adBreak;
                    }
                }
                // The rescheduling flag is read again here, together with pauseAdRequestEnabled;
                // both must be true.
                if (pauseBreak != null && adsConfig().adBreakRequestRescheduleEnabled && adsConfig().pauseAdRequestEnabled) {
                    // Each collected request is rebuilt with the same id, type, position,
                    // priority, triggers and slot info, and with properties that also hold an
                    // AdBreakKey for the pause break.
                    final List pauseSlots = new ArrayList<>();
                    final int size = expiredRequests.size();
                    for (int i = 0; i < size; i++) {
                        final AdSlotRequest expiredRequest = (AdSlotRequest) expiredRequests.get(i);
                        final AdSlotFactory adSlotFactory = (AdSlotFactory) this.adBreakFactoryProvider.get();
                        final List pauseProperties = new ArrayList<>();
                        pauseProperties.add(new AdBreakKey(pauseBreak));
                        final AdSlotList pauseTriggerList = AdSlotList.of(pauseProperties);
                        final AdSlotList requestProperties = expiredRequest.properties();
                        // Merges the request's properties with the pause break key.
                        final ImmutableMapBuilder entryListBuilder = new ImmutableMapBuilder(4);
                        entryListBuilder.putAll(((AdContextMap) requestProperties).map.entrySet());
                        entryListBuilder.putAll(((AdContextMap) pauseTriggerList).map.entrySet());
                        final CodecSetImpl mergedMap = CodecSetImpl.create(entryListBuilder.keys, entryListBuilder.values, entryListBuilder);
                        final Object[] keysAndValues = mergedMap.alternatingEntries;
                        final int mergedSize = mergedMap.size;
                        final ValuesView mergedValues = new ValuesView(keysAndValues, 1, mergedSize);
                        final AdSlotList triggerList = AdSlotList.of(new ArrayList<>(mergedValues));
                        final String slotId = expiredRequest.slotId();
                        final SlotType slotType = expiredRequest.getSlotType();
                        final int position = ((AdSlot) expiredRequest).metadata.position;
                        final int priority = expiredRequest.priority();
                        final AdSlotList scheduleTriggers = expiredRequest.scheduleTriggers();
                        final AdSlotList fulfillmentTriggers = expiredRequest.fulfillmentTriggers();
                        final AdSlotList expirationTriggers = expiredRequest.expirationTriggers();
                        final Optional slotInfo = expiredRequest.slotInfo();
                        final Optional empty = Optional.empty();
                        final AdSlotMetadata adSlotMetadata = new AdSlotMetadata(slotType, position, empty);
                        final Optional empty2 = Optional.empty();
                        final Optional empty3 = Optional.empty();
                        final AdSlotList noSlots = ImmutableAdSlotList.EMPTY;
                        final AdSlot adSlot = new AdSlot(slotId, adSlotMetadata, priority, scheduleTriggers, fulfillmentTriggers, expirationTriggers, triggerList, slotInfo,
                                empty2, false, empty3, noSlots);
                        pauseSlots.add(adSlot);
                        // The rebuilt copy replaces the original and is appended at the end of
                        // slots.
                        slots.remove(expiredRequest);
                        slots.add(adSlot);
                    }
                }
                if (!midRolls.isEmpty()) {
                    float requestDensity = adsConfig().requestDensity;
                    final List newRequests = new ArrayList<>();
                    // A density of at least 1 with removeMediaTimeRequestSlots on first places one
                    // request at each mid-roll's offset and then subtracts one from the density.
                    // With that flag off, the density is not reduced.
                    if (requestDensity >= 1.0f) {
                        if (adsConfig().removeMediaTimeRequestSlots) {
                            final int size = midRolls.size();
                            for (int j = 0; j < size; ++j) {
                                final AdBreakRenderer renderer = ((InstreamAdBreak) midRolls.get(j)).b.b;
                                // Position type 4 gives -1 as the break time; any other type uses
                                // the offset clamped at 0.
                                final int positionType = AdBreakRendererType.positionType(renderer.positionTypeValue);
                                long breakTimeMs;
                                if (positionType != 0 && positionType == 4) {
                                    breakTimeMs = -1L;
                                } else {
                                    breakTimeMs = Math.max(renderer.offsetMs, 0);
                                }
                                // Break times below minRequestTimeMs get no request; a -1 time
                                // passes only when the minimum is -1 or lower.
                                if (breakTimeMs >= minRequestTimeMs) {
                                    newRequests.add(((AdSlotFactory) this.adBreakFactoryProvider.get()).withAdditionalTriggers(videoId, breakTimeMs, breakTimeMs + requestWindowMs, onEnterRequest));
                                }
                            }
                            requestDensity += -1.0f;
                        }
                    }
                    if (requestDensity > 0.0f) {
                        final int maxExtraRequests = adsConfig().maxExtraRequests;
                        // The remaining density sets the extra request count: ceil(midRolls ×
                        // density), raised to minExtraRequests and then capped at
                        // maxExtraRequests. For example, three mid-rolls with density 1.5 drop to
                        // 0.5 after the per-break step, ceil(1.5) is 2, and bounds 1 and 5 leave
                        // 2.
                        final int extraRequests = Math.min(Math.max(adsConfig().minExtraRequests, (int) Math.ceil(midRolls.size() * requestDensity)), maxExtraRequests);
                        // The mid-rolls divide the content into one more interval than there are
                        // breaks, and requests are shared equally among those intervals. For
                        // example, 2 requests over 4 intervals give 0 each, with a remainder of 2.
                        final int intervalCount = midRolls.size() + 1;
                        final int perInterval = extraRequests / intervalCount;
                        final int remainder = extraRequests % intervalCount;
                        final int[] requestsPerInterval = new int[intervalCount];
                        Arrays.fill(requestsPerInterval, perInterval);
                        final List intervalOrder = new ArrayList<>();
                        for (int k = 0; k < intervalCount; ++k) {
                            intervalOrder.add(Integer.valueOf(k));
                        }
                        // Spreads the remainder over randomly chosen intervals.
                        Collections.shuffle(intervalOrder, random);
                        for (int k = 0; k < remainder; ++k) {
                            requestsPerInterval[((Integer) intervalOrder.get(k)).intValue()]++;
                        }
                        // Sorts the mid-rolls with BreakStartComparator so that consecutive
                        // entries bound the intervals; interval 0 starts at 0 and the last
                        // interval ends at durationMs.
                        midRolls.sort(Comparator.comparingLong(new BreakStartComparator()));
                        for (int interval = 0; interval < intervalCount; ++interval) {
                            long intervalStartMs;
                            if (interval == 0) {
                                intervalStartMs = 0L;
                            } else {
                                final AdBreakRenderer previous = ((InstreamAdBreak) midRolls.get(interval - 1)).b.b;
                                final int positionType = AdBreakRendererType.positionType(previous.positionTypeValue);
                                if (positionType != 0 && positionType == 4) {
                                    intervalStartMs = -1L;
                                } else {
                                    intervalStartMs = Math.max(previous.offsetMs, 0);
                                }
                            }
                            // Interval ends use the same offset rule as above, so a
                            // position-type-4 break gives -1 as a boundary.
                            long intervalEndMs;
                            // When interval equals the mid-roll count, it is the last interval,
                            // which ends at the content duration.
                            if (interval == midRolls.size()) {
                                intervalEndMs = durationMs;
                            } else {
                                final AdBreakRenderer next = ((InstreamAdBreak) midRolls.get(interval)).b.b;
                                final int positionType = AdBreakRendererType.positionType(next.positionTypeValue);
                                if (positionType != 0 && positionType == 4) {
                                    intervalEndMs = -1L;
                                } else {
                                    intervalEndMs = Math.max(next.offsetMs, 0);
                                }
                            }
                            final int requestCount = requestsPerInterval[interval];
                            if (requestCount > 0) {
                                // Requests split an interval evenly and never fall on its ends.
                                // For example, interval 120000–300000 with 2 requests uses 3
                                // parts, giving round(120000 + 60000 × 1) = 180000 and 240000;
                                // times below minRequestTimeMs are dropped.
                                final long intervalLengthMs = intervalEndMs - intervalStartMs;
                                final int parts = requestCount + 1;
                                for (int part = 1; part <= requestCount; ++part) {
                                    final long round = Math.round(intervalStartMs + (double) intervalLengthMs / parts * part);
                                    if (round >= minRequestTimeMs) {
                                        newRequests.add(((AdSlotFactory) this.adBreakFactoryProvider.get()).withAdditionalTriggers(videoId, round, round + requestWindowMs, onEnterRequest));
                                    }
                                }
                            }
                        }
                    }
                    // A positive minRequestSpacingMs thins the new requests after sorting them
                    // with BreakEndComparator; a value of zero or less keeps them all.
                    final long minSpacingMs = adsConfig().minRequestSpacingMs;
                    if (minSpacingMs > 0L) {
                        Collections.sort(newRequests, Comparator.comparing(new BreakEndComparator()));
                        if (newRequests.size() > 1) {
                            // Drops requests that start too close to the previous one.
                            for (int i = 1; i < newRequests.size(); i++) {
                                final AdSlotRequest request = (AdSlotRequest) newRequests.get(i);
                                if (!request.fulfillmentTriggers().isEmpty()) {
                                    final List triggers = request.fulfillmentTriggers();
                                    final int triggerCount = triggers.size();
                                    for (int t = 0; t < triggerCount; t++) {
                                        final SlotTrigger slotTrigger = (SlotTrigger) triggers.get(t);
                                        if (slotTrigger instanceof MediaTimeRangeTrigger) {
                                            // Only the first media-time trigger of a request is
                                            // compared, against each media-time trigger of the
                                            // request before it. A request without fulfillment
                                            // triggers, or whose predecessor has none, is kept.
                                            final long startMs = ((MediaTimeRangeTrigger) slotTrigger).timeRange().startMs;
                                            final int previousIndex = i - 1;
                                            final AdSlotRequest previousRequest = (AdSlotRequest) newRequests.get(previousIndex);
                                            if (!previousRequest.fulfillmentTriggers().isEmpty()) {
                                                final List previousTriggers = previousRequest.fulfillmentTriggers();
                                                final int previousCount = previousTriggers.size();
                                                for (int p = 0; p < previousCount; p++) {
                                                    final SlotTrigger previousTrigger = (SlotTrigger) previousTriggers.get(p);
                                                    if (previousTrigger instanceof MediaTimeRangeTrigger && startMs < ((MediaTimeRangeTrigger) previousTrigger).timeRange().startMs + minSpacingMs) {
                                                        // After a removal, i steps back so the next request
                                                        // is compared with the same kept one. For example,
                                                        // starts 100000, 105000 and 140000 with spacing
                                                        // 30000 drop 105000, then keep 140000 because it is
                                                        // not below 130000.
                                                        newRequests.remove(i);
                                                        i = previousIndex;
                                                        break;
                                                    }
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // New requests are appended after any rebuilt pause slots. The on-enter
                    // template stays in slots unless removeOnEnterRequestSlot removed it earlier.
                    slots.addAll(newRequests);
                }
            }
        }
    }

    /**
     * This callback and the other empty callbacks below ignore their events; they change no state.
     */
    @Override
    public final void onBufferingChanged(final String videoId, final int n) {
    }

    @Override
    public final void onCaptionsChanged(final CuepointEvent cuepointEvent) {
    }

    @Override
    public final void onVideoQualityChanged(final ErrorConverter playbackError) {
    }

    @Override
    public final void onAudioTrackChanged(final AudioTrackEvent playbackStateEvent) {
    }

    @Override
    public final void onPlaybackSpeedChanged(final PlaybackSpeedEvent adRequestEvent) {
    }

    @Override
    public final void onMediaIdChanged(final String s) {
    }

    @Override
    public final void onStreamInfoChanged(final PlayerEvent playerEvent) {
    }

    @Override
    public final void onCueRangeChanged(final CueRangeEvent adFinishedEvent) {
    }

    /**
     * Acts on the phase by ordinal. Ordinal 0 forgets the prepared video, 2 starts ad preparation
     * for a new id, and 8 schedules further slot work once per prepared video; any other ordinal
     * only updates playbackState. The phase is recorded before any early return.
     */
    @Override
    public final void onVideoLoaded(final VideoStage playbackPhase, final PlayerResponseModel playerResponseModel, final PlaybackContext playbackContext, final String s, final String s2) {
        this.playbackState = playbackPhase;
        final int ordinal = playbackPhase.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal == 8) {
                    // Runs only for the video last prepared. After ordinal 0, lastVideoId is null,
                    // which TextUtils.isEmpty treats as empty, so ordinal 8 does nothing until a
                    // new preparation.
                    if (TextUtils.isEmpty(this.lastVideoId) || !TextUtils.equals(s, this.lastVideoId)) {
                        return;
                    }
                    // started guards against repeated ordinal-8 events. The first one registers
                    // tracking and schedules with the argument 7; later ones only set started
                    // again.
                    if (!this.started) {
                        final Timeline tracker = playbackContext.getTimeline();
                        if (tracker != null) {
                            final Provider playbackTrackingProvider = this.playbackTrackingProvider;
                            // Registers the playback-tracking listener through both addListener
                            // and attachListener. A null timeline skips registration, but
                            // scheduling still happens.
                            tracker.addListener((TimelineListener) playbackTrackingProvider.get());
                            tracker.attachListener((TimelineListener) playbackTrackingProvider.get());
                        }
                        final Provider2 delegate = ((ProviderHolder2) this.adEventProvider).delegate;
                        if (delegate == null) {
                            throw new IllegalStateException();
                        }
                        final AdSlotManager adSlotManager = (AdSlotManager) delegate.get();
                        final AdRequestFactory adRequestFactory = AdRequestFactory.INSTANCE;
                        final SlotRequestTrigger request = AdRequestFactory.create(s, playerResponseModel, false);
                        adSlotManager.schedule(7, new AdRequestPayload(request, new AdRequestId("")), new WatchWhileAdsSlotsSupplier(this, playerResponseModel, playbackContext, s));
                    }
                    this.started = true;
                }
            }
            else {
                // Ignores an empty id, or the id already prepared, so repeated ordinal-2 events
                // for one video prepare only once.
                if (TextUtils.isEmpty(s) || TextUtils.equals(this.lastVideoId, s)) {
                    return;
                }
                // A missing model or context skips preparation without recording the id, so a
                // later ordinal-2 event with both can still prepare.
                if (playerResponseModel != null && playbackContext != null) {
                    final ClientContext clientContext = this.clientContext;
                    // When deferred requests are enabled and the response allows deferred loading,
                    // this branch schedules nothing.
                    if (!adsConfig().deferredAdRequestEnabled || !AdPolicies.allowsDeferredLoading(playerResponseModel)) {
                        if (AdPolicies.isEligible(clientContext, playerResponseModel) && AdPolicies.hasPlayerAds(playerResponseModel)) {
                            // prepareAds checks these conditions again and records lastVideoId
                            // only when it schedules a task.
                            this.prepareAds(playerResponseModel, playbackContext, s);
                        }
                        else {
                            // Ineligible responses still claim the id, store metadata and schedule
                            // with the argument 2, using AdRequestCallback2 as the task.
                            this.lastVideoId = s;
                            this.started = false;
                            final Object metadata = playerResponseModel.r();
                            if (metadata != null) {
                                ((AdStateStore) this.adStateProvider.get()).store(metadata);
                            }
                            final Provider2 delegate = ((ProviderHolder2) this.adEventProvider).delegate;
                            if (delegate == null) {
                                throw new IllegalStateException();
                            }
                            final AdSlotManager adSlotManager = (AdSlotManager) delegate.get();
                            final AdRequestFactory adRequestFactory = AdRequestFactory.INSTANCE;
                            final String videoId = !TextUtils.isEmpty(s) ? s : "";
                            final boolean hasW = playerResponseModel.isLive();
                            final boolean hasQ = playerResponseModel.isDai();
                            final boolean hasS = playerResponseModel.S();
                            final String requestVideoId = TextUtils.isEmpty(videoId) ? "" : videoId;
                            final AdPlaybackRequest playbackRequest = new AdPlaybackRequest(requestVideoId, hasW, hasQ, hasS, false);
                            adSlotManager.schedule(2, new AdRequestPayload(playbackRequest, new AdRequestId("")), new AdRequestCallback2(this, playerResponseModel, playbackContext, s));
                        }
                    }
                }
            }
        }
        else {
            // Clearing the prepared id means the next ordinal-2 event with any non-empty id, even
            // the same one, prepares again.
            this.lastVideoId = null;
            this.started = false;
        }
    }

    @Override
    public final void onWatchNextResponse(final WatchNextResponseModel watchNextResponseModel, final String s, final PlayerResponseModel playerResponseModel) {
    }

    @Override
    public final void onPlayerError(final int n, final String s) {
    }

    /**
     * Keeps only the first layout argument; createSlots reads it to decide on the below-player
     * slot and passes it to the slot factory.
     */
    @Override
    public final void onSeekCompleted(final PlayerViewMode adLayout, final PlayerViewMode layoutMode, final int n, final int n2) {
        this.adLayout = adLayout;
    }

    @Override
    public final void onPlaybackEnded() {
    }

    @Override
    public final void onPlaybackProgress(final String s, final long n, final long n2, final long n3) {
    }

    @Override
    public final void onPlayerResponse(final PlayerResponseModel playerResponseModel) {
    }

    // Play next in queue: a media break that comes while another waits is kept (awaitReady) and
    // entered when the break before it ends (onBreakEnded).
    private SlotCallback waitingBreak;

    /**
     * Ready means no break is waiting: a non-null break given to awaitReady makes this false until
     * onBreakEnded takes it.
     */
    public synchronized boolean isReady() {
        return this.waitingBreak == null;
    }

    /**
     * Stores the break to be entered later and replaces any break already waiting without entering
     * it. A null timeline throws AdPlaybackException with code 118 and leaves the waiting break
     * unchanged.
     */
    public synchronized void awaitReady(PlaybackTimeline timeline, SlotCallback mediaBreak) throws AdPlaybackException {
        if (timeline == null) {
            throw new AdPlaybackException("Null playback timeline for a waiting ad break", 118);
        }
        this.waitingBreak = mediaBreak;
    }

    /**
     * Takes and clears the waiting break under the lock, then calls onSlotEntered after releasing
     * it. The callback therefore runs without this monitor held, and a second call enters nothing.
     */
    public void onBreakEnded() {
        SlotCallback next;
        synchronized (this) {
            next = this.waitingBreak;
            this.waitingBreak = null;
        }
        if (next != null) {
            next.onSlotEntered();
        }
    }
}
