/*
 * Turns an in-stream media ad into ad slot descriptions and tracks which media layout is currently
 * being handled. Each add…Slot method first checks that its slot type is in supportedSlotTypes and
 * that the request and playback state carry the context keys it reads; if any check fails, the
 * caller's list is left unchanged. Otherwise it takes an AdSlotFactory from adSessionProvider,
 * draws a slot id and trigger ids from its request context, builds fulfillment, entry and exit
 * trigger arrays plus a property list, and appends one AdSlot. onLayoutEntered starts loading the
 * ad and records currentLayoutId, and onLayoutExited clears it.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.ads.model.InstreamAdImpl;
import com.google.android.libraries.youtube.ads.model.LocalVideoAd;
import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.android.libraries.youtube.ads.model.RemoteVideoAd;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Optional;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Acts as both the layout-entry and the layout-exit listener, so the two callbacks share
 * currentLayoutId. When a layout is entered, it passes itself to MediaAdLoadedListener,
 * RemoteAdSupplier and MediaAdSupplier.
 */
public final class InstreamSlotBuilder implements LayoutEntryListener, LayoutExitListener {
    /**
     * Supplies the AdSlotFactory whose request context issues slot and trigger ids and whose
     * renderer field holds the experiment values that player config is read from. Every build
     * calls get() again instead of keeping a factory.
     */
    public final Provider adSessionProvider;
    /**
     * Slot types this builder may produce. Every add…Slot method returns without adding anything
     * when its own type is missing from this list.
     */
    public final ImmutableStringList supportedSlotTypes;
    public final Provider slotSessionProvider;
    public final EventLogger eventLogger;
    /**
     * Layout id of the media layout whose ad load onLayoutEntered last started, or empty when none
     * is pending. onLayoutEntered skips a layout whose id equals it, and onLayoutExited resets it
     * only when the exiting layout id matches, so the exit of some other layout leaves it
     * untouched.
     */
    public String currentLayoutId;
    /**
     * Must be a ProviderHolder2 whose delegate is set by the time onLayoutEntered dispatches. The
     * delegate yields the AdSlotEventDispatcher, and a null delegate raises IllegalStateException.
     */
    public final Provider slotHandlerProvider;
    /**
     * Runs MediaAdLoadedListener once the future returned by mediaAdLoader completes.
     */
    private final Executor executor;
    public final Provider layoutFactoryProvider;
    public final Provider contentProvider;
    /**
     * Starts the asynchronous load of a MediaAd in onLayoutEntered. The same returned future goes
     * to both the loaded listener and the MediaAdSupplier.
     */
    public final MediaAdLoader mediaAdLoader;
    public final ExperimentValues layoutConfig;
    public final Provider slotHandlerFactoryProvider;

    /**
     * Only stores the injected dependencies; nothing is fetched from the providers here, so each
     * provider is resolved when a slot is built or a layout is entered.
     */
    public InstreamSlotBuilder(Provider slotHandler, MediaAdLoader mediaAdLoader, Provider slotSessionProvider, Provider adSessionProvider, Provider content, ImmutableStringList immutableStringList, ExperimentValues experimentValues, EventLogger eventLogger, Provider layoutFactory, Provider slotHandlerFactory, Executor executor) {
        // Starts with no recorded layout, so in onLayoutEntered the first media layout with a
        // non-empty id counts as new.
        this.currentLayoutId = "";
        this.slotHandlerProvider = slotHandler;
        this.mediaAdLoader = mediaAdLoader;
        this.slotSessionProvider = slotSessionProvider;
        this.adSessionProvider = adSessionProvider;
        this.contentProvider = content;
        this.supportedSlotTypes = immutableStringList;
        this.layoutFactoryProvider = layoutFactory;
        this.slotHandlerFactoryProvider = slotHandlerFactory;
        this.layoutConfig = experimentValues;
        this.eventLogger = eventLogger;
        this.executor = executor;
    }

    /**
     * Appends a watch-next slot for mediaAd. Three gates apply: the watch-next slot type is
     * supported, the request is a player-bytes slot carrying ContentCpnKey and PlayerResponseKey,
     * and the playback state is a media layout carrying LayoutIdKey. The slot is fulfilled once
     * its own id is fulfilled non-empty and entered when the current playback layout is entered.
     * It exits on a new playback after the content cpn or when the slot itself exits.
     */
    public final void addWatchNextSlot(List list, AdSlotRequest adSlotRequest, PlaybackState playbackState, MediaAd mediaAd) {
        ImmutableStringList slotTypes = this.supportedSlotTypes;
        SlotType slotType = SlotType.SLOT_TYPE_ADS_WATCH_NEXT_REQUEST;
        if (slotTypes.contains(slotType)) {
            SlotType playerBytesType = SlotType.SLOT_TYPE_PLAYER_BYTES;
            Class[] requiredKeys = new Class[2];
            // The counter starts here because the exit-trigger null check further down reuses it
            // to walk both exit entries.
            int i = 0;
            requiredKeys[0] = ContentCpnKey.class;
            requiredKeys[1] = PlayerResponseKey.class;
            // Both conditions must hold. The reads below take these keys from the two contexts
            // without checking for them again, so the lists must name every key that is read.
            if (adSlotRequest.matches(playerBytesType, Arrays.asList(requiredKeys))
                    && playbackState.matchesLayout(LayoutType.LAYOUT_TYPE_MEDIA, Arrays.asList(new Class[]{LayoutIdKey.class}))) {
                // The ad break is optional. When the playback context has no AdBreakKey, the slot
                // still gets an ad-break property, holding AdBreakInfo.EMPTY instead.
                AdBreakInfo adBreakInfo = ((AdContextMap) playbackState.getContext()).map.containsKey(AdBreakKey.class) ? (AdBreakInfo) playbackState.getContext().get(AdBreakKey.class) : AdBreakInfo.EMPTY;
                // A fresh factory is taken from the provider on each call; its request context
                // supplies every id below.
                AdSlotFactory adSlotFactory = (AdSlotFactory) adSessionProvider.get();
                String contentCpn = (String) adSlotRequest.getContext().get(ContentCpnKey.class);
                PlayerResponseModel playerResponseModel = (PlayerResponseModel) adSlotRequest.getContext().get(PlayerResponseKey.class);
                String layoutIdKey = (String) playbackState.getContext().get(LayoutIdKey.class);
                AdRequestContext requestContext = adSlotFactory.slotIdGenerator;
                // Generated once and reused: the fulfillment trigger and the slot-exited trigger
                // both name this id, which ties those triggers to the slot being built.
                String slotId = requestContext.createSlotId();
                // Five properties in fixed order: the playback layout id, the ad wrapped in
                // InstreamAdImpl, the player response from the request, the LayoutIdKey value from
                // the playback context, and the ad break chosen above.
                SlotMetadataEntry[] properties = new SlotMetadataEntry[5];
                String layoutId = playbackState.getLayoutId();
                properties[0] = new LayoutIdProperty(layoutId);
                InstreamAdImpl instreamAd = new InstreamAdImpl(mediaAd);
                properties[1] = new InstreamAdProperty(instreamAd);
                properties[2] = new PlayerResponseKey(playerResponseModel);
                properties[3] = new LayoutIdKey(layoutIdKey);
                properties[4] = new AdBreakKey(adBreakInfo);
                AdSlotList slotProperties = AdSlotList.of(Arrays.asList(properties));
                TriggerType fulfilledType = TriggerType.TRIGGER_TYPE_SLOT_ID_FULFILLED_NON_EMPTY;
                // Each trigger gets its own id from the request context, keyed by its trigger
                // type, before the trigger object is built.
                String fulfilledId = requestContext.createTriggerId(fulfilledType);
                Object[] fulfillmentArray = {new AdSlotFulfilledTrigger(fulfilledId, fulfilledType, slotId)};
                // Null guard over the single fulfillment entry, run before the array is wrapped. A
                // null entry raises NullPointerException with a message from IndexMessages.format
                // for that index. The bound covers exactly the one element created above.
                for (int index = 0; index <= 0; index++) {
                    if (fulfillmentArray[index] == null) {
                        String message = IndexMessages.format(index, "at index ");
                        throw new NullPointerException(message);
                    }
                }
                // Wraps the checked array with an explicit length of 1, matching its element
                // count.
                ArrayWrapper fulfillmentTriggers = new ArrayWrapper(fulfillmentArray, 1);
                TriggerType layoutEnteredType = TriggerType.TRIGGER_TYPE_LAYOUT_ID_ENTERED;
                String layoutEnteredId = requestContext.createTriggerId(layoutEnteredType);
                String enteredLayoutId = playbackState.getLayoutId();
                // Entry fires when the layout whose id getLayoutId() returns is entered, the same
                // layout id stored as the first property.
                Object[] entryArray = {new LayoutEnteredTrigger(layoutEnteredId, layoutEnteredType, false, enteredLayoutId)};
                for (int index = 0; index <= 0; index++) {
                    if (entryArray[index] == null) {
                        String message = IndexMessages.format(index, "at index ");
                        throw new NullPointerException(message);
                    }
                }
                ArrayWrapper entryTriggers = new ArrayWrapper(entryArray, 1);
                TriggerType newPlaybackType = TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID;
                String newPlaybackId = requestContext.createTriggerId(newPlaybackType);
                // First exit: a new playback after the content cpn taken from the request context.
                NewPlaybackTrigger newPlaybackTrigger = new NewPlaybackTrigger(newPlaybackId, newPlaybackType, false, contentCpn, false);
                TriggerType slotExitedType = TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED;
                String slotExitedId = requestContext.createTriggerId(slotExitedType);
                // Second exit: this slot's own id being exited. Both exits are listed together in
                // one array.
                Object[] exitArray = {newPlaybackTrigger, new SlotExitedTrigger(slotExitedId, slotExitedType, false, slotId)};
                // Checks both exit entries, index 0 and index 1, with the counter declared at the
                // top of the method.
                for (; i < 2; i++) {
                    if (exitArray[i] == null) {
                        String message = IndexMessages.format(i, "at index ");
                        throw new NullPointerException(message);
                    }
                }
                ArrayWrapper exitTriggers = new ArrayWrapper(exitArray, 2);
                Optional renderer = Optional.empty();
                // Metadata records the watch-next slot type, not the player-bytes type of the
                // request, with an empty renderer.
                AdSlotMetadata metadata = new AdSlotMetadata(slotType, 1, renderer);
                Optional optional1 = Optional.empty();
                Optional optional2 = Optional.empty();
                Optional optional3 = Optional.empty();
                // The final AdSlot argument is an empty trigger array, and the three Optionals
                // above are left empty.
                ReadOnlyList noTriggers = ArrayWrapper.EMPTY;
                // The slot is appended to the caller's list. Nothing is returned, so the caller
                // learns of success only from the list growing by one.
                list.add(new AdSlot(slotId, metadata, 1, fulfillmentTriggers, entryTriggers, exitTriggers, slotProperties, optional1, optional2, false, optional3, noTriggers));
            }
        }
    }

