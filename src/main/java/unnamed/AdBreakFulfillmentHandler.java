/*
 * Adapter for ad-break-request slots. start() registers an AdBreakFulfillmentFunction built with
 * the slot's trigger time, together with a callback and a background executor. That function
 * performs the request, reads this class's public fields directly, writes the shared frequency-cap
 * state, and calls back into processBreakResponse and reportFailure. processBreakResponse passes
 * each response to the response store, inline or on the background executor depending on a flag,
 * and may rebuild it without some slot entries. reportFailure sends a status to one of two
 * reporters depending on the player config.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.protobuf.ExtensionRegistryLite;


import java.util.concurrent.Executor;

@AdapterRegistration(slotType = SlotType.SLOT_TYPE_AD_BREAK_REQUEST, requiredKeys = {PlayerResponseKey.class, ContentIdTrigger.class, SlotTriggerKey.class})
public final class AdBreakFulfillmentHandler extends AdSlotAdapter {
    private final Executor backgroundExecutor;
    private final Executor callbackExecutor;
    public final AdBreakRequester adService;
    public final ClientContext experimentConfig;
    public final FrequencyCapState frequencyCap;
    public final long startTime;
    public final AdResponseStore modelUpdater;
    public final SlotRegistry responseDispatcher;
    public final Clock3 clock;
    private final FallbackReporter fallbackReporter;
    private final CuePointCallback errorLogger;

    public AdBreakFulfillmentHandler(AdapterContext slot,
            Executor callbackExecutor,
            Executor backgroundExecutor,
            AdBreakRequester adService,
            SlotRegistry dispatcher,
            TimeSource startTimeSource,
            FallbackReporter nullVideoadBreakSkippageTracker,
            Clock3 clock,
            AdResponseStore modelUpdater,
            FrequencyCapState frequencyCap,
            ClientContext experimentConfig,
            CuePointCallback errorLogger) {
        super(slot);
        this.callbackExecutor = callbackExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.adService = adService;
        this.responseDispatcher = dispatcher;
        this.fallbackReporter = nullVideoadBreakSkippageTracker;
        this.clock = clock;
        // The start time is sampled once here, and every RequestTiming the function creates is
        // built with this same value.
        this.startTime = startTimeSource.getTimeMs();
        this.modelUpdater = modelUpdater;
        this.frequencyCap = frequencyCap;
        this.experimentConfig = experimentConfig;
        this.errorLogger = errorLogger;
    }

    // Returns either the same model or a new one built from a filtered copy, so callers must use
    // the returned value to see the filtering.
    public final AdBreakResponseModel processBreakResponse(
            AdBreakResponseModel breakResponse, String contentId, SlotTrigger slotTrigger) {
        ClientContext experimentConfig = this.experimentConfig;
        // Player flags come from the cached client config, or from a blocking read of the config stream.
        Settings2 flags;
        if (experimentConfig != null) {
            ClientConfig config;
            if (experimentConfig.cachedConfig == null) {
                ValueStream stream = experimentConfig.configStream;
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
                config = experimentConfig.cachedConfig;
            }
            if (config != null) {
                ClientConfig latestConfig;
                if (experimentConfig.cachedConfig == null) {
                    ValueStream stream = experimentConfig.configStream;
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
                    latestConfig = experimentConfig.cachedConfig;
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
        // The store update receives the response before the filtering below. With
        // useBackgroundExecutor set, the update runs as an AdResponseUpdateTask and may finish
        // after this method returns; otherwise modelUpdater.update completes first.
        if (flags.useBackgroundExecutor) {
            backgroundExecutor.execute(TracedRunnables.wrap(new AdResponseUpdateTask(this, breakResponse, contentId, slotTrigger)));
        } else {
            AdBreakResponseModel responseModel = breakResponse;
            modelUpdater.update(responseModel, contentId, slotTrigger);
        }
        // Filtering runs only when at least one ad matches AdEntryPredicate; otherwise the
        // original model is returned untouched.
        if (!breakResponse.getAds().stream().noneMatch(new AdEntryPredicate())) {
            AdBreakResponse proto = breakResponse.proto;
            // The builder starts with an emptied entries list, and each entry that passes is added
            // back in its original order.
            MessageBuilder builder = (MessageBuilder) proto.toBuilder();
            builder.ensureMutable();
            ((AdBreakResponse) builder.instance()).entries = AdBreakResponse.emptyProtobufList();
            // Entries whose slot renderer has a listed slot type or the skip flag are left out of the rebuilt list.
            for (ExtendableRenderer entry : (Iterable<ExtendableRenderer>) proto.entries) {
                GeneratedMessageLite.GeneratedExtension extension = LiteMessage.checkIsLite(AdSlotExtensions.adSlotRenderer);
                // Checks that the slot-renderer extension belongs to this entry's message type
                // before hasExtension; a mismatch throws IllegalArgumentException.
                if (extension.getContainingTypeDefaultInstance() != entry.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // Entries without the slot-renderer extension are always kept.
                if (entry.hasExtension(extension)) {
                    GeneratedMessageLite.GeneratedExtension rendererExtension = LiteMessage.checkIsLite(AdSlotExtensions.adSlotRenderer);
                    if (rendererExtension.getContainingTypeDefaultInstance() != entry.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    AdBreakSlotEntry renderer = (AdBreakSlotEntry) entry.getExtension(rendererExtension);
                    ImmutableStringList supportedTypes = SlotTypeSets.EXCLUDED;
                    SlotInfo slotData = renderer.slotConfig;
                    if (slotData == null) {
                        slotData = SlotInfo.DEFAULT_INSTANCE;
                    }
                    // Slot type numbers with no known constant become SLOT_TYPE_UNSPECIFIED before
                    // the set lookup.
                    SlotType slotType = SlotType.forNumber(slotData.slotType);
                    if (slotType == null) {
                        slotType = SlotType.SLOT_TYPE_UNSPECIFIED;
                    }
                    if (supportedTypes.contains(slotType) ? true : renderer.skipped) {
                        continue;
                    }
                }
                builder.ensureMutable();
                AdBreakResponse instance = (AdBreakResponse) builder.instance();
                entry.getClass();
                com.google.protobuf.Internal.ProtobufList list = instance.entries;
                // When the list cannot be modified, it is replaced by a mutable copy before the
                // add; later adds reuse that copy.
                if (!list.isModifiable()) {
                    instance.entries = LiteMessage.mutableCopy(list);
                }
                instance.entries.add(entry);
            }
            // The rebuilt model keeps the original response's timestamp.
            breakResponse = new AdBreakResponseModel((AdBreakResponse) builder.build(), breakResponse.timestamp);
        }
        return breakResponse;
    }

    @Override
    public final void start() {
        AdapterContext controller = this.context;
        // The trigger time is fixed here at start and reused by the registered function for every
        // request it makes.
        SlotTrigger trigger = (SlotTrigger) controller.request.getProperties().get(SlotTriggerKey.class);
        controller.register(new AdBreakFulfillmentFunction(this, trigger.getTriggerTime()), callbackExecutor, backgroundExecutor, null);
    }

    public final void reportFailure(PlayerResponseModel playerResponse,
            AdSlotRequest adBreakSlot, Cuepoint cuePoint, AdRequestStatus errorType) {
        // The DAI status reporter is used only when a player config exists, bit 131072 of
        // presenceBits is set, and the DAI config is enabled, with a null DAI config read as the
        // default instance. Every other case, including a null player response, goes to the
        // fallback reporter.
        if (playerResponse != null && playerResponse.getPlayerConfig() != null) {
            PlayerConfigProto playerConfig = playerResponse.getPlayerConfig().settings;
            if ((playerConfig.presenceBits & 131072) != 0) {
                DaiConfigProto daiConfig = playerConfig.daiConfig;
                if ((daiConfig == null ? DaiConfigProto.DEFAULT_INSTANCE : daiConfig).enabled) {
                    this.errorLogger.reportStatus((String) adBreakSlot.getProperties().get(ContentIdTrigger.class),
                            cuePoint.id,
                            errorType);
                    return;
                }
            }
        }
        // The fallback report carries only the trigger and the cuepoint id; errorType is not
        // passed on.
        this.fallbackReporter.report((SlotTrigger) adBreakSlot.getProperties().get(SlotTriggerKey.class), cuePoint.id);
    }
}
