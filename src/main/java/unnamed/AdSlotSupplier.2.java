/*
 * Builds the list of ad slots for one ad request, one layout (`adSlot`), one media ad and its load
 * future, and returns that list from `get()`. There are two routes. When the request carries a
 * true in-player flag, player bytes and no matching ad-break renderer, one IN_PLAYER slot is made
 * with ids from the generator. Otherwise, for a `LocalVideoAd` on a matching request and layout,
 * the slot comes from a server slot renderer (with a nested in-player layout), or a generated
 * fallback slot is made when no renderer is found. The second route then hands the list to
 * `appendSlots`. Both routes finish by recording the layout id in the generator's `lastLayoutId`.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.LocalVideoAd;
import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

/**
 * Holds five inputs fixed at construction and does all its work in `get()`. Each call to `get()`
 * draws fresh ids from the generator in the generated-id branches and overwrites `lastLayoutId`,
 * so calling it twice yields slots with different ids.
 */
public final class AdSlotSupplier implements Supplier {

    /**
     * The `AdSlotGenerator` that supplies the supported slot types, experiment values and the
     * providers for the slot, layout and media-info factories. It also receives the built slots
     * through `appendSlots` and the layout id through `lastLayoutId`.
     */
    public final AdSlotGenerator adContext;

    /**
     * The `AdSlotRequest` whose `metadata()` map is read for the in-player flag, content video id,
     * player bytes, player response, ad break type, ad break response and DAI skippable type.
     * `matchesSlot` checks its slot type and the entry classes it must hold.
     */
    public final AdSlotRequest playerSession;

    /**
     * The `PlaybackState` whose `layoutId()` keys the layout-entered triggers and renderer
     * lookups. Its `metadata()` supplies the `LayoutDataEntry` and `LayoutFlagEntry` values on the
     * renderer route.
     */
    public final PlaybackState adSlot;

    /**
     * Must be a `LocalVideoAd` for the second route to build anything. Its accessors fill most of
     * the renderer-route slot metadata, and the whole object is stored in the generated slots.
     */
    public final MediaAd mediaAd;

    /**
     * Passed unchanged into a `LoadFutureEntry` in every slot this class builds.
     */
    public final ListenableFuture loadFuture;

    /**
     * Only stores its arguments and checks none of them. A null argument shows up later, inside
     * `get()`.
     */
    public AdSlotSupplier(AdSlotGenerator adSlotGenerator, AdSlotRequest adSlotRequest, PlaybackState playbackState, MediaAd mediaAd, ListenableFuture listenableFuture) {
        this.adContext = adSlotGenerator;
        this.playerSession = adSlotRequest;
        this.adSlot = playbackState;
        this.mediaAd = mediaAd;
        this.loadFuture = listenableFuture;
    }