    /**
     * Appends an in-player slot only when all of these hold: the in-player type is supported, the
     * ad is a LocalVideoAd whose e() optional holds an InstreamAdRenderer, the request is a
     * player-bytes slot carrying ContentCpnKey, and the playback state is a media layout carrying
     * LayoutIdKey. It further needs a non-empty ad break schedule
     * from the ad's own player response, an AdConfigMessage extension on the renderer's extension
     * details, and a non-null z() player config. Missing any of them means nothing is added.
     */
    public final void addInPlayerSlot(List list, AdSlotRequest adSlotRequest, PlaybackState playbackState, MediaAd mediaAd) {
        if (supportedSlotTypes.contains(SlotType.SLOT_TYPE_IN_PLAYER) && mediaAd instanceof LocalVideoAd
                && adSlotRequest.matches(SlotType.SLOT_TYPE_PLAYER_BYTES, Arrays.asList(new Class[]{ContentCpnKey.class})) && !mediaAd.e().isEmpty()
                && playbackState.matchesLayout(LayoutType.LAYOUT_TYPE_MEDIA, Arrays.asList(new Class[]{LayoutIdKey.class}))) {
            InstreamAdRenderer instreamAdRenderer = (InstreamAdRenderer) mediaAd.e().get();
            PlayerResponseModel playerResponse = mediaAd.c();
            Object extensionValue = null;
            AdBreakConfig breakConfig;
            // The break config comes from the ad's own player response, read again through c()
            // below. A null response means no schedule, and so no slot.
            if (playerResponse != null) {
                breakConfig = mediaAd.c().w().y;
                // A missing config falls back to the default instance so that the oneof check
                // below can still run.
                if (breakConfig == null) {
                    breakConfig = AdBreakConfig.DEFAULT_INSTANCE;
                }
                // The schedule is taken from the oneof only when its case equals the schedule case
                // number; otherwise the default schedule is used. Example: a schedule with 3
                // entries keeps breakConfig as is, while one with 0 entries sets it to null and no
                // slot is built.
                if ((breakConfig.oneofCase == 156617590 ? (AdBreakSchedule) breakConfig.oneofValue : AdBreakSchedule.DEFAULT_INSTANCE).entries.size() <= 0) {
                    breakConfig = null;
                }
            } else {
                breakConfig = null;
            }
            // Everything below needs a non-empty schedule.
            if (breakConfig != null) {
                AdExtensionDetails extensionDetails = instreamAdRenderer.extensionDetails;
                if (extensionDetails == null) {
                    extensionDetails = AdExtensionDetails.DEFAULT_INSTANCE;
                }
                // Reads the AdExtension extension from the details message the way the protobuf
                // lite runtime does. It verifies that the extension belongs to this message type,
                // checks presence, fetches the stored value, resolves a lazy value, then converts
                // it. When the field is absent, extensionValue stays null and no slot is built.
                GeneratedMessageLite.GeneratedExtension adExtension = AdExtension.EXTENSION;
                if (extensionDetails != null) {
                    GeneratedMessageLite.GeneratedExtension checkedExtension = LiteMessage.checkIsLite(adExtension);
                    // A mismatched containing type means the extension was declared on another
                    // message. In that case the method throws IllegalArgumentException instead of
                    // returning a value.
                    if (checkedExtension.getContainingTypeDefaultInstance() != extensionDetails.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    // Presence is checked first, so an unset extension never reaches the lookup
                    // and default-value path below.
                    if (extensionDetails.hasExtension(checkedExtension)) {
                        // The same containing-type check runs again before the value lookup.
                        GeneratedMessageLite.GeneratedExtension extension = LiteMessage.checkIsLite(adExtension);
                        if (extension.getContainingTypeDefaultInstance() != extensionDetails.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        // An unset value reads as the extension default.
                        extensionValue = extensionDetails.getExtension(extension);
                    }
                }
                // The cast assumes the extension carries an AdConfigMessage. Together with z() it
                // forms the last gate: both must be non-null for a slot to be built.
                AdConfigMessage adConfig = (AdConfigMessage) extensionValue;
                AdPlayerConfig adPlayerConfig = mediaAd.z();
                if (adConfig != null && adPlayerConfig != null) {
                    AdSlotFactory adSlotFactory = (AdSlotFactory) this.adSessionProvider.get();
                    // The slot id, the trigger ids and the player config all come from the one
                    // AdSlotFactory obtained here.
                    String layoutId = playbackState.getLayoutId();
                    String layoutIdKey = (String) playbackState.getContext().get(LayoutIdKey.class);
                    String contentCpn = (String) adSlotRequest.getContext().get(ContentCpnKey.class);
                    AdRequestContext requestContext = adSlotFactory.slotIdGenerator;
                    SlotType slotType = SlotType.SLOT_TYPE_IN_PLAYER;
                    String slotId = requestContext.createSlotId();
                    // The factory's renderer field holds the ExperimentValues that supply player
                    // config. When it is null, every flag below is read from
                    // PlayerConfigMessage.DEFAULT_INSTANCE.
                    ExperimentValues experimentValues = adSlotFactory.renderer;
                    PlayerConfigMessage playerConfig;
                    if (experimentValues != null) {
                        Settings2 settings;
                        // This settings lookup is used throughout the class. It takes
                        // cachedSettings when present. Otherwise it subscribes a
                        // BlockingFirstObserver to settingsStream and blocks the calling thread
                        // for the first value, using Settings2.DEFAULT_INSTANCE if that value is
                        // null.
                        if (experimentValues.cachedSettings == null) {
                            SettingsStream settingsStream = experimentValues.settingsStream;
                            Object defaultSettings = Settings2.DEFAULT_INSTANCE;
                            BlockingObserver observer = new BlockingFirstObserver();
                            try {
                                SubscribeHook subscribeHook = RxHooks.onSubscribeHook;
                                settingsStream.subscribe(observer);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                FatalErrors.throwIfFatal(e);
                                RxHooks.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object value = observer.blockingGet();
                            settings = (Settings2) (value != null ? value : defaultSettings);
                        } else {
                            settings = experimentValues.cachedSettings;
                        }
                        // Reading playerConfig repeats the lookup. With no cached settings this
                        // subscribes to the stream a second time and uses that second result.
                        if (settings != null) {
                            Settings2 currentSettings;
                            if (experimentValues.cachedSettings == null) {
                                SettingsStream settingsStream = experimentValues.settingsStream;
                                Object defaultSettings = Settings2.DEFAULT_INSTANCE;
                                BlockingObserver observer = new BlockingFirstObserver();
                                try {
                                    SubscribeHook subscribeHook = RxHooks.onSubscribeHook;
                                    settingsStream.subscribe(observer);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    FatalErrors.throwIfFatal(e);
                                    RxHooks.onError(e);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(e);
                                    throw npe;
                                }
                                Object value = observer.blockingGet();
                                currentSettings = (Settings2) (value != null ? value : defaultSettings);
                            } else {
                                currentSettings = experimentValues.cachedSettings;
                            }
                            playerConfig = currentSettings.playerConfig;
                            // A settings message without player config falls back to the default
                            // config.
                            if (playerConfig == null) {
                                playerConfig = PlayerConfigMessage.DEFAULT_INSTANCE;
                            }
                        } else {
                            playerConfig = PlayerConfigMessage.DEFAULT_INSTANCE;
                        }
                    } else {
                        playerConfig = PlayerConfigMessage.DEFAULT_INSTANCE;
                    }
                    Object exitTrigger;
                    // Two flags, checked in order, choose the fulfillment trigger.
                    // inPlayerImmediateExit gives a layout-exited-for-reason trigger on
                    // layoutIdKey with reason list {2}. Otherwise inPlayerFallbackExit gives the
                    // same trigger kind with {0}. With both false, a plain LayoutIdExitedTrigger
                    // on layoutIdKey is used. Example: immediate false and fallback true yields
                    // reason list {0}. The fallback flag is not read when immediate is true.
                    if (playerConfig.inPlayerImmediateExit) {
                        TriggerType exitForReasonType = TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON;
                        String exitForReasonId = requestContext.createTriggerId(exitForReasonType);
                        int[] exitReasons = {2};
                        // IntArrayWrapper gets the one-element reason array with an explicit
                        // length of 1.
                        IntArrayWrapper exitReasonList = new IntArrayWrapper(exitReasons, 1);
                        exitTrigger = new LayoutExitedTrigger(exitForReasonId, exitForReasonType, false, layoutIdKey, exitReasonList);
                    } else {
                        // A second settings lookup, following the same sequence as above, made
                        // only when immediate exit is off.
                        PlayerConfigMessage playerConfig2;
                        if (experimentValues != null) {
                            Settings2 settings;
                            if (experimentValues.cachedSettings == null) {
                                SettingsStream settingsStream = experimentValues.settingsStream;
                                Object defaultSettings = Settings2.DEFAULT_INSTANCE;
                                BlockingObserver observer = new BlockingFirstObserver();
                                try {
                                    SubscribeHook subscribeHook = RxHooks.onSubscribeHook;
                                    settingsStream.subscribe(observer);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    FatalErrors.throwIfFatal(e);
                                    RxHooks.onError(e);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(e);
                                    throw npe;
                                }
                                Object value = observer.blockingGet();
                                settings = (Settings2) (value != null ? value : defaultSettings);
                            } else {
                                settings = experimentValues.cachedSettings;
                            }
                            if (settings != null) {
                                Settings2 currentSettings;
                                if (experimentValues.cachedSettings == null) {
                                    SettingsStream settingsStream = experimentValues.settingsStream;
                                    Object defaultSettings = Settings2.DEFAULT_INSTANCE;
                                    BlockingObserver observer = new BlockingFirstObserver();
                                    try {
                                        SubscribeHook subscribeHook = RxHooks.onSubscribeHook;
                                        settingsStream.subscribe(observer);
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        FatalErrors.throwIfFatal(e);
                                        RxHooks.onError(e);
                                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        npe.initCause(e);
                                        throw npe;
                                    }
                                    Object value = observer.blockingGet();
                                    currentSettings = (Settings2) (value != null ? value : defaultSettings);
                                } else {
                                    currentSettings = experimentValues.cachedSettings;
                                }
                                playerConfig2 = currentSettings.playerConfig;
                                if (playerConfig2 == null) {
                                    playerConfig2 = PlayerConfigMessage.DEFAULT_INSTANCE;
                                }
                            } else {
                                playerConfig2 = PlayerConfigMessage.DEFAULT_INSTANCE;
                            }
                        } else {
                            playerConfig2 = PlayerConfigMessage.DEFAULT_INSTANCE;
                        }
                        if (playerConfig2.inPlayerFallbackExit) {
                            TriggerType exitForReasonType = TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON;
                            String exitForReasonId = requestContext.createTriggerId(exitForReasonType);
                            int[] exitReasons = {0};
                            IntArrayWrapper exitReasonList = new IntArrayWrapper(exitReasons, 1);
                            exitTrigger = new LayoutExitedTrigger(exitForReasonId, exitForReasonType, false, layoutIdKey, exitReasonList);
                        } else {
                            // With neither flag set, the trigger watches for the layout id exit
                            // alone, with no reason list.
                            TriggerType layoutExitedType = TriggerType.TRIGGER_TYPE_LAYOUT_ID_EXITED;
                            String layoutExitedId = requestContext.createTriggerId(layoutExitedType);
                            exitTrigger = new LayoutIdExitedTrigger(layoutExitedId, layoutExitedType, false, layoutIdKey);
                        }
                    }
                    // The slot's entry trigger is its own slot id being entered.
                    TriggerType slotEnteredType = TriggerType.TRIGGER_TYPE_SLOT_ID_ENTERED;
                    String slotEnteredId = requestContext.createTriggerId(slotEnteredType);
                    SlotEnteredTrigger slotEnteredTrigger = new SlotEnteredTrigger(slotEnteredId, slotEnteredType, false, slotId);
                    // Unlike the watch-next slot, this slot is fulfilled by the layout-exit
                    // trigger chosen above, so fulfillment depends on the layout named by
                    // layoutIdKey.
                    Object[] fulfillmentArray = {exitTrigger};
                    for (int index = 0; index <= 0; index++) {
                        if (fulfillmentArray[index] == null) {
                            String message = IndexMessages.format(index, "at index ");
                            throw new NullPointerException(message);
                        }
                    }
                    ArrayWrapper fulfillmentTriggers = new ArrayWrapper(fulfillmentArray, 1);
                    Object[] entryArray = {slotEnteredTrigger};
                    for (int index = 0; index <= 0; index++) {
                        if (entryArray[index] == null) {
                            String message = IndexMessages.format(index, "at index ");
                            throw new NullPointerException(message);
                        }
                    }
                    ArrayWrapper entryTriggers = new ArrayWrapper(entryArray, 1);
                    // Three exit triggers: a new playback after the content cpn, the entry of a
                    // media layout other than layoutId in a player-bytes slot, and the exit of
                    // this slot itself.
                    TriggerType newPlaybackType = TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID;
                    String newPlaybackId = requestContext.createTriggerId(newPlaybackType);
                    NewPlaybackTrigger newPlaybackTrigger = new NewPlaybackTrigger(newPlaybackId, newPlaybackType, false, contentCpn, false);
                    TriggerType differentLayoutType = TriggerType.TRIGGER_TYPE_ON_DIFFERENT_LAYOUT_ID_ENTERED;
                    String differentLayoutId = requestContext.createTriggerId(differentLayoutType);
                    SlotType playerBytesType = SlotType.SLOT_TYPE_PLAYER_BYTES;
                    LayoutType mediaLayoutType = LayoutType.LAYOUT_TYPE_MEDIA;
                    DifferentLayoutEnteredTrigger differentLayoutEnteredTrigger = new DifferentLayoutEnteredTrigger(differentLayoutId, differentLayoutType, false, layoutId, playerBytesType, mediaLayoutType);
                    TriggerType slotExitedType = TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED;
                    String slotExitedId = requestContext.createTriggerId(slotExitedType);
                    Object[] exitArray = {newPlaybackTrigger, differentLayoutEnteredTrigger, new SlotExitedTrigger(slotExitedId, slotExitedType, false, slotId)};
                    // Null guard across all three exit entries, run before the array is wrapped
                    // with length 3.
                    for (int index = 0; index < 3; index++) {
                        if (exitArray[index] == null) {
                            String message = IndexMessages.format(index, "at index ");
                            throw new NullPointerException(message);
                        }
                    }
                    ArrayWrapper exitTriggers = new ArrayWrapper(exitArray, 3);
                    // Six properties in order: break config, ad config, ad player config, layout
                    // id, mediaAd under FallbackMediaAdKey, and the content cpn. onLayoutEntered
                    // reads FallbackMediaAdKey from a playback context when MediaAdKey is absent.
                    AdSlotList slotProperties = AdSlotList.of(Arrays.asList(new SlotMetadataEntry[]{new BreakConfigProperty(breakConfig), new AdConfigProperty(adConfig), new PlayerConfigProperty(adPlayerConfig),
                            new LayoutIdProperty(layoutId), new FallbackMediaAdKey(mediaAd), new ContentCpnKey(contentCpn)}));
                    Optional renderer = Optional.empty();
                    AdSlotMetadata metadata = new AdSlotMetadata(slotType, 1, renderer);
                    Optional optional1 = Optional.empty();
                    Optional optional2 = Optional.empty();
                    Optional optional3 = Optional.empty();
                    ReadOnlyList noTriggers = ArrayWrapper.EMPTY;
                    list.add(new AdSlot(slotId, metadata, 1, fulfillmentTriggers, entryTriggers, exitTriggers, slotProperties, optional1, optional2, false, optional3,
                            noTriggers));
                }
            }
        }
    }

    /**
     * Appends a below-player slot when that type is supported, the request is a player-bytes slot
     * with ContentCpnKey and PlayerResponseKey, and the playback state is a media layout with
     * LayoutIdKey. The slot is fulfilled when the playback layout is entered and the slot is
     * fulfilled, and entered on that layout's entry. It also carries, as a property, a future
     * derived from listenableFuture.
     */
    public final void addBelowPlayerSlot(List list, AdSlotRequest adSlotRequest, PlaybackState playbackState, MediaAd mediaAd, ListenableFuture listenableFuture) {
        ImmutableStringList slotTypes = this.supportedSlotTypes;
        SlotType slotType = SlotType.SLOT_TYPE_BELOW_PLAYER;
        if (slotTypes.contains(slotType)
                && adSlotRequest.matches(SlotType.SLOT_TYPE_PLAYER_BYTES, Arrays.asList(new Class[]{ContentCpnKey.class, PlayerResponseKey.class}))
                && playbackState.matchesLayout(LayoutType.LAYOUT_TYPE_MEDIA, Arrays.asList(new Class[]{LayoutIdKey.class}))) {
            AdBreakInfo adBreakInfo;
            // As in the watch-next slot, a missing AdBreakKey yields AdBreakInfo.EMPTY rather than
            // skipping the slot.
            if (((AdContextMap) playbackState.getContext()).map.containsKey(AdBreakKey.class)) {
                adBreakInfo = (AdBreakInfo) playbackState.getContext().get(AdBreakKey.class);
            } else {
                adBreakInfo = AdBreakInfo.EMPTY;
            }
            AdSlotFactory adSlotFactory = (AdSlotFactory) adSessionProvider.get();
            // Read without presence checks because the matches() gate above required both keys.
            String contentCpn = (String) adSlotRequest.getContext().get(ContentCpnKey.class);
            PlayerResponseModel playerResponseModel = (PlayerResponseModel) adSlotRequest.getContext().get(PlayerResponseKey.class);
            String layoutIdKey = (String) playbackState.getContext().get(LayoutIdKey.class);
            AdRequestContext requestContext = adSlotFactory.slotIdGenerator;
            // This slot id is named by both the slot-exited trigger and the fulfillment trigger
            // below.
            String slotId = requestContext.createSlotId();
            // Exit triggers are collected in a growable builder because their count depends on
            // settings: two are always added, and a third only under the condition below. Capacity
            // 4 leaves room for all of them.
            ReadOnlyListBuilder exitTriggerBuilder = new ReadOnlyListBuilder(4);
            TriggerType newPlaybackType = TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID;
            String newPlaybackId = requestContext.createTriggerId(newPlaybackType);
            exitTriggerBuilder.add(new NewPlaybackTrigger(newPlaybackId, newPlaybackType, false, contentCpn, false));
            TriggerType slotExitedType = TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED;
            String slotExitedId = requestContext.createTriggerId(slotExitedType);
            exitTriggerBuilder.add(new SlotExitedTrigger(slotExitedId, slotExitedType, false, slotId));
            // The extra exit is added only when getCount() exceeds 1 and layoutExitTrigger is set.
            // Example: getCount() 1 gives two exit triggers. getCount() 2 with the flag set gives
            // three, the last with reason list {0} on layoutIdKey.
            if (adBreakInfo.getCount() > 1) {
                ExperimentValues experimentValues = adSlotFactory.renderer;
                PlayerConfigMessage playerConfig;
                // Same settings lookup as in addInPlayerSlot. A null renderer or missing player
                // config yields the default config, whose flag then decides the extra trigger.
                if (experimentValues != null) {
                    Settings2 settings;
                    if (experimentValues.cachedSettings == null) {
                        SettingsStream settingsStream = experimentValues.settingsStream;
                        Object defaultSettings = Settings2.DEFAULT_INSTANCE;
                        BlockingObserver observer = new BlockingFirstObserver();
                        try {
                            SubscribeHook subscribeHook = RxHooks.onSubscribeHook;
                            settingsStream.subscribe(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            FatalErrors.throwIfFatal(e);
                            RxHooks.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object value = observer.blockingGet();
                        settings = (Settings2) (value != null ? value : defaultSettings);
                    } else {
                        settings = experimentValues.cachedSettings;
                    }
                    if (settings != null) {
                        Settings2 currentSettings;
                        if (experimentValues.cachedSettings == null) {
                            SettingsStream settingsStream = experimentValues.settingsStream;
                            Object defaultSettings = Settings2.DEFAULT_INSTANCE;
                            BlockingObserver observer = new BlockingFirstObserver();
                            try {
                                SubscribeHook subscribeHook = RxHooks.onSubscribeHook;
                                settingsStream.subscribe(observer);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                FatalErrors.throwIfFatal(e);
                                RxHooks.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object value = observer.blockingGet();
                            currentSettings = (Settings2) (value != null ? value : defaultSettings);
                        } else {
                            currentSettings = experimentValues.cachedSettings;
                        }
                        playerConfig = currentSettings.playerConfig;
                        if (playerConfig == null) {
                            playerConfig = PlayerConfigMessage.DEFAULT_INSTANCE;
                        }
                    } else {
                        playerConfig = PlayerConfigMessage.DEFAULT_INSTANCE;
                    }
                } else {
                    playerConfig = PlayerConfigMessage.DEFAULT_INSTANCE;
                }
                // The flag is read only for the multi-count case; with getCount() of 1 or less the
                // settings are not consulted at all.
                if (playerConfig.layoutExitTrigger) {
                    TriggerType exitForReasonType = TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON;
                    String exitForReasonId = requestContext.createTriggerId(exitForReasonType);
                    int[] exitReasons = {0};
                    IntArrayWrapper exitReasonList = new IntArrayWrapper(exitReasons, 1);
                    exitTriggerBuilder.add(new LayoutExitedTrigger(exitForReasonId, exitForReasonType, false, layoutIdKey, exitReasonList));
                }
            }
            // Fulfillment combines two conditions in one trigger: the playback layout id is
            // entered and this slot id is fulfilled.
            TriggerType slotFulfilledType = TriggerType.TRIGGER_TYPE_LAYOUT_ID_ENTERED_AND_SLOT_FULFILLED;
            String slotFulfilledId = requestContext.createTriggerId(slotFulfilledType);
            String fulfilledLayoutId = playbackState.getLayoutId();
            Object[] fulfillmentArray = {new LayoutSlotFulfilledTrigger(slotFulfilledId, slotFulfilledType, fulfilledLayoutId, slotId)};
            for (int i = 0; i <= 0; i++) {
                if (fulfillmentArray[i] == null) {
                    String message = IndexMessages.format(i, "at index ");
                    throw new NullPointerException(message);
                }
            }
            ArrayWrapper fulfillmentTriggers = new ArrayWrapper(fulfillmentArray, 1);
            TriggerType layoutEnteredType = TriggerType.TRIGGER_TYPE_LAYOUT_ID_ENTERED;
            String layoutEnteredId = requestContext.createTriggerId(layoutEnteredType);
            String enteredLayoutId = playbackState.getLayoutId();
            // Entry fires on the same playback layout id used by the fulfillment trigger.
            Object[] entryArray = {new LayoutEnteredTrigger(layoutEnteredId, layoutEnteredType, false, enteredLayoutId)};
            for (int i = 0; i <= 0; i++) {
                if (entryArray[i] == null) {
                    String message = IndexMessages.format(i, "at index ");
                    throw new NullPointerException(message);
                }
            }
            ArrayWrapper entryTriggers = new ArrayWrapper(entryArray, 1);
            // The builder's backing array and size are handed straight to the wrapper after
            // forceCopy is set. exitCount is at least 2 here, so the EMPTY branch is not taken in
            // this method.
            exitTriggerBuilder.forceCopy = true;
            Object[] exitArray = exitTriggerBuilder.contents;
            int exitCount = exitTriggerBuilder.size;
            ReadOnlyList exitTriggers = exitCount == 0 ? ArrayWrapper.EMPTY : new ArrayWrapper(exitArray, exitCount);
            // Bundles the three trigger arrays; they are read back out of it when the AdSlot is
            // built.
            AdRequestResultImpl triggers = new AdRequestResultImpl(entryTriggers, fulfillmentTriggers, exitTriggers);
            // Seven properties: the same five as the watch-next slot, then the content cpn and a
            // future derived from listenableFuture.
            SlotMetadataEntry[] properties = new SlotMetadataEntry[7];
            String layoutId = playbackState.getLayoutId();
            properties[0] = new LayoutIdProperty(layoutId);
            InstreamAdImpl instreamAd = new InstreamAdImpl(mediaAd);
            properties[1] = new InstreamAdProperty(instreamAd);
            properties[2] = new PlayerResponseKey(playerResponseModel);
            properties[3] = new LayoutIdKey(layoutIdKey);
            properties[4] = new AdBreakKey(adBreakInfo);
            properties[5] = new ContentCpnKey(contentCpn);
            // Derives the player-bytes future. PlayerBytesFutureFunction is wrapped in a
            // TracedFunction bound to the thread's current trace, or to the root trace from
            // TraceRoots when the current one is null or the EMPTY sentinel.
            PlayerBytesFutureFunction playerBytesFunction = new PlayerBytesFutureFunction();
            long traceValue = Tracing.sequence;
            TraceState threadState = (TraceState) Tracer.STATE.get();
            Trace currentTrace = threadState.trace;
            Trace trace = currentTrace == null || currentTrace == Traces.EMPTY ? TraceRoots.currentOrRoot(threadState) : currentTrace;
            TracedFunction tracedFunction = new TracedFunction(trace, playerBytesFunction);
            DirectExecutor directExecutor = DirectExecutor.INSTANCE;
            int transformState = FutureConstants.MODE;
            // The transform future applies the traced function to listenableFuture's result. It is
            // registered as a listener with the same-thread executor, so the function runs when
            // the input completes.
            FunctionTransformFuture playerBytesFuture = new FunctionTransformFuture(listenableFuture, tracedFunction);
            listenableFuture.addListener(playerBytesFuture, directExecutor);
            properties[6] = new PlayerBytesFutureProperty(playerBytesFuture);
            // The property order fixed in the array is kept in the resulting AdSlotList.
            AdSlotList slotProperties = AdSlotList.of(Arrays.asList(properties));
            ReadOnlyList fulfillment = triggers.fulfillmentTriggers;
            ReadOnlyList entry = triggers.entryTriggers;
            ReadOnlyList exit = triggers.expirationTriggers;
            Optional renderer = Optional.empty();
            AdSlotMetadata metadata = new AdSlotMetadata(slotType, 1, renderer);
            Optional optional1 = Optional.empty();
            Optional optional2 = Optional.empty();
            Optional optional3 = Optional.empty();
            ReadOnlyList noTriggers = ArrayWrapper.EMPTY;
            list.add(new AdSlot(slotId, metadata, 1, fulfillment, entry, exit, slotProperties, optional1, optional2, false, optional3, noTriggers));
        }
    }

    /**
     * Clears the recorded layout only when a media layout whose id equals currentLayoutId exits;
     * the empty key list means no context keys are required. After clearing, entering the same
     * layout again starts a new load.
     */
    @Override
    public final void onLayoutExited(AdSlotRequest adSlotRequest, PlaybackState playbackState, int i) {
        if (playbackState.matchesLayout(LayoutType.LAYOUT_TYPE_MEDIA, Arrays.asList(new Class[0])) && TextUtils.equals(playbackState.getLayoutId(), this.currentLayoutId)) {
            this.currentLayoutId = "";
        }
    }

    /**
     * On entry of a media layout not already recorded, starts handling its ad. A request of type 4
     * is served from a RemoteVideoAd in the playback context. Any other type loads the MediaAd
     * found under MediaAdKey or FallbackMediaAdKey. Both paths dispatch through the
     * AdSlotEventDispatcher with a supplier built from this instance.
     */
    @Override
    public final void onLayoutEntered(AdSlotRequest adSlotRequest, PlaybackState playbackState) {
        // Re-entering the layout already recorded returns at once, so a recorded layout id does
        // not start a second load until onLayoutExited clears it.
        if (playbackState.matchesLayout(LayoutType.LAYOUT_TYPE_MEDIA, Arrays.asList(new Class[0])) && !TextUtils.equals(playbackState.getLayoutId(), this.currentLayoutId)) {
            String contentCpn;
            // The content cpn is looked up first in the request context, then in the playback
            // context, and is empty when neither has it.
            if (((AdContextMap) adSlotRequest.getContext()).map.containsKey(ContentCpnKey.class)) {
                contentCpn = (String) adSlotRequest.getContext().get(ContentCpnKey.class);
            } else if (((AdContextMap) playbackState.getContext()).map.containsKey(ContentCpnKey.class)) {
                contentCpn = (String) playbackState.getContext().get(ContentCpnKey.class);
            } else {
                contentCpn = "";
            }
            PlayerResponseModel playerResponse;
            // The player response follows the same lookup order as the cpn, and is null when
            // neither context holds it.
            if (((AdContextMap) adSlotRequest.getContext()).map.containsKey(PlayerResponseKey.class)) {
                playerResponse = (PlayerResponseModel) adSlotRequest.getContext().get(PlayerResponseKey.class);
            } else if (((AdContextMap) playbackState.getContext()).map.containsKey(PlayerResponseKey.class)) {
                playerResponse = (PlayerResponseModel) playbackState.getContext().get(PlayerResponseKey.class);
            } else {
                playerResponse = null;
            }
            // Type-4 requests take the remote path. Without a RemoteVideoAdKey in the playback
            // context nothing happens. currentLayoutId is not set on this path, so a later entry
            // of the same layout is handled again.
            if (adSlotRequest.getType() == 4) {
                if (((AdContextMap) playbackState.getContext()).map.containsKey(RemoteVideoAdKey.class)) {
                    RemoteVideoAd remoteVideoAd = (RemoteVideoAd) playbackState.getContext().get(RemoteVideoAdKey.class);
                    // The cast requires slotHandlerProvider to be a ProviderHolder2; an unset
                    // delegate stops the dispatch with IllegalStateException.
                    ComponentProvider dispatcherProvider = ((ProviderHolder2) slotHandlerProvider).delegate;
                    if (dispatcherProvider == null) {
                        throw new IllegalStateException();
                    }
                    AdSlotEventDispatcher dispatcher = (AdSlotEventDispatcher) dispatcherProvider.get();
                    ExternalContext externalContextInstance = ExternalContext.INSTANCE;
                    // Dispatches with an external context built from the cpn and the response,
                    // plus a supplier bound to this builder, the request, the playback state and
                    // the remote ad.
                    dispatcher.dispatch(4, new ExternalContext(ExternalContext.create(contentCpn, playerResponse, false), ""), new RemoteAdSupplier(this, adSlotRequest, playbackState, remoteVideoAd));
                    return;
                }
            } else {
                MediaAd mediaAd;
                // MediaAdKey takes precedence. FallbackMediaAdKey, the key addInPlayerSlot also
                // puts among its slot properties, is used only when MediaAdKey is absent. With
                // neither key present, the method returns before any load or state change.
                if (((AdContextMap) playbackState.getContext()).map.containsKey(MediaAdKey.class)) {
                    mediaAd = (MediaAd) playbackState.getContext().get(MediaAdKey.class);
                } else {
                    if (!((AdContextMap) playbackState.getContext()).map.containsKey(FallbackMediaAdKey.class)) {
                        return;
                    }
                    mediaAd = (MediaAd) playbackState.getContext().get(FallbackMediaAdKey.class);
                }
                // The load starts first and the layout id is recorded next, before the listener
                // and the dispatch, so any re-entry of this layout from here on is skipped by the
                // check above.
                ListenableFuture adFuture = mediaAdLoader.load(mediaAd);
                this.currentLayoutId = playbackState.getLayoutId();
                WatchNextFutureCallback loadedListener = new WatchNextFutureCallback(this, adFuture, playerResponse, contentCpn, adSlotRequest, playbackState, mediaAd);
                // The listener runs on this.executor and receives the same future plus the cpn,
                // response, request, playback state and ad gathered above.
                adFuture.addListener(loadedListener, this.executor);
                // Same delegate requirement as on the remote path. By now the load has started and
                // the layout is recorded, so an IllegalStateException here leaves currentLayoutId
                // set.
                ComponentProvider dispatcherProvider = ((ProviderHolder2) slotHandlerProvider).delegate;
                if (dispatcherProvider == null) {
                    throw new IllegalStateException();
                }
                AdSlotEventDispatcher dispatcher = (AdSlotEventDispatcher) dispatcherProvider.get();
                ExternalContext externalContextInstance = ExternalContext.INSTANCE;
                // The supplier receives the same load future that the listener watches.
                dispatcher.dispatch(4, new ExternalContext(ExternalContext.create(contentCpn, playerResponse, false), ""), new InstreamAdSlotsSupplier(this, adSlotRequest, playbackState, mediaAd, adFuture));
            }
        }
    }

    /**
     * Appends a below-player immersive slot under the same gates as addBelowPlayerSlot. It is
     * fulfilled on playback of the content cpn and entered when its own slot id is entered.
     * Settings decide whether it has two, three or four exit triggers. Four futures derived from
     * listenableFuture are stored as properties.
     */
    public final void addBelowPlayerImmersiveSlot(List list, AdSlotRequest adSlotRequest, PlaybackState playbackState, MediaAd mediaAd, ListenableFuture listenableFuture) {
        ImmutableStringList slotTypes = this.supportedSlotTypes;
        SlotType slotType = SlotType.SLOT_TYPE_BELOW_PLAYER_IMMERSIVE;
        if (slotTypes.contains(slotType)
                && adSlotRequest.matches(SlotType.SLOT_TYPE_PLAYER_BYTES, Arrays.asList(new Class[]{ContentCpnKey.class, PlayerResponseKey.class}))
                && playbackState.matchesLayout(LayoutType.LAYOUT_TYPE_MEDIA, Arrays.asList(new Class[]{LayoutIdKey.class}))) {
            AdBreakInfo adBreakInfo;
            if (((AdContextMap) playbackState.getContext()).map.containsKey(AdBreakKey.class)) {
                adBreakInfo = (AdBreakInfo) playbackState.getContext().get(AdBreakKey.class);
            } else {
                adBreakInfo = AdBreakInfo.EMPTY;
            }
            AdSlotFactory adSlotFactory = (AdSlotFactory) adSessionProvider.get();
            String contentCpn = (String) adSlotRequest.getContext().get(ContentCpnKey.class);
            PlayerResponseModel playerResponseModel = (PlayerResponseModel) adSlotRequest.getContext().get(PlayerResponseKey.class);
            String layoutIdKey = (String) playbackState.getContext().get(LayoutIdKey.class);
            AdRequestContext requestContext = adSlotFactory.slotIdGenerator;
            // This slot id is named by the slot-entered and slot-exited triggers built next.
            String slotId = requestContext.createSlotId();
            TriggerType playbackTriggerType = TriggerType.TRIGGER_TYPE_ON_PLAYBACK_WITH_CONTENT_VIDEO_ID;
            String playbackTriggerId = requestContext.createTriggerId(playbackTriggerType);
            // This trigger gets true for its flag, where every other trigger in this class gets
            // false. It becomes the slot's only fulfillment trigger.
            PlaybackVideoIdTrigger playbackVideoIdTrigger = new PlaybackVideoIdTrigger(playbackTriggerId, playbackTriggerType, true, contentCpn);
            TriggerType slotEnteredType = TriggerType.TRIGGER_TYPE_SLOT_ID_ENTERED;
            String slotEnteredId = requestContext.createTriggerId(slotEnteredType);
            SlotEnteredTrigger slotEnteredTrigger = new SlotEnteredTrigger(slotEnteredId, slotEnteredType, false, slotId);
            // Capacity 4 matches the most exit triggers this method can add: new playback, slot
            // exited, media paused and layout exited.
            ReadOnlyListBuilder exitTriggerBuilder = new ReadOnlyListBuilder(4);
            TriggerType newPlaybackType = TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID;
            String newPlaybackId = requestContext.createTriggerId(newPlaybackType);
            // The first two exits, new playback and slot exited, are always present whatever the
            // settings say.
            exitTriggerBuilder.add(new NewPlaybackTrigger(newPlaybackId, newPlaybackType, false, contentCpn, false));
            TriggerType slotExitedType = TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED;
            String slotExitedId = requestContext.createTriggerId(slotExitedType);
            exitTriggerBuilder.add(new SlotExitedTrigger(slotExitedId, slotExitedType, false, slotId));
            // Player config is read once here, and each later flag check repeats the lookup. With
            // no cached settings, the stream is subscribed again for every flag.
            ExperimentValues experimentValues = adSlotFactory.renderer;
            PlayerConfigMessage playerConfig;
            if (experimentValues != null) {
                Settings2 settings;
                if (experimentValues.cachedSettings == null) {
                    SettingsStream settingsStream = experimentValues.settingsStream;
                    Object defaultSettings = Settings2.DEFAULT_INSTANCE;
                    BlockingObserver observer = new BlockingFirstObserver();
                    try {
                        SubscribeHook subscribeHook = RxHooks.onSubscribeHook;
                        settingsStream.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        FatalErrors.throwIfFatal(e);
                        RxHooks.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = observer.blockingGet();
                    settings = (Settings2) (value != null ? value : defaultSettings);
                } else {
                    settings = experimentValues.cachedSettings;
                }
                if (settings != null) {
                    Settings2 currentSettings;
                    if (experimentValues.cachedSettings == null) {
                        SettingsStream settingsStream = experimentValues.settingsStream;
                        Object defaultSettings = Settings2.DEFAULT_INSTANCE;
                        BlockingObserver observer = new BlockingFirstObserver();
                        try {
                            SubscribeHook subscribeHook = RxHooks.onSubscribeHook;
                            settingsStream.subscribe(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            FatalErrors.throwIfFatal(e);
                            RxHooks.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object value = observer.blockingGet();
                        currentSettings = (Settings2) (value != null ? value : defaultSettings);
                    } else {
                        currentSettings = experimentValues.cachedSettings;
                    }
                    playerConfig = currentSettings.playerConfig;
                    if (playerConfig == null) {
                        playerConfig = PlayerConfigMessage.DEFAULT_INSTANCE;
                    }
                } else {
                    playerConfig = PlayerConfigMessage.DEFAULT_INSTANCE;
                }
            } else {
                playerConfig = PlayerConfigMessage.DEFAULT_INSTANCE;
            }
            // The media paused trigger is added when any of the three flags is set
            mediaPausedCheck: {
                // Each flag comes from a fresh settings lookup, and a later flag is read only
                // while the earlier ones are false. Example: if immersiveDisabled is false and
                // belowPlayerDisabled is true, watchNextDisabled is not read and the paused
                // trigger on the content cpn is added.
                if (!playerConfig.immersiveDisabled) {
                    PlayerConfigMessage playerConfig2;
                    if (experimentValues != null) {
                        Settings2 settings;
                        if (experimentValues.cachedSettings == null) {
                            SettingsStream settingsStream = experimentValues.settingsStream;
                            Object defaultSettings = Settings2.DEFAULT_INSTANCE;
                            BlockingObserver observer = new BlockingFirstObserver();
                            try {
                                SubscribeHook subscribeHook = RxHooks.onSubscribeHook;
                                settingsStream.subscribe(observer);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                FatalErrors.throwIfFatal(e);
                                RxHooks.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object value = observer.blockingGet();
                            settings = (Settings2) (value != null ? value : defaultSettings);
                        } else {
                            settings = experimentValues.cachedSettings;
                        }
                        if (settings != null) {
                            Settings2 currentSettings;
                            if (experimentValues.cachedSettings == null) {
                                SettingsStream settingsStream = experimentValues.settingsStream;
                                Object defaultSettings = Settings2.DEFAULT_INSTANCE;
                                BlockingObserver observer = new BlockingFirstObserver();
                                try {
                                    SubscribeHook subscribeHook = RxHooks.onSubscribeHook;
                                    settingsStream.subscribe(observer);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    FatalErrors.throwIfFatal(e);
                                    RxHooks.onError(e);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(e);
                                    throw npe;
                                }
                                Object value = observer.blockingGet();
                                currentSettings = (Settings2) (value != null ? value : defaultSettings);
                            } else {
                                currentSettings = experimentValues.cachedSettings;
                            }
                            playerConfig2 = currentSettings.playerConfig;
                            if (playerConfig2 == null) {
                                playerConfig2 = PlayerConfigMessage.DEFAULT_INSTANCE;
                            }
                        } else {
                            playerConfig2 = PlayerConfigMessage.DEFAULT_INSTANCE;
                        }
                    } else {
                        playerConfig2 = PlayerConfigMessage.DEFAULT_INSTANCE;
                    }
                    if (!playerConfig2.belowPlayerDisabled) {
                        PlayerConfigMessage playerConfig3;
                        if (experimentValues != null) {
                            Settings2 settings;
                            if (experimentValues.cachedSettings == null) {
                                SettingsStream settingsStream = experimentValues.settingsStream;
                                Object defaultSettings = Settings2.DEFAULT_INSTANCE;
                                BlockingObserver observer = new BlockingFirstObserver();
                                try {
                                    SubscribeHook subscribeHook = RxHooks.onSubscribeHook;
                                    settingsStream.subscribe(observer);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    FatalErrors.throwIfFatal(e);
                                    RxHooks.onError(e);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(e);
                                    throw npe;
                                }
                                Object value = observer.blockingGet();
                                settings = (Settings2) (value != null ? value : defaultSettings);
                            } else {
                                settings = experimentValues.cachedSettings;
                            }
                            if (settings != null) {
                                Settings2 currentSettings;
                                if (experimentValues.cachedSettings == null) {
                                    SettingsStream settingsStream = experimentValues.settingsStream;
                                    Object defaultSettings = Settings2.DEFAULT_INSTANCE;
                                    BlockingObserver observer = new BlockingFirstObserver();
                                    try {
                                        SubscribeHook subscribeHook = RxHooks.onSubscribeHook;
                                        settingsStream.subscribe(observer);
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        FatalErrors.throwIfFatal(e);
                                        RxHooks.onError(e);
                                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        npe.initCause(e);
                                        throw npe;
                                    }
                                    Object value = observer.blockingGet();
                                    currentSettings = (Settings2) (value != null ? value : defaultSettings);
                                } else {
                                    currentSettings = experimentValues.cachedSettings;
                                }
                                playerConfig3 = currentSettings.playerConfig;
                                if (playerConfig3 == null) {
                                    playerConfig3 = PlayerConfigMessage.DEFAULT_INSTANCE;
                                }
                            } else {
                                playerConfig3 = PlayerConfigMessage.DEFAULT_INSTANCE;
                            }
                        } else {
                            playerConfig3 = PlayerConfigMessage.DEFAULT_INSTANCE;
                        }
                        if (!playerConfig3.watchNextDisabled) {
                            break mediaPausedCheck;
                        }
                    }
                }
                // This trigger is reached when the labeled block is not left early, meaning at
                // least one of the three flags is true.
                TriggerType mediaPausedType = TriggerType.TRIGGER_TYPE_MEDIA_PAUSED;
                String mediaPausedId = requestContext.createTriggerId(mediaPausedType);
                exitTriggerBuilder.add(new MediaPausedTrigger(mediaPausedId, mediaPausedType, false, contentCpn));
            }
            // The layout-exit trigger needs three things: getCount() above 1,
            // pausedTriggerDisabled false and layoutExitTrigger true, each flag from its own
            // settings lookup. Example: with getCount() 3 and both flags favourable, it adds a
            // trigger with reason list {0} on layoutIdKey. If pausedTriggerDisabled is true,
            // layoutExitTrigger is not read.
            if (adBreakInfo.getCount() > 1) {
                PlayerConfigMessage playerConfig4;
                if (experimentValues != null) {
                    Settings2 settings;
                    if (experimentValues.cachedSettings == null) {
                        SettingsStream settingsStream = experimentValues.settingsStream;
                        Object defaultSettings = Settings2.DEFAULT_INSTANCE;
                        BlockingObserver observer = new BlockingFirstObserver();
                        try {
                            SubscribeHook subscribeHook = RxHooks.onSubscribeHook;
                            settingsStream.subscribe(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            FatalErrors.throwIfFatal(e);
                            RxHooks.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object value = observer.blockingGet();
                        settings = (Settings2) (value != null ? value : defaultSettings);
                    } else {
                        settings = experimentValues.cachedSettings;
                    }
                    if (settings != null) {
                        Settings2 currentSettings;
                        if (experimentValues.cachedSettings == null) {
                            SettingsStream settingsStream = experimentValues.settingsStream;
                            Object defaultSettings = Settings2.DEFAULT_INSTANCE;
                            BlockingObserver observer = new BlockingFirstObserver();
                            try {
                                SubscribeHook subscribeHook = RxHooks.onSubscribeHook;
                                settingsStream.subscribe(observer);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                FatalErrors.throwIfFatal(e);
                                RxHooks.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object value = observer.blockingGet();
                            currentSettings = (Settings2) (value != null ? value : defaultSettings);
                        } else {
                            currentSettings = experimentValues.cachedSettings;
                        }
                        playerConfig4 = currentSettings.playerConfig;
                        if (playerConfig4 == null) {
                            playerConfig4 = PlayerConfigMessage.DEFAULT_INSTANCE;
                        }
                    } else {
                        playerConfig4 = PlayerConfigMessage.DEFAULT_INSTANCE;
                    }
                } else {
                    playerConfig4 = PlayerConfigMessage.DEFAULT_INSTANCE;
                }
                if (!playerConfig4.pausedTriggerDisabled) {
                    PlayerConfigMessage playerConfig5;
                    if (experimentValues != null) {
                        Settings2 settings;
                        if (experimentValues.cachedSettings == null) {
                            SettingsStream settingsStream = experimentValues.settingsStream;
                            Object defaultSettings = Settings2.DEFAULT_INSTANCE;
                            BlockingObserver observer = new BlockingFirstObserver();
                            try {
                                SubscribeHook subscribeHook = RxHooks.onSubscribeHook;
                                settingsStream.subscribe(observer);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                FatalErrors.throwIfFatal(e);
                                RxHooks.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object value = observer.blockingGet();
                            settings = (Settings2) (value != null ? value : defaultSettings);
                        } else {
                            settings = experimentValues.cachedSettings;
                        }
                        if (settings != null) {
                            Settings2 currentSettings;
                            if (experimentValues.cachedSettings == null) {
                                SettingsStream settingsStream = experimentValues.settingsStream;
                                Object defaultSettings = Settings2.DEFAULT_INSTANCE;
                                BlockingObserver observer = new BlockingFirstObserver();
                                try {
                                    SubscribeHook subscribeHook = RxHooks.onSubscribeHook;
                                    settingsStream.subscribe(observer);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    FatalErrors.throwIfFatal(e);
                                    RxHooks.onError(e);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(e);
                                    throw npe;
                                }
                                Object value = observer.blockingGet();
                                currentSettings = (Settings2) (value != null ? value : defaultSettings);
                            } else {
                                currentSettings = experimentValues.cachedSettings;
                            }
                            playerConfig5 = currentSettings.playerConfig;
                            if (playerConfig5 == null) {
                                playerConfig5 = PlayerConfigMessage.DEFAULT_INSTANCE;
                            }
                        } else {
                            playerConfig5 = PlayerConfigMessage.DEFAULT_INSTANCE;
                        }
                    } else {
                        playerConfig5 = PlayerConfigMessage.DEFAULT_INSTANCE;
                    }
                    // Same reason list {0} on layoutIdKey as the extra exit in addBelowPlayerSlot.
                    if (playerConfig5.layoutExitTrigger) {
                        TriggerType exitForReasonType = TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON;
                        String exitForReasonId = requestContext.createTriggerId(exitForReasonType);
                        int[] exitReasons = {0};
                        IntArrayWrapper exitReasonList = new IntArrayWrapper(exitReasons, 1);
                        exitTriggerBuilder.add(new LayoutExitedTrigger(exitForReasonId, exitForReasonType, false, layoutIdKey, exitReasonList));
                    }
                }
            }
            // Fulfillment and entry each hold one trigger built near the top of the method; the
            // null guards cover that single element.
            Object[] fulfillmentArray = {playbackVideoIdTrigger};
            for (int i = 0; i <= 0; i++) {
                if (fulfillmentArray[i] == null) {
                    String message = IndexMessages.format(i, "at index ");
                    throw new NullPointerException(message);
                }
            }
            ArrayWrapper fulfillmentTriggers = new ArrayWrapper(fulfillmentArray, 1);
            Object[] entryArray = {slotEnteredTrigger};
            for (int i = 0; i <= 0; i++) {
                if (entryArray[i] == null) {
                    String message = IndexMessages.format(i, "at index ");
                    throw new NullPointerException(message);
                }
            }
            ArrayWrapper entryTriggers = new ArrayWrapper(entryArray, 1);
            // exitCount ranges from 2 to 4 here, so the EMPTY branch is not taken in this method.
            exitTriggerBuilder.forceCopy = true;
            Object[] exitArray = exitTriggerBuilder.contents;
            int exitCount = exitTriggerBuilder.size;
            ReadOnlyList exitTriggers = exitCount == 0 ? ArrayWrapper.EMPTY : new ArrayWrapper(exitArray, exitCount);
            AdRequestResultImpl triggers = new AdRequestResultImpl(entryTriggers, fulfillmentTriggers, exitTriggers);
            // Eleven properties: the shared five, four futures derived from listenableFuture, the
            // content cpn, and a BooleanProperty set to false.
            SlotMetadataEntry[] properties = new SlotMetadataEntry[11];
            String layoutId = playbackState.getLayoutId();
            properties[0] = new LayoutIdProperty(layoutId);
            InstreamAdImpl instreamAd = new InstreamAdImpl(mediaAd);
            properties[1] = new InstreamAdProperty(instreamAd);
            properties[2] = new PlayerResponseKey(playerResponseModel);
            properties[3] = new LayoutIdKey(layoutIdKey);
            properties[4] = new AdBreakKey(adBreakInfo);
            // Each of the four futures is built the same way. Read the thread's trace state, bind
            // the function to the current trace or a newly created one, wrap listenableFuture in a
            // FunctionTransformFuture, and register it with the same-thread executor. All four run
            // when listenableFuture completes.
            AdBreakFutureFunction adBreakFunction = new AdBreakFutureFunction();
            long traceValue = Tracing.sequence;
            TraceStateHolder threadStates = Tracer.STATE;
            TraceState threadState1 = (TraceState) threadStates.get();
            Trace currentTrace1 = threadState1.trace;
            // A null current trace or the EMPTY sentinel gives the root trace from TraceRoots for
            // this thread; any other trace is reused.
            Trace trace1 = currentTrace1 == null || currentTrace1 == Traces.EMPTY ? TraceRoots.currentOrRoot(threadState1) : currentTrace1;
            TracedFunction tracedFunction1 = new TracedFunction(trace1, adBreakFunction);
            DirectExecutor directExecutor = DirectExecutor.INSTANCE;
            int transformState = FutureConstants.MODE;
            FunctionTransformFuture adBreakFuture = new FunctionTransformFuture(listenableFuture, tracedFunction1);
            listenableFuture.addListener(adBreakFuture, directExecutor);
            properties[5] = new AdBreakFutureProperty(adBreakFuture);
            ImmersiveFutureFunction immersiveFunction = new ImmersiveFutureFunction();
            // Thread state is fetched again for the immersive future instead of reusing
            // threadState1.
            TraceState threadState2 = (TraceState) threadStates.get();
            Trace currentTrace2 = threadState2.trace;
            Trace trace2 = currentTrace2 == null || currentTrace2 == Traces.EMPTY ? TraceRoots.currentOrRoot(threadState2) : currentTrace2;
            TracedFunction tracedFunction2 = new TracedFunction(trace2, immersiveFunction);
            FunctionTransformFuture immersiveFuture = new FunctionTransformFuture(listenableFuture, tracedFunction2);
            listenableFuture.addListener(immersiveFuture, directExecutor);
            properties[6] = new ImmersiveFutureProperty(immersiveFuture);
            DerivedFutureFunction derivedFunction = new DerivedFutureFunction();
            // The same pattern, applied to the derived future.
            TraceState threadState3 = (TraceState) threadStates.get();
            Trace currentTrace3 = threadState3.trace;
            Trace trace3 = currentTrace3 == null || currentTrace3 == Traces.EMPTY ? TraceRoots.currentOrRoot(threadState3) : currentTrace3;
            TracedFunction tracedFunction3 = new TracedFunction(trace3, derivedFunction);
            FunctionTransformFuture derivedFuture = new FunctionTransformFuture(listenableFuture, tracedFunction3);
            listenableFuture.addListener(derivedFuture, directExecutor);
            properties[7] = new DerivedFutureProperty(derivedFuture);
            ResolvedFutureFunction resolvedFunction = new ResolvedFutureFunction();
            // The same pattern, applied to the resolved future, the last of the four.
            TraceState threadState4 = (TraceState) threadStates.get();
            Trace currentTrace4 = threadState4.trace;
            Trace trace4 = currentTrace4 == null || currentTrace4 == Traces.EMPTY ? TraceRoots.currentOrRoot(threadState4) : currentTrace4;
            TracedFunction tracedFunction4 = new TracedFunction(trace4, resolvedFunction);
            FunctionTransformFuture resolvedFuture = new FunctionTransformFuture(listenableFuture, tracedFunction4);
            listenableFuture.addListener(resolvedFuture, directExecutor);
            properties[8] = new ResolvedFutureProperty(resolvedFuture);
            // The content cpn comes after the futures here, whereas addBelowPlayerSlot stores it
            // before its single future.
            properties[9] = new ContentCpnKey(contentCpn);
            // The final property is a fixed false flag.
            properties[10] = new BooleanProperty(false);
            AdSlotList slotProperties = AdSlotList.of(Arrays.asList(properties));
            ReadOnlyList fulfillment = triggers.fulfillmentTriggers;
            ReadOnlyList entry = triggers.entryTriggers;
            ReadOnlyList exit = triggers.expirationTriggers;
            Optional renderer = Optional.empty();
            AdSlotMetadata metadata = new AdSlotMetadata(slotType, 1, renderer);
            Optional optional1 = Optional.empty();
            Optional optional2 = Optional.empty();
            Optional optional3 = Optional.empty();
            ReadOnlyList noTriggers = ArrayWrapper.EMPTY;
            // One slot is appended. The trigger arrays are taken back out of the AdRequestResult
            // built above.
            list.add(new AdSlot(slotId, metadata, 1, fulfillment, entry, exit, slotProperties, optional1, optional2, false, optional3, noTriggers));
        }
    }
}