    @Override
    public final Object get() {
        // Result list. It is returned empty when no branch adds a slot, for example when the
        // generator does not support `SLOT_TYPE_IN_PLAYER`.
        List slots = new ArrayList<>();
        // The presence checks on this entry map guard the casts and unboxing that follow. `get` is
        // only reached for keys already known to be there.
        ImmutableMap requestEntries = ((SlotProperties) this.playerSession.metadata()).entries;
        // First route: the in-player flag is present and true, player bytes are present, and there
        // is either no ad break response or one whose `d(layoutId)` is empty. Example: flag true,
        // bytes present, a response present whose `d(layoutId)` returns a renderer. The last
        // clause is false, so control goes to the else branch.
        if (requestEntries.containsKey(InPlayerSlotFlagEntry.class)
                && (Boolean) this.playerSession.metadata().get(InPlayerSlotFlagEntry.class)
                && ((SlotProperties) this.playerSession.metadata()).entries.containsKey(PlayerBytesDataEntry.class)
                && (!((SlotProperties) this.playerSession.metadata()).entries.containsKey(AdBreakResponseEntry.class)
                || !((AdBreakResponseModel) this.playerSession.metadata().get(AdBreakResponseEntry.class)).d(this.adSlot.layoutId()).isPresent())) {
            SlotType inPlayerSlotType = SlotType.SLOT_TYPE_IN_PLAYER;
            // If the generator lacks IN_PLAYER support or the request does not match PLAYER_BYTES
            // with both entries, this route adds nothing. `appendSlots` is then skipped too,
            // because that call sits only in the else branch.
            if (this.adContext.supportedSlotTypes.contains(inPlayerSlotType)
                    && this.playerSession.matchesSlot(SlotType.SLOT_TYPE_PLAYER_BYTES, Arrays.asList(new Class[]{ContentIdTrigger.class, PlayerBytesDataEntry.class}))) {
                AdSlotFactory adSlotFactory = (AdSlotFactory) this.adContext.slotFactoryProvider.get();
                String layoutId = this.adSlot.layoutId();
                String contentVideoId = (String) this.playerSession.metadata().get(ContentIdTrigger.class);
                PlayerBytesData playerBytesData = (PlayerBytesData) this.playerSession.metadata().get(PlayerBytesDataEntry.class);
                // The slot id and every trigger id come from this one generator. The slot id is
                // drawn first so that the slot-entered and slot-exited triggers below can refer to
                // it.
                AdIdGenerator idGenerator = adSlotFactory.adContext;
                String slotId = idGenerator.nextSlotId();
                TriggerType layoutEnteredType = TriggerType.TRIGGER_TYPE_LAYOUT_ID_ENTERED;
                String layoutEnteredTriggerId = idGenerator.nextTriggerId(layoutEnteredType);
                // The slot is entered when the layout with this `layoutId` is entered. The trigger
                // id is requested per trigger type.
                Object[] entryTriggers = {new LayoutIdEnteredTrigger(layoutEnteredTriggerId, layoutEnteredType, false, layoutId)};
                // Every element must be non-null before the array is wrapped.
                // `RegularImmutableList` is given the count explicitly (1 here, 1 and 2 below),
                // matching each array's length.
                for (int i = 0; i < entryTriggers.length; i++) {
                    if (entryTriggers[i] == null) {
                        throw new NullPointerException(StringConcat.appendInt(i, "at index "));
                    }
                }
                ImmutableList entryTriggerList = new RegularImmutableList(entryTriggers, 1);
                TriggerType slotEnteredType = TriggerType.TRIGGER_TYPE_SLOT_ID_ENTERED;
                String slotEnteredTriggerId = idGenerator.nextTriggerId(slotEnteredType);
                // Fulfillment fires when this slot's own id is entered.
                Object[] fulfillmentTriggers = {new SlotIdEnteredTrigger(slotEnteredTriggerId, slotEnteredType, false, slotId)};
                for (int i = 0; i < fulfillmentTriggers.length; i++) {
                    if (fulfillmentTriggers[i] == null) {
                        throw new NullPointerException(StringConcat.appendInt(i, "at index "));
                    }
                }
                ImmutableList fulfillmentTriggerList = new RegularImmutableList(fulfillmentTriggers, 1);
                TriggerType newPlaybackType = TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID;
                String newPlaybackTriggerId = idGenerator.nextTriggerId(newPlaybackType);
                NewPlaybackAfterContentTrigger newPlaybackTrigger = new NewPlaybackAfterContentTrigger(newPlaybackTriggerId, newPlaybackType, false, contentVideoId, false);
                TriggerType slotExitedType = TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED;
                String slotExitedTriggerId = idGenerator.nextTriggerId(slotExitedType);
                // Either trigger expires the slot: a new playback after this content video id, or
                // this slot's id being exited.
                Object[] expirationTriggers = {newPlaybackTrigger, new SlotIdExitedTrigger(slotExitedTriggerId, slotExitedType, false, slotId)};
                for (int i = 0; i < expirationTriggers.length; i++) {
                    if (expirationTriggers[i] == null) {
                        throw new NullPointerException(StringConcat.appendInt(i, "at index "));
                    }
                }
                ImmutableList expirationTriggerList = new RegularImmutableList(expirationTriggers, 2);
                // The first route's metadata holds the player bytes, the whole media ad, the
                // layout id and the load future. It holds no player response, break type or media
                // info.
                AdSlotList slotMetadataEntries = AdSlotList.of(Arrays.asList(new SlotMetadataEntry[]{new PlayerBytesDataEntry(playerBytesData), new MediaAdEntry(this.mediaAd), new LayoutIdEntry(layoutId), new LoadFutureEntry(this.loadFuture)}));
                // Slot type IN_PLAYER with index 1 and no optional value; the fallback at the end
                // of the second route uses the same values.
                AdSlotMetadata adSlotMetadata = new AdSlotMetadata(inPlayerSlotType, 1, Optional.empty());
                // Unlike the renderer route, this slot has no slot details and no nested layout,
                // so both optionals are empty.
                slots.add(new AdSlot(slotId, adSlotMetadata, 1, entryTriggerList, fulfillmentTriggerList, expirationTriggerList, slotMetadataEntries, Optional.empty(), Optional.empty(), false, Optional.empty(), RegularImmutableList.EMPTY));
            }
        } else {
            // Second route. It requires IN_PLAYER support, a `LocalVideoAd`, a PLAYER_BYTES
            // request holding the content id, player response and break type, and a MEDIA layout
            // holding layout data. If any part fails, nothing is built here, but `appendSlots`
            // below still runs with the empty list.
            if (this.adContext.supportedSlotTypes.contains(SlotType.SLOT_TYPE_IN_PLAYER) && (this.mediaAd instanceof LocalVideoAd)
                    && this.playerSession.matchesSlot(SlotType.SLOT_TYPE_PLAYER_BYTES, Arrays.asList(new Class[]{ContentIdTrigger.class, PlayerResponseTrigger.class, AdBreakTypeEntry.class}))
                    && this.adSlot.matchesLayout(LayoutType.LAYOUT_TYPE_MEDIA, Arrays.asList(new Class[]{LayoutDataEntry.class}))) {
                ExperimentValues experimentValues = this.adContext.experimentValues;
                // `InPlayerSlotPolicy.isBlocked` receives `experimentValues` even when it is null.
                // The settings lookup below handles the null case on its own.
                if (!InPlayerSlotPolicy.isBlocked(this.playerSession, experimentValues)) {
                    AdMediaInfo adMediaInfo;
                    // Chooses how the media info is built. If `dU()` is above zero,
                    // `createForSkip` is used straight away. Otherwise the ads settings decide.
                    // Example: `dU()` is 0, `daiSkipToSlateEnabled` is true and the request's DAI
                    // skippable type is SKIP_TO_SLATE, so `createForSkip` is used. If any of these
                    // fails, `create` is used.
                    if (this.mediaAd.dU() <= 0) {
                        AdsSettings adsSettings;
                        if (experimentValues != null) {
                            // Uses the cached settings, or the first emitted value of the settings source.
                            ClientSettings clientSettings;
                            // With no cached settings, a null value from the observer falls back
                            // to `ClientSettings.DEFAULT_INSTANCE`. So `clientSettings` is
                            // non-null on both branches.
                            if (experimentValues.cachedSettings == null) {
                                RxObservable settingsSource = experimentValues.settingsSource;
                                Object defaultSettings = ClientSettings.DEFAULT_INSTANCE;
                                RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                                settingsSource.i(observer);
                                Object value = observer.e();
                                clientSettings = (ClientSettings) (value != null ? value : defaultSettings);
                            } else {
                                clientSettings = experimentValues.cachedSettings;
                            }
                            if (clientSettings != null) {
                                ClientSettings currentSettings;
                                // The same lookup runs again for `currentSettings`. When nothing
                                // is cached, this subscribes a second observer to
                                // `settingsSource`.
                                if (experimentValues.cachedSettings == null) {
                                    RxObservable settingsSource = experimentValues.settingsSource;
                                    Object defaultSettings = ClientSettings.DEFAULT_INSTANCE;
                                    RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                                    settingsSource.i(observer);
                                    Object value = observer.e();
                                    currentSettings = (ClientSettings) (value != null ? value : defaultSettings);
                                } else {
                                    currentSettings = experimentValues.cachedSettings;
                                }
                                adsSettings = currentSettings.adsSettings;
                                // Every path ends with a non-null `adsSettings`: a missing
                                // `adsSettings` field, a null `clientSettings` and null experiment
                                // values all fall back to `AdsSettings.DEFAULT_INSTANCE`.
                                if (adsSettings == null) {
                                    adsSettings = AdsSettings.DEFAULT_INSTANCE;
                                }
                            } else {
                                adsSettings = AdsSettings.DEFAULT_INSTANCE;
                            }
                        } else {
                            adsSettings = AdsSettings.DEFAULT_INSTANCE;
                        }
                        // `createForSkip` needs all three conditions: the skip-to-slate setting is
                        // on, the request has a DAI skippable type, and that type is
                        // SKIP_TO_SLATE. Any missing piece selects `create`.
                        if (adsSettings == null || !adsSettings.daiSkipToSlateEnabled
                                || !((SlotProperties) this.playerSession.metadata()).entries.containsKey(DaiSkippableTypeEntry.class)
                                || this.playerSession.metadata().get(DaiSkippableTypeEntry.class) != DaiSkippableType.DAI_SKIPPABLE_TYPE_SKIP_TO_SLATE) {
                            adMediaInfo = ((AdMediaInfoFactory) this.adContext.adMediaInfoFactoryProvider.get()).create(this.playerSession, this.adSlot);
                        } else {
                            adMediaInfo = ((AdMediaInfoFactory) this.adContext.adMediaInfoFactoryProvider.get()).createForSkip(this.playerSession, this.adSlot);
                        }
                    } else {
                        adMediaInfo = ((AdMediaInfoFactory) this.adContext.adMediaInfoFactoryProvider.get()).createForSkip(this.playerSession, this.adSlot);
                    }
                    // Used only for the renderer lookup when the break is pre-roll or the request
                    // has no ad break response.
                    PlayerResponseModel playerResponseModel = (PlayerResponseModel) this.playerSession.metadata().get(PlayerResponseTrigger.class);
                    Optional slotRendererOptional;
                    // For any break type other than PRE_ROLL with an ad break response, the
                    // renderer is looked up by layout id through that response's `d()`. For
                    // pre-roll, or with no response, `AdSlotRenderers.findForLayout` searches the
                    // player response's `w()` result.
                    if ((AdBreakType) this.playerSession.metadata().get(AdBreakTypeEntry.class) != AdBreakType.PRE_ROLL
                            && ((SlotProperties) this.playerSession.metadata()).entries.containsKey(AdBreakResponseEntry.class)) {
                        slotRendererOptional = ((AdBreakResponseModel) this.playerSession.metadata().get(AdBreakResponseEntry.class)).d(this.adSlot.layoutId());
                    } else {
                        slotRendererOptional = AdSlotRenderers.findForLayout(playerResponseModel.w(), this.adSlot.layoutId());
                    }
                    // A found renderer yields a slot described by the server. Otherwise the
                    // generated fallback in the else branch is built.
                    if (slotRendererOptional.isPresent()) {
                        AdSlotFactory adSlotFactory = (AdSlotFactory) this.adContext.slotFactoryProvider.get();
                        LayoutFactory layoutFactory = (LayoutFactory) this.adContext.layoutFactoryProvider.get();
                        Object slotRendererValue = slotRendererOptional.get();
                        String contentVideoId = (String) this.playerSession.metadata().get(ContentIdTrigger.class);
                        PlayerResponseModel contentPlayerResponse = (PlayerResponseModel) this.playerSession.metadata().get(PlayerResponseTrigger.class);
                        AdBreakType adBreakType = (AdBreakType) this.playerSession.metadata().get(AdBreakTypeEntry.class);
                        LayoutData layoutData = (LayoutData) this.adSlot.metadata().get(LayoutDataEntry.class);
                        // `LayoutFlagEntry` must be present with a non-null value here: it was not
                        // checked by `matchesLayout`, and unboxing null throws
                        // `NullPointerException`.
                        boolean layoutFlag = (Boolean) this.adSlot.metadata().get(LayoutFlagEntry.class);
                        AdSlotRenderer slotRenderer = (AdSlotRenderer) slotRendererValue;
                        SlotInfo slotInfo = slotRenderer.slotInfo;
                        // This route takes the slot id from the renderer, or from the default
                        // `SlotInfo` when it is missing, and draws no id from the generator.
                        String slotId = (slotInfo == null ? SlotInfo.DEFAULT_INSTANCE : slotInfo).slotId;
                        // These defaults survive a failure part-way through the try. Example: the
                        // entry trigger is built but the fulfillment triggers throw. Then
                        // `entryTrigger` is set, both trigger lists stay empty, and
                        // `inPlayerLayout` stays empty, yet the slot is still added.
                        ImmutableList expirationTriggers = RegularImmutableList.EMPTY;
                        Optional inPlayerLayout = Optional.empty();
                        SlotTrigger entryTrigger = null;
                        ImmutableList fulfillmentTriggers = RegularImmutableList.EMPTY;
                        // Only `AdLayoutException` and `AdTriggerException` are caught and logged.
                        // A `NullPointerException` or `IllegalArgumentException` thrown inside
                        // this block leaves `get()` and no slot is added.
                        try {
                            TriggerProto entryTriggerProto = slotRenderer.entryTrigger;
                            if (entryTriggerProto == null) {
                                entryTriggerProto = TriggerProto.DEFAULT_INSTANCE;
                            }
                            // Every trigger is bound to the content video id through
                            // `Optional.of`, which throws on null. The content id is therefore
                            // required, as `matchesSlot` already demanded.
                            entryTrigger = TriggerFactory.createTrigger(entryTriggerProto, Optional.of(contentVideoId));
                            fulfillmentTriggers = TriggerFactory.createTriggers(slotRenderer.fulfillmentTriggers, Optional.of(contentVideoId));
                            expirationTriggers = TriggerFactory.createTriggers(slotRenderer.expirationTriggers, Optional.of(contentVideoId));
                            FulfillmentContent fulfillmentContent = slotRenderer.fulfillmentContent;
                            if (fulfillmentContent == null) {
                                fulfillmentContent = FulfillmentContent.DEFAULT_INSTANCE;
                            }
                            Renderer fulfilledRenderer = fulfillmentContent.renderer;
                            if (fulfilledRenderer == null) {
                                fulfilledRenderer = Renderer.DEFAULT_INSTANCE;
                            }
                            // Looks up the in-player layout extension on the fulfilled renderer.
                            GeneratedExtension layoutRendererExtension = InPlayerLayoutRendererExtensions.inPlayerAdLayoutRenderer;
                            // Reads the extension value from the renderer's extension field set.
                            Object layoutRendererValue;
                            if (fulfilledRenderer != null) {
                                GeneratedExtension extension = GeneratedMessageLite.checkIsLite(layoutRendererExtension);
                                MessageLite containingType = extension.containingTypeDefaultInstance;
                                // The extension must belong to the `Renderer` message type. A
                                // mismatch throws `IllegalArgumentException`, which the catch
                                // below does not handle.
                                if (containingType != fulfilledRenderer.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                // When the field is absent the value is null, which leads to the
                                // `AdLayoutException` after the lookup.
                                if (fulfilledRenderer.extensions.hasField(extension.descriptor)) {
                                    GeneratedExtension checkedExtension = GeneratedMessageLite.checkIsLite(layoutRendererExtension);
                                    if (checkedExtension.containingTypeDefaultInstance != fulfilledRenderer.getDefaultInstanceForType()) {
                                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                    }
                                    SmallSortedMap fields = fulfilledRenderer.extensions.fields;
                                    if (!fields.c && !fields.e) {
                                        fields.a();
                                    }
                                    // The entry is found by the extension's descriptor. A negative
                                    // index means no stored entry, and the value is taken as null.
                                    int index = fields.b(checkedExtension.descriptor);
                                    Object value;
                                    if (index >= 0) {
                                        value = ((SortedExtensionEntry) fields.a[index]).a;
                                    } else {
                                        value = null;
                                    }
                                    // A lazily parsed message is unwrapped through its `d` field.
                                    // A null value becomes the extension's default, and any other
                                    // value is converted by `singularFromFieldSetType`.
                                    if (value instanceof LazyMessageValue) {
                                        value = ((LazyMessageValue) value).d;
                                    }
                                    layoutRendererValue = value == null ? checkedExtension.defaultValue : checkedExtension.singularFromFieldSetType(value);
                                } else {
                                    layoutRendererValue = null;
                                }
                            } else {
                                layoutRendererValue = null;
                            }
                            InPlayerLayoutRenderer layoutRenderer = (InPlayerLayoutRenderer) layoutRendererValue;
                            // A missing layout renderer ends the try. The triggers already built
                            // are kept, and `inPlayerLayout` stays empty.
                            if (layoutRenderer == null) {
                                throw new AdLayoutException("Unable to get the inPlayerAdLayoutRenderer when building the layout", 117);
                            }
                            Renderer playerOverlay = layoutRenderer.playerOverlay;
                            if (playerOverlay == null) {
                                playerOverlay = Renderer.DEFAULT_INSTANCE;
                            }
                            // The same extension lookup as above, run on the layout's player
                            // overlay for the instream overlay renderer.
                            GeneratedExtension overlayRendererExtension = InstreamAdPlayerOverlayRendererExtensions.instreamAdPlayerOverlayRenderer;
                            Object overlayRendererValue;
                            if (playerOverlay != null) {
                                GeneratedExtension extension = GeneratedMessageLite.checkIsLite(overlayRendererExtension);
                                MessageLite containingType = extension.containingTypeDefaultInstance;
                                if (containingType != playerOverlay.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                if (playerOverlay.extensions.hasField(extension.descriptor)) {
                                    GeneratedExtension checkedExtension = GeneratedMessageLite.checkIsLite(overlayRendererExtension);
                                    if (checkedExtension.containingTypeDefaultInstance != playerOverlay.getDefaultInstanceForType()) {
                                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                    }
                                    SmallSortedMap fields = playerOverlay.extensions.fields;
                                    if (!fields.c && !fields.e) {
                                        fields.a();
                                    }
                                    int index = fields.b(checkedExtension.descriptor);
                                    Object value;
                                    if (index >= 0) {
                                        value = ((SortedExtensionEntry) fields.a[index]).a;
                                    } else {
                                        value = null;
                                    }
                                    if (value instanceof LazyMessageValue) {
                                        value = ((LazyMessageValue) value).d;
                                    }
                                    overlayRendererValue = value == null ? checkedExtension.defaultValue : checkedExtension.singularFromFieldSetType(value);
                                } else {
                                    overlayRendererValue = null;
                                }
                            } else {
                                overlayRendererValue = null;
                            }
                            AdInstreamRenderer adInstreamRenderer = (AdInstreamRenderer) overlayRendererValue;
                            // A missing overlay renderer ends the try just as a missing layout
                            // renderer does, so no layout is attached to the slot.
                            if (adInstreamRenderer == null) {
                                throw new AdLayoutException("Unable to get the instreamAdPlayerOverlayRenderer when building the layout", 117);
                            }
                            // A failure to build the exit triggers is only logged, and the list
                            // stays empty. Unlike failures in the slot's own triggers, it does not
                            // stop the layout from being built.
                            ImmutableList layoutExitNormalTriggers = RegularImmutableList.EMPTY;
                            try {
                                layoutExitNormalTriggers = TriggerFactory.createTriggers(layoutRenderer.layoutExitNormalTriggers, Optional.of(contentVideoId));
                            } catch (AdTriggerException exception) {
                                String message = "Failed to create a client trigger for the InPlayer layout. ".concat(String.valueOf(exception.getMessage()));
                                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] ".concat(message));
                            }
                            ImmutableList layoutExitSkipTriggers = RegularImmutableList.EMPTY;
                            try {
                                layoutExitSkipTriggers = TriggerFactory.createTriggers(layoutRenderer.layoutExitSkipTriggers, Optional.of(contentVideoId));
                            } catch (AdTriggerException exception) {
                                String message = "Failed to create a client trigger for the InPlayer layout. ".concat(String.valueOf(exception.getMessage()));
                                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] ".concat(message));
                            }
                            // A missing layout info falls back to its default instance, and an
                            // unknown layout type number becomes LAYOUT_TYPE_UNSPECIFIED.
                            AdBreakSlotInfo adBreakSlotInfo = layoutRenderer.layoutInfo;
                            if (adBreakSlotInfo == null) {
                                adBreakSlotInfo = AdBreakSlotInfo.DEFAULT_INSTANCE;
                            }
                            String layoutId = adBreakSlotInfo.layoutId;
                            LayoutType layoutType = LayoutType.forNumber(adBreakSlotInfo.layoutType);
                            if (layoutType == null) {
                                layoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
                            }
                            OverlayRendererConfig overlayRendererConfig = null;
                            // The overlay config is read only when the bit with value 4 is set in
                            // `presenceBits`. Otherwise it stays null and the builder's
                            // `overlayConfig` is left unset.
                            if ((adBreakSlotInfo.presenceBits & 4) != 0) {
                                overlayRendererConfig = adBreakSlotInfo.overlayConfig;
                                if (overlayRendererConfig == null) {
                                    overlayRendererConfig = OverlayRendererConfig.DEFAULT_INSTANCE;
                                }
                            }
                            AdBoxFactory adBoxFactory = layoutFactory.adBoxFactory;
                            // The slot id and slot type for the ad box are resolved again from the
                            // renderer's `SlotInfo`, using the default instance when it is absent.
                            // An unknown slot type number becomes SLOT_TYPE_UNSPECIFIED.
                            SlotInfo rendererSlotInfo = slotRenderer.slotInfo;
                            SlotInfo resolvedSlotInfo;
                            if (rendererSlotInfo == null) {
                                resolvedSlotInfo = SlotInfo.DEFAULT_INSTANCE;
                            } else {
                                resolvedSlotInfo = rendererSlotInfo;
                            }
                            String rendererSlotId = resolvedSlotInfo.slotId;
                            if (rendererSlotInfo == null) {
                                rendererSlotInfo = SlotInfo.DEFAULT_INSTANCE;
                            }
                            SlotType rendererSlotType = SlotType.forNumber(rendererSlotInfo.slotType);
                            if (rendererSlotType == null) {
                                rendererSlotType = SlotType.SLOT_TYPE_UNSPECIFIED;
                            }
                            // The layout reuses the slot's entry trigger. If `createTrigger`
                            // returned null, this check throws `NullPointerException`, which
                            // escapes `get()`.
                            Object[] layoutEntryTriggers = {entryTrigger};
                            for (int i = 0; i < layoutEntryTriggers.length; i++) {
                                if (layoutEntryTriggers[i] == null) {
                                    throw new NullPointerException(StringConcat.appendInt(i, "at index "));
                                }
                            }
                            ImmutableList layoutEntryTriggerList = new RegularImmutableList(layoutEntryTriggers, 1);
                            SlotInfo boxSlotInfo = slotRenderer.slotInfo;
                            if (boxSlotInfo == null) {
                                boxSlotInfo = SlotInfo.DEFAULT_INSTANCE;
                            }
                            // The ad box combines the renderer's slot id, type, entry triggers and
                            // index with the layout's id, type and optional overlay config.
                            AdBox adBox = adBoxFactory.create(rendererSlotId, rendererSlotType, layoutEntryTriggerList, boxSlotInfo.slotIndex, layoutId, layoutType, overlayRendererConfig);
                            // The builder is filled field by field. A null layout id, null exit
                            // trigger lists or a null ad box throw `NullPointerException`, none of
                            // which the catch handles. `layoutMode` and `layoutOrigin` are both
                            // set to 1.
                            PlaybackStateBuilder layoutBuilder = PlaybackState.builder();
                            if (layoutId == null) {
                                throw new NullPointerException("Null layoutId");
                            }
                            ((DefaultPlaybackStateBuilder) layoutBuilder).layoutId = layoutId;
                            ((DefaultPlaybackStateBuilder) layoutBuilder).layoutType = layoutType;
                            ((DefaultPlaybackStateBuilder) layoutBuilder).layoutMode = 1;
                            ((DefaultPlaybackStateBuilder) layoutBuilder).layoutOrigin = 1;
                            if (layoutExitNormalTriggers == null) {
                                throw new NullPointerException("Null layoutExitNormalTriggers");
                            }
                            ((DefaultPlaybackStateBuilder) layoutBuilder).layoutExitNormalTriggers = layoutExitNormalTriggers;
                            if (layoutExitSkipTriggers == null) {
                                throw new NullPointerException("Null layoutExitSkipTriggers");
                            }
                            ((DefaultPlaybackStateBuilder) layoutBuilder).layoutExitSkipTriggers = layoutExitSkipTriggers;
                            Present adBoxHolder = new Present(Objects.requireNonNull(adBox));
                            ((DefaultPlaybackStateBuilder) layoutBuilder).adBox = adBoxHolder;
                            // The overlay renderer is carried twice: once as the layout's only
                            // metadata entry, and once wrapped in `OverlayRendererHolder`.
                            AdSlotList layoutMetadata = AdSlotList.of(Arrays.asList(new SlotMetadataEntry[]{new OverlayRendererEntry(adInstreamRenderer)}));
                            ((DefaultPlaybackStateBuilder) layoutBuilder).metadata = layoutMetadata;
                            Present overlayRendererHolder = new Present(new OverlayRendererHolder(adInstreamRenderer));
                            ((DefaultPlaybackStateBuilder) layoutBuilder).overlayRenderer = overlayRendererHolder;
                            if (overlayRendererConfig != null) {
                                Present overlayConfigHolder = new Present(overlayRendererConfig);
                                ((DefaultPlaybackStateBuilder) layoutBuilder).overlayConfig = overlayConfigHolder;
                            }
                            // The layout is stored only after every step above has succeeded. Any
                            // earlier caught exception leaves it empty.
                            inPlayerLayout = Optional.of(layoutBuilder.build());
                        } catch (AdLayoutException | AdTriggerException exception) {
                            String message = "Failed to create a client trigger or a layout for the InPlayer slot ".concat(String.valueOf(exception.getMessage()));
                            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] ".concat(message));
                        }
                        // Slot metadata for the renderer route: the content player response, break
                        // type, chosen media info, layout data and load future, followed by values
                        // from the media ad and the layout flag.
                        List slotMetadataEntries = new ArrayList<>();
                        slotMetadataEntries.add(new PlayerResponseTrigger(contentPlayerResponse));
                        slotMetadataEntries.add(new AdBreakTypeEntry(adBreakType));
                        slotMetadataEntries.add(new AdMediaInfoEntry(adMediaInfo));
                        slotMetadataEntries.add(new LayoutDataEntry(layoutData));
                        slotMetadataEntries.add(new LoadFutureEntry(this.loadFuture));
                        // The media ad's accessor results are wrapped as returned, with no null
                        // checks here.
                        String mediaAdId = this.mediaAd.q;
                        slotMetadataEntries.add(new MediaAdIdEntry(mediaAdId));
                        PlayerResponseModel adPlayerResponse = this.mediaAd.c();
                        slotMetadataEntries.add(new AdPlayerResponseEntry(adPlayerResponse));
                        AdTrackingData adTrackingData = this.mediaAd.p();
                        slotMetadataEntries.add(new AdTrackingDataEntry(adTrackingData));
                        AdVideoRenderer adVideoRenderer = this.mediaAd.A();
                        slotMetadataEntries.add(new AdVideoRendererEntry(adVideoRenderer));
                        AdPlaybackConfig adPlaybackConfig = this.mediaAd.q();
                        slotMetadataEntries.add(new AdPlaybackConfigEntry(adPlaybackConfig));
                        Integer adIndex = this.mediaAd.m();
                        slotMetadataEntries.add(new AdIndexEntry(adIndex));
                        slotMetadataEntries.add(new LayoutFlagEntry(layoutFlag));
                        // The nested layout is also placed in the metadata, but only when it was
                        // built.
                        if (inPlayerLayout.isPresent()) {
                            PlaybackState layout = (PlaybackState) inPlayerLayout.get();
                            slotMetadataEntries.add(new InPlayerLayoutEntry(layout));
                        }
                        // `InPlayerSlotFlagEntry(true)` is added only when bit 0x20000 of the
                        // player config's `presenceBits` is set and `inPlayerSlotEnabled` is true
                        // on its ads config or the default. This is the same entry type the first
                        // route tests at the top of `get()`.
                        PlayerConfig playerConfig = contentPlayerResponse.g().b;
                        if ((playerConfig.presenceBits & 0x20000) != 0) {
                            PlayerAdsConfig playerAdsConfig = playerConfig.playerAdsConfig;
                            if ((playerAdsConfig == null ? PlayerAdsConfig.DEFAULT_INSTANCE : playerAdsConfig).inPlayerSlotEnabled) {
                                slotMetadataEntries.add(new InPlayerSlotFlagEntry(true));
                            }
                        }
                        // The slot type and index come from the renderer's `SlotInfo` or its
                        // default. An unknown type number becomes SLOT_TYPE_UNSPECIFIED.
                        SlotInfo typeSlotInfo = slotRenderer.slotInfo;
                        SlotType slotType = SlotType.forNumber((typeSlotInfo == null ? SlotInfo.DEFAULT_INSTANCE : typeSlotInfo).slotType);
                        if (slotType == null) {
                            slotType = SlotType.SLOT_TYPE_UNSPECIFIED;
                        }
                        int slotIndex = (typeSlotInfo == null ? SlotInfo.DEFAULT_INSTANCE : typeSlotInfo).slotIndex;
                        ImmutableList entryTriggerList;
                        // `entryTrigger` is still null only if the try failed before it was
                        // assigned. In that case the slot gets an empty entry list instead of
                        // throwing.
                        if (entryTrigger == null) {
                            entryTriggerList = RegularImmutableList.EMPTY;
                        } else {
                            Object[] entryTriggers = {entryTrigger};
                            for (int i = 0; i < entryTriggers.length; i++) {
                                if (entryTriggers[i] == null) {
                                    throw new NullPointerException(StringConcat.appendInt(i, "at index "));
                                }
                            }
                            entryTriggerList = new RegularImmutableList(entryTriggers, 1);
                        }
                        AdSlotList slotMetadataList = AdSlotList.of(slotMetadataEntries);
                        SlotInfo detailsSlotInfo = slotRenderer.slotInfo;
                        // Slot details are always present: the default instance is used when the
                        // renderer has none.
                        SlotDetails slotDetails = (detailsSlotInfo == null ? SlotInfo.DEFAULT_INSTANCE : detailsSlotInfo).slotDetails;
                        Optional slotDetailsOptional = Optional.of(slotDetails == null ? SlotDetails.DEFAULT_INSTANCE : slotDetails);
                        AdSlotMetadata adSlotMetadata = new AdSlotMetadata(slotType, slotIndex, Optional.empty());
                        // The slot uses the renderer's triggers, whatever survived the try, and
                        // the nested layout if it was built.
                        slots.add(new AdSlot(slotId, adSlotMetadata, 1, entryTriggerList, fulfillmentTriggers, expirationTriggers, slotMetadataList, slotDetailsOptional, inPlayerLayout, false, Optional.empty(), RegularImmutableList.EMPTY));
                    } else {
                        // Generated fallback when no renderer matches the layout. Its ids and
                        // triggers are built exactly as in the first route, but its metadata
                        // differs.
                        AdSlotFactory adSlotFactory = (AdSlotFactory) this.adContext.slotFactoryProvider.get();
                        String layoutId = this.adSlot.layoutId();
                        String contentVideoId = (String) this.playerSession.metadata().get(ContentIdTrigger.class);
                        PlayerResponseModel contentPlayerResponse = (PlayerResponseModel) this.playerSession.metadata().get(PlayerResponseTrigger.class);
                        AdBreakType adBreakType = (AdBreakType) this.playerSession.metadata().get(AdBreakTypeEntry.class);
                        LayoutData layoutData = (LayoutData) this.adSlot.metadata().get(LayoutDataEntry.class);
                        AdIdGenerator idGenerator = adSlotFactory.adContext;
                        SlotType inPlayerSlotType = SlotType.SLOT_TYPE_IN_PLAYER;
                        String slotId = idGenerator.nextSlotId();
                        TriggerType layoutEnteredType = TriggerType.TRIGGER_TYPE_LAYOUT_ID_ENTERED;
                        String layoutEnteredTriggerId = idGenerator.nextTriggerId(layoutEnteredType);
                        Object[] entryTriggers = {new LayoutIdEnteredTrigger(layoutEnteredTriggerId, layoutEnteredType, false, layoutId)};
                        for (int i = 0; i < entryTriggers.length; i++) {
                            if (entryTriggers[i] == null) {
                                throw new NullPointerException(StringConcat.appendInt(i, "at index "));
                            }
                        }
                        ImmutableList entryTriggerList = new RegularImmutableList(entryTriggers, 1);
                        TriggerType slotEnteredType = TriggerType.TRIGGER_TYPE_SLOT_ID_ENTERED;
                        String slotEnteredTriggerId = idGenerator.nextTriggerId(slotEnteredType);
                        Object[] fulfillmentTriggers = {new SlotIdEnteredTrigger(slotEnteredTriggerId, slotEnteredType, false, slotId)};
                        for (int i = 0; i < fulfillmentTriggers.length; i++) {
                            if (fulfillmentTriggers[i] == null) {
                                throw new NullPointerException(StringConcat.appendInt(i, "at index "));
                            }
                        }
                        ImmutableList fulfillmentTriggerList = new RegularImmutableList(fulfillmentTriggers, 1);
                        TriggerType newPlaybackType = TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID;
                        String newPlaybackTriggerId = idGenerator.nextTriggerId(newPlaybackType);
                        NewPlaybackAfterContentTrigger newPlaybackTrigger = new NewPlaybackAfterContentTrigger(newPlaybackTriggerId, newPlaybackType, false, contentVideoId, false);
                        TriggerType slotExitedType = TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED;
                        String slotExitedTriggerId = idGenerator.nextTriggerId(slotExitedType);
                        Object[] expirationTriggers = {newPlaybackTrigger, new SlotIdExitedTrigger(slotExitedTriggerId, slotExitedType, false, slotId)};
                        for (int i = 0; i < expirationTriggers.length; i++) {
                            if (expirationTriggers[i] == null) {
                                throw new NullPointerException(StringConcat.appendInt(i, "at index "));
                            }
                        }
                        ImmutableList expirationTriggerList = new RegularImmutableList(expirationTriggers, 2);
                        // Unlike the first route, this metadata has no player bytes but does carry
                        // the player response, break type, media info and layout data.
                        AdSlotList slotMetadataEntries = AdSlotList.of(Arrays.asList(new SlotMetadataEntry[]{new LayoutIdEntry(layoutId), new PlayerResponseTrigger(contentPlayerResponse), new AdBreakTypeEntry(adBreakType),
                                new AdMediaInfoEntry(adMediaInfo), new LayoutDataEntry(layoutData), new LoadFutureEntry(this.loadFuture), new MediaAdEntry(this.mediaAd)}));
                        AdSlotMetadata adSlotMetadata = new AdSlotMetadata(inPlayerSlotType, 1, Optional.empty());
                        slots.add(new AdSlot(slotId, adSlotMetadata, 1, entryTriggerList, fulfillmentTriggerList, expirationTriggerList, slotMetadataEntries, Optional.empty(), Optional.empty(), false, Optional.empty(), RegularImmutableList.EMPTY));
                    }
                }
            }
            // Runs after every outcome of the else branch, including an empty list from failed
            // conditions or a blocked policy.
            this.adContext.appendSlots(slots, this.playerSession, this.adSlot, this.mediaAd);
        }
        // Set after either route, whether or not a slot was built.
        this.adContext.lastLayoutId = this.adSlot.layoutId();
        // Returns the mutable list that was built here. In the else branch it is the same list
        // already given to `appendSlots`.
        return slots;
    }
}
