/*
 * Builds ad slot requests for a player. Each slot pairs a slot id and typed metadata with entry,
 * fulfillment and expiration trigger lists, keyed params, optional slot info and an optional
 * layout. The instance methods draw fresh slot and trigger ids from the shared AdRequestContext
 * and read feature flags through readAdsConfig, which pulls an AdsConfig from ExperimentValues and
 * falls back to the default instance. Server-sent trigger configs become triggers through the
 * static TriggerFactory methods. createTimeRange, buildPlayerSlotProviders and
 * createPlayerTriggerSet are helpers that the larger builders call. Most trigger-creation failures
 * are logged through ECatcherLog and leave the affected list empty rather than aborting the slot.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.ads.model.ForecastingAd;
import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakRendererModel;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$MediaCommonConfig;

import java.time.Duration;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Instances hold the id source, the clock and the experiment values. The static builders need none
 * of these and work only from their arguments.
 */
public final class AdSlotFactory {
    /**
     * Read only by getAdBreakTimeMs, which returns the current time whenever the config does not
     * select the renderer-supplied break time.
     */
    private final Clock clock;
    /**
     * Source of every slot id (createSlotId) and trigger id (createTriggerId) minted by the
     * instance methods. Each trigger id is requested with the same TriggerType that the trigger
     * built from it carries.
     */
    public final AdRequestContext slotIdGenerator;
    public final TriggerFactory triggerFactory;
    /**
     * Holds experiment values, not a renderer. Every flag read goes through
     * readAdsConfig(renderer), and the value is also passed straight to
     * AdTriggerUtil.shouldAddPlaybackDestroyedTrigger.
     */
    public final ExperimentValues renderer;

    public AdSlotFactory(
        Clock clock,
        AdRequestContext slotIdGenerator,
        TriggerFactory triggerFactory,
        ExperimentValues renderer
    ) {
        // Stores the collaborators as given, with no null checks. A null renderer later reads as
        // the default config through readAdsConfig, while a null clock or id source only fails
        // when first used.
        this.clock = clock;
        this.slotIdGenerator = slotIdGenerator;
        this.triggerFactory = triggerFactory;
        this.renderer = renderer;
    }

    /**
     * Builds a PLAYER_BYTES slot for a slot id the caller already has, with no triggers: the
     * entry, fulfillment and expiration lists and the trailing list are all the shared EMPTY
     * wrapper. The third argument is 4 here, where the instance builders pass 1, and the metadata
     * position is fixed at 1.
     */
    public static final AdSlotRequest createPlayerBytesSlot(
        String slotId,
        String contentVideoId,
        PlayerResponseModel playerResponse,
        AdBreakType breakType,
        boolean daiEnabled
    ) {
        // Slot info falls back to the default instance both when the response has no ad break
        // renderer and when that renderer carries none, so the Optional below always holds a
        // value.
        AdBreakRenderer adBreakRenderer = playerResponse.getAdBreakRenderer();
        AdBreakSlotInfo slotInfo;
        if (adBreakRenderer != null) {
            slotInfo = adBreakRenderer.slotInfo;
            if (slotInfo == null) {
                slotInfo = AdBreakSlotInfo.DEFAULT_INSTANCE;
            }
        } else {
            slotInfo = AdBreakSlotInfo.DEFAULT_INSTANCE;
        }
        SlotType slotType = SlotType.SLOT_TYPE_PLAYER_BYTES;
        // Params are added in this order: break type, content video id, player response, then the
        // DAI flag. AdSlotList.of turns the list into the slot's param collection.
        SlotMetadataEntry[] params = {new AdBreakTypeParam(breakType), new ContentIdTrigger(contentVideoId),
                new PlayerResponseKey(playerResponse), new DaiEnabledParam(daiEnabled)};
        AdSlotList slotParams = AdSlotList.of(Arrays.asList(params));
        Optional slotInfoOptional = Optional.of(slotInfo);
        AdSlotMetadata metadata = new AdSlotMetadata(slotType, 1, Optional.empty());
        ReadOnlyList empty = ArrayWrapper.EMPTY;
        return new AdSlot(slotId, metadata, 4, empty, empty, empty, slotParams, slotInfoOptional, Optional.empty(), false,
                Optional.empty(), empty);
    }

    /**
     * Returns a fresh mutable ArrayList rather than a read-only list, because createSlotFromBreak
     * and createPlayerBytesFromResponse append more params to it after the call. Entries are in
     * the order content id, player state, player response, break type.
     */
    public static final List buildPlayerSlotProviders(String contentVideoId, PlayerState playerState,
            PlayerResponseModel playerResponse, AdBreakType breakType) {
        List list = new ArrayList<>();
        list.add(new ContentIdTrigger(contentVideoId));
        list.add(new PlayerStateParam(playerState));
        list.add(new PlayerResponseKey(playerResponse));
        list.add(new AdBreakTypeParam(breakType));
        return list;
    }

    /**
     * Rejects a break that starts after the video end by logging an error and returning empty; a
     * start equal to the end is still accepted. Otherwise the end comes from
     * AdTimeUtil.computeBreakEndMs for this response and start, passed through capAtVideoEnd with
     * videoEndMs. For example, startMs 125000 against videoEndMs 120000 returns empty, while
     * startMs 60000 yields a range that starts at 60000.
     */
    public static final Optional<AdTimeRange> createTimeRange(long startMs, PlayerResponseModel playerResponse, long videoEndMs) {
        Optional optional;
        if (startMs > videoEndMs) {
            // Every ECatcherLog call in this class logs at ERROR level under the ad category, with
            // the "[Control flow] " prefix in front of the message.
            String message = String.valueOf(String.format(Locale.US,
                    "Could not create a PlayerBytesSlot since the ad break start time = %d ms happens after the video end time = %d ms",
                    Long.valueOf(startMs), Long.valueOf(videoEndMs)));
            ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.ad, "[Control flow] ".concat(message));
            optional = Optional.empty();
        } else {
            long endMs = AdTimeUtil.capAtVideoEnd(AdTimeUtil.computeBreakEndMs(playerResponse, startMs), videoEndMs);
            optional = Optional.of(new AdTimeRange(startMs, endMs));
        }
        return optional;
    }

    /**
     * Turns server slot entries into below-player, fullscreen engagement and immersive
     * below-player slots and drops entries of every other slot type. Each entry is handled inside
     * its own try block, so a layout or trigger failure on one entry is logged and drops only that
     * entry. The string argument is passed as the optional value to both the entry-trigger and the
     * expiration-trigger factories. A null list returns an empty result instead of throwing.
     */
    public static final ReadOnlyList buildSlotsFromAdBreaks(LayoutDataFactory layoutDataFactory, List list, String str) {
        // Collects the built slots; 4 is only the initial capacity.
        ReadOnlyListBuilder slots = new ReadOnlyListBuilder(4);
        // With a null list nothing has been added, so size is 0 and this branch always returns the
        // shared EMPTY list. The wrapping code mirrors the end of the method.
        if (list == null) {
            slots.forceCopy = true;
            Object[] contents = slots.contents;
            int size = slots.size;
            if (size == 0) {
                return ArrayWrapper.EMPTY;
            }
            return new ArrayWrapper(contents, size);
        }
        for (AdBreakSlotEntry entry : (List<AdBreakSlotEntry>) list) {
            // Entries whose bitField0 lacks bit 8 are skipped silently, with no log.
            if ((entry.bitField0 & 8) == 0) {
                continue;
            }
            try {
                TriggerConfig triggerConfig = entry.entryTrigger;
                if (triggerConfig == null) {
                    triggerConfig = TriggerConfig.DEFAULT_INSTANCE;
                }
                // The entry trigger is built first and shared. It feeds createRenderingData for
                // whichever layout is built, and it becomes the single entry trigger of the slot.
                // A TriggerCreationException here skips the whole entry through the outer catch.
                SlotTrigger entryTrigger = TriggerFactory.createTrigger(triggerConfig, Optional.of(str));
                SlotMetadata entryMetadata = entry.slotMetadata;
                if (entryMetadata == null) {
                    entryMetadata = SlotMetadata.DEFAULT_INSTANCE;
                }
                // forNumber returns null for numbers it does not know, and null is mapped to
                // UNSPECIFIED. The same lookup is repeated on the same metadata after the layout
                // is built, to decide whether a slot is created.
                SlotType entrySlotType = SlotType.forNumber(entryMetadata.slotType);
                if (entrySlotType == null) {
                    entrySlotType = SlotType.SLOT_TYPE_UNSPECIFIED;
                }
                // The layout branches dispatch on the slot type (the below-player, fullscreen
                // engagement and immersive below-player types). Types outside the three branches
                // get no layout, and whether they get a slot is decided separately below.
                PlaybackState layout;
                if (entrySlotType == SlotType.SLOT_TYPE_BELOW_PLAYER) {
                    // Below player layout with a companion ad.
                    SlotRenderer slotRenderer = entry.renderer;
                    if (slotRenderer == null) {
                        slotRenderer = SlotRenderer.DEFAULT_INSTANCE;
                    }
                    ExtendableRenderer content = slotRenderer.content;
                    if (content == null) {
                        content = ExtendableRenderer.DEFAULT_INSTANCE;
                    }
                    // get returns null when the content lacks the extension. For this slot type a
                    // missing renderer is a LayoutCreationException with code 117, which the outer
                    // catch logs before moving on to the next entry.
                    BelowPlayerAdLayoutRenderer belowPlayer = (BelowPlayerAdLayoutRenderer) get(content,
                            BelowPlayerLayoutExtension.EXTENSION);
                    if (belowPlayer == null) {
                        throw new LayoutCreationException(
                                "Unable to fetch the below player ad layout renderer to build a below player layout.", 117);
                    }
                    // Exit triggers go through a builder. If createTriggers throws, nothing is
                    // added and the layout is still built, with an empty exit list.
                    ReadOnlyListBuilder exitTriggerBuilder = new ReadOnlyListBuilder(4);
                    try {
                        exitTriggerBuilder.addAll(TriggerFactory.createTriggers(belowPlayer.exitTriggers, Optional.empty()));
                    } catch (TriggerCreationException e) {
                        String message = String.valueOf(e.getMessage());
                        ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.ad,
                                "[Control flow] ".concat("Failed to create a client trigger. ".concat(message)));
                    }
                    // This is the wrapping sequence used for every builder in this class: set
                    // forceCopy, then wrap contents and size. When nothing was added, the shared
                    // EMPTY list is returned instead.
                    exitTriggerBuilder.forceCopy = true;
                    Object[] exitContents = exitTriggerBuilder.contents;
                    int exitSize = exitTriggerBuilder.size;
                    ReadOnlyList exitTriggers;
                    if (exitSize == 0) {
                        exitTriggers = ArrayWrapper.EMPTY;
                    } else {
                        exitTriggers = new ArrayWrapper(exitContents, exitSize);
                    }
                    LayoutMetadata layoutMetadata = belowPlayer.layoutMetadata;
                    if (layoutMetadata == null) {
                        layoutMetadata = LayoutMetadata.DEFAULT_INSTANCE;
                    }
                    // Rendering data is created once per layout from the entry trigger, the entry
                    // and the layout metadata, and is later stored in a LazyHolder on the layout.
                    LayoutRenderingData renderingData = layoutDataFactory.createRenderingData(entryTrigger, entry,
                            layoutMetadata);
                    List params = new ArrayList<>();
                    ExtendableRenderer companionSource = belowPlayer.renderingContent;
                    if (companionSource == null) {
                        companionSource = ExtendableRenderer.DEFAULT_INSTANCE;
                    }
                    // Companion content prefers the primary companion extension. Only when that is
                    // absent is the secondary one read from the same rendering content. The built
                    // CompanionContent carries exactly one of the two, marked by presence bit 0x20
                    // for primary or 0x40 for secondary.
                    PrimaryCompanionRenderer primary = (PrimaryCompanionRenderer) get(companionSource,
                            PrimaryCompanionExtension.EXTENSION);
                    FlagStore companion;
                    if (primary != null) {
                        CompanionContentBuilder builder = (CompanionContentBuilder) CompanionContent.DEFAULT_INSTANCE
                                .newBuilderForType();
                        // ensureMutable runs before the field is written through instance(), and
                        // the matching presence bit is set by hand next to the field write.
                        builder.ensureMutable();
                        CompanionContent instance = (CompanionContent) builder.instance();
                        instance.primaryRenderer = primary;
                        instance.bitField0 |= 0x20;
                        CompanionContent companionContent = (CompanionContent) builder.build();
                        companion = new LazyHolder(Objects.requireNonNull(companionContent));
                    } else {
                        ExtendableRenderer fallbackSource = belowPlayer.renderingContent;
                        if (fallbackSource == null) {
                            fallbackSource = ExtendableRenderer.DEFAULT_INSTANCE;
                        }
                        SecondaryCompanionRenderer secondary = (SecondaryCompanionRenderer) get(fallbackSource,
                                SecondaryCompanionRenderer.EXTENSION);
                        if (secondary != null) {
                            CompanionContentBuilder builder = (CompanionContentBuilder) CompanionContent.DEFAULT_INSTANCE
                                    .newBuilderForType();
                            builder.ensureMutable();
                            CompanionContent instance = (CompanionContent) builder.instance();
                            instance.secondaryRenderer = secondary;
                            instance.bitField0 |= 0x40;
                            CompanionContent companionContent = (CompanionContent) builder.build();
                            companion = new LazyHolder(Objects.requireNonNull(companionContent));
                        } else {
                            // When neither extension is present, EmptyLazy reports not present,
                            // and the check below turns that into a LayoutCreationException with
                            // code 117.
                            companion = EmptyLazy.INSTANCE;
                        }
                    }
                    if (!companion.isPresent()) {
                        throw new LayoutCreationException("Unable to create a companion ad from the rendering content.", 117);
                    }
                    CompanionContent companionContent = (CompanionContent) companion.get();
                    // Params for this layout: the companion content first, then the below-player
                    // renderer itself.
                    params.add(new CompanionContentParam(companionContent));
                    params.add(new BelowPlayerLayoutParam(belowPlayer));
                    PlaybackStateBuilder layoutBuilder = PlaybackState.builder();
                    // A null layoutId throws NullPointerException. That type is not among the
                    // caught exceptions, so it leaves the loop and the method rather than skipping
                    // just this entry.
                    String layoutId = layoutMetadata.layoutId;
                    if (layoutId == null) {
                        throw new NullPointerException("Null layoutId");
                    }
                    ((PlaybackStateBuilderImpl) layoutBuilder).layoutId = layoutId;
                    // An unknown layout type number maps to UNSPECIFIED instead of failing.
                    // Category and source are set to 1 in each of the three layout branches.
                    LayoutType layoutType = LayoutType.forNumber(layoutMetadata.layoutType);
                    if (layoutType == null) {
                        layoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
                    }
                    ((PlaybackStateBuilderImpl) layoutBuilder).layoutType = layoutType;
                    ((PlaybackStateBuilderImpl) layoutBuilder).layoutCategory = 1;
                    ((PlaybackStateBuilderImpl) layoutBuilder).layoutSource = 1;
                    if (exitTriggers == null) {
                        throw new NullPointerException("Null layoutExitNormalTriggers");
                    }
                    ((PlaybackStateBuilderImpl) layoutBuilder).exitNormalTriggers = exitTriggers;
                    // Below-player layouts always get logging data: the metadata's own, or the
                    // default instance when it carries none. The fullscreen branch differs,
                    // because its logging data may stay unset.
                    AdLayoutLoggingData loggingData = layoutMetadata.loggingData;
                    if (loggingData == null) {
                        loggingData = AdLayoutLoggingData.DEFAULT_INSTANCE;
                    }
                    ((PlaybackStateBuilderImpl) layoutBuilder).loggingData = new LazyHolder(Objects.requireNonNull(loggingData));
                    ((PlaybackStateBuilderImpl) layoutBuilder).renderingData = new LazyHolder(
                            Objects.requireNonNull(renderingData));
                    ((PlaybackStateBuilderImpl) layoutBuilder).params = AdSlotList.of(params);
                    layout = layoutBuilder.build();
                } else if (entrySlotType == SlotType.SLOT_TYPE_FULLSCREEN_ENGAGEMENT) {
                    // Fullscreen engagement layout.
                    SlotRenderer slotRenderer = entry.renderer;
                    if (slotRenderer == null) {
                        slotRenderer = SlotRenderer.DEFAULT_INSTANCE;
                    }
                    ExtendableRenderer content = slotRenderer.content;
                    if (content == null) {
                        content = ExtendableRenderer.DEFAULT_INSTANCE;
                    }
                    // Fullscreen layouts need two nested extensions: the layout renderer, and the
                    // panels message inside its panels content. If either is missing, the entry
                    // fails with code 117.
                    FullscreenEngagementAdLayoutRenderer fullscreen = (FullscreenEngagementAdLayoutRenderer) get(content,
                            FullscreenEngagementExtension.EXTENSION);
                    if (fullscreen == null) {
                        throw new LayoutCreationException(
                                "Unable to fetch the fullscreen engagement ad layout renderer to build a layout", 117);
                    }
                    ExtendableRenderer panelsContent = fullscreen.panelsContent;
                    if (panelsContent == null) {
                        panelsContent = ExtendableRenderer.DEFAULT_INSTANCE;
                    }
                    FullscreenEngagementPanels panels = (FullscreenEngagementPanels) get(panelsContent,
                            FullscreenEngagementPanelsExtension.EXTENSION);
                    if (panels == null) {
                        throw new LayoutCreationException(
                                "Unable to fetch the ad engagement panels from the fullscreen engagement ad layout renderer.",
                                117);
                    }
                    // The list starts as EMPTY, so a TriggerCreationException from createTriggers
                    // leaves the layout with no exit triggers and the layout is still built.
                    ReadOnlyList exitTriggers = ArrayWrapper.EMPTY;
                    try {
                        exitTriggers = TriggerFactory.createTriggers(fullscreen.exitNormalTriggers, Optional.empty());
                    } catch (TriggerCreationException e) {
                        String message = String.valueOf(e.getMessage());
                        ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.ad,
                                "[Control flow] ".concat("Failed to create a client trigger. ".concat(message)));
                    }
                    LayoutMetadata layoutMetadata = fullscreen.layoutMetadata;
                    if (layoutMetadata == null) {
                        layoutMetadata = LayoutMetadata.DEFAULT_INSTANCE;
                    }
                    AdLayoutLoggingData loggingData;
                    // Logging data is taken from the layout metadata when its bit 4 is set,
                    // otherwise from the panels when their bit 4 is set. With neither bit set it
                    // stays null, and the check before build leaves the layout without logging
                    // data.
                    if ((layoutMetadata.bitField0 & 4) != 0) {
                        loggingData = layoutMetadata.loggingData;
                        if (loggingData == null) {
                            loggingData = AdLayoutLoggingData.DEFAULT_INSTANCE;
                        }
                    } else if ((panels.bitField0 & 4) != 0) {
                        loggingData = panels.loggingData;
                        if (loggingData == null) {
                            loggingData = AdLayoutLoggingData.DEFAULT_INSTANCE;
                        }
                    } else {
                        loggingData = null;
                    }
                    LayoutRenderingData renderingData = layoutDataFactory.createRenderingData(entryTrigger, entry,
                            layoutMetadata);
                    List params = new ArrayList<>();
                    // The panels message is the only param of a fullscreen layout.
                    params.add(new FullscreenEngagementPanelsParam(panels));
                    PlaybackStateBuilder layoutBuilder = PlaybackState.builder();
                    String layoutId = layoutMetadata.layoutId;
                    if (layoutId == null) {
                        throw new NullPointerException("Null layoutId");
                    }
                    ((PlaybackStateBuilderImpl) layoutBuilder).layoutId = layoutId;
                    LayoutType layoutType = LayoutType.forNumber(layoutMetadata.layoutType);
                    if (layoutType == null) {
                        layoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
                    }
                    ((PlaybackStateBuilderImpl) layoutBuilder).layoutType = layoutType;
                    ((PlaybackStateBuilderImpl) layoutBuilder).layoutCategory = 1;
                    ((PlaybackStateBuilderImpl) layoutBuilder).layoutSource = 1;
                    if (exitTriggers == null) {
                        throw new NullPointerException("Null layoutExitNormalTriggers");
                    }
                    ((PlaybackStateBuilderImpl) layoutBuilder).exitNormalTriggers = exitTriggers;
                    ((PlaybackStateBuilderImpl) layoutBuilder).renderingData = new LazyHolder(
                            Objects.requireNonNull(renderingData));
                    ((PlaybackStateBuilderImpl) layoutBuilder).params = AdSlotList.of(params);
                    // A LazyHolder is created only for non-null logging data; otherwise the
                    // builder's loggingData field is never assigned.
                    if (loggingData != null) {
                        ((PlaybackStateBuilderImpl) layoutBuilder).loggingData = new LazyHolder(loggingData);
                    }
                    layout = layoutBuilder.build();
                } else if (entrySlotType == SlotType.SLOT_TYPE_BELOW_PLAYER_IMMERSIVE) {
                    // Below player immersive layout with engagement panels.
                    SlotRenderer slotRenderer = entry.renderer;
                    if (slotRenderer == null) {
                        slotRenderer = SlotRenderer.DEFAULT_INSTANCE;
                    }
                    ExtendableRenderer content = slotRenderer.content;
                    if (content == null) {
                        content = ExtendableRenderer.DEFAULT_INSTANCE;
                    }
                    // Immersive layouts read the layout renderer, then the engagement panels
                    // extension from its panels content. If either is missing, the entry fails
                    // with code 117.
                    BelowPlayerImmersiveAdLayoutRenderer immersive = (BelowPlayerImmersiveAdLayoutRenderer) get(content,
                            BelowPlayerImmersiveExtension.EXTENSION);
                    if (immersive == null) {
                        throw new LayoutCreationException(
                                "Unable to fetch the below player immersive ad layout renderer to build a layout.", 117);
                    }
                    ExtendableRenderer panelsContent = immersive.panelsContent;
                    if (panelsContent == null) {
                        panelsContent = ExtendableRenderer.DEFAULT_INSTANCE;
                    }
                    EngagementPanels engagementPanels = (EngagementPanels) get(panelsContent,
                            EngagementPanelsExtension.EXTENSION);
                    if (engagementPanels == null) {
                        throw new LayoutCreationException(
                                "Unable to fetch the ad engagement panels from the below player immersive layout renderer.",
                                117);
                    }
                    List panelItems = engagementPanels.panels;
                    // An empty panel list yields no layout. The entry still becomes a slot further
                    // down, with an empty layout Optional and no LayoutParam.
                    if (panelItems.isEmpty()) {
                        layout = null;
                    } else {
                        LayoutMetadata layoutMetadata = immersive.layoutMetadata;
                        if (layoutMetadata == null) {
                            layoutMetadata = LayoutMetadata.DEFAULT_INSTANCE;
                        }
                        SlotMetadata panelSlotMetadata = entry.slotMetadata;
                        if (panelSlotMetadata == null) {
                            panelSlotMetadata = SlotMetadata.DEFAULT_INSTANCE;
                        }
                        // The slot id is read only for the missing-panel-id log message.
                        String slotId = panelSlotMetadata.slotId;
                        List panelIds = new ArrayList<>();
                        // Builds the list of panel ids to expose. An item counts only if its
                        // renderer case selects an EngagementPanelRenderer and that renderer's
                        // panelId case is 1, giving a non-empty string. Items that fail are logged
                        // and skipped from the ids, but every item stays in panelItems, which is
                        // passed whole as a param.
                        for (EngagementPanelItem item : (List<EngagementPanelItem>) panelItems) {
                            EngagementPanelRenderer panelRenderer;
                            // The renderer field is read as an EngagementPanelRenderer only when
                            // rendererCase holds this constant; any other case gives no renderer.
                            if (item.rendererCase == 138681066) {
                                panelRenderer = (EngagementPanelRenderer) item.renderer;
                            } else {
                                panelRenderer = null;
                            }
                            String panelId;
                            if (panelRenderer != null) {
                                if (panelRenderer.panelIdCase == 1) {
                                    panelId = (String) panelRenderer.panelId;
                                } else {
                                    panelId = null;
                                }
                                // A renderer without a string panel id is logged here, and then
                                // logged a second time by the empty-id check below before being
                                // skipped.
                                if (panelId == null) {
                                    ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.ad,
                                            "[Control flow] Ad engagement panel has no panel ID.");
                                    panelId = null;
                                }
                            } else {
                                panelId = null;
                            }
                            // TextUtils.isEmpty treats both null and "" as missing, so an
                            // empty-string id is skipped as well.
                            if (TextUtils.isEmpty(panelId)) {
                                String slotIdText = String.valueOf(slotId);
                                ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.ad,
                                        "[Control flow] ".concat(
                                                "Missing panel ID for ads engagement panel. Slot id: ".concat(slotIdText)));
                                continue;
                            }
                            // The config is read again for every item. When
                            // hideFlaggedEngagementPanels is on, panels whose renderer has bit
                            // 0x4000000 set are left out of panelIds. With the flag off, every
                            // item that has an id is kept.
                            AdsConfig config = readAdsConfig(layoutDataFactory.experimentValues);
                            if (!config.hideFlaggedEngagementPanels || ((item.rendererCase == 138681066
                                    ? (EngagementPanelRenderer) item.renderer
                                    : EngagementPanelRenderer.DEFAULT_INSTANCE).bitField0 & 0x4000000) == 0) {
                                panelIds.add(panelId);
                            }
                        }
                        List params = new ArrayList<>();
                        // Params hold the full item list and the filtered id list. The player
                        // config and an empty panel metadata set are added only when the immersive
                        // renderer has bit 4 set.
                        params.add(new EngagementPanelItemsParam(panelItems));
                        params.add(new PanelIdsParam(panelIds));
                        if ((immersive.bitField0 & 4) != 0) {
                            PlayerConfigMessage playerConfig = immersive.playerConfig;
                            if (playerConfig == null) {
                                playerConfig = PlayerConfigMessage.DEFAULT_INSTANCE;
                            }
                            params.add(new PlayerConfigParam(playerConfig));
                            CodecSet panelMetadata = CodecSetImpl.EMPTY;
                            params.add(new PanelMetadataParam(panelMetadata));
                        }
                        ReadOnlyList exitSkipTriggers = ArrayWrapper.EMPTY;
                        ReadOnlyList exitNormalTriggers = ArrayWrapper.EMPTY;
                        // Normal exit triggers are built before skip triggers. If the normal ones
                        // fail, both lists stay EMPTY; if only the skip ones fail, the normal ones
                        // are kept.
                        try {
                            exitNormalTriggers = TriggerFactory.createTriggers(immersive.exitNormalTriggers,
                                    Optional.empty());
                            exitSkipTriggers = TriggerFactory.createTriggers(immersive.exitSkipTriggers, Optional.empty());
                        } catch (TriggerCreationException e) {
                            String message = String.valueOf(e.getMessage());
                            ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.ad,
                                    "[Control flow] ".concat("Failed to create a client trigger. ".concat(message)));
                        }
                        LayoutRenderingData renderingData = layoutDataFactory.createRenderingData(entryTrigger, entry,
                                layoutMetadata);
                        PlaybackStateBuilder layoutBuilder = PlaybackState.builder();
                        String layoutId = layoutMetadata.layoutId;
                        if (layoutId == null) {
                            throw new NullPointerException("Null layoutId");
                        }
                        ((PlaybackStateBuilderImpl) layoutBuilder).layoutId = layoutId;
                        LayoutType layoutType = LayoutType.forNumber(layoutMetadata.layoutType);
                        if (layoutType == null) {
                            layoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
                        }
                        ((PlaybackStateBuilderImpl) layoutBuilder).layoutType = layoutType;
                        ((PlaybackStateBuilderImpl) layoutBuilder).layoutCategory = 1;
                        ((PlaybackStateBuilderImpl) layoutBuilder).layoutSource = 1;
                        if (exitNormalTriggers == null) {
                            throw new NullPointerException("Null layoutExitNormalTriggers");
                        }
                        ((PlaybackStateBuilderImpl) layoutBuilder).exitNormalTriggers = exitNormalTriggers;
                        if (exitSkipTriggers == null) {
                            throw new NullPointerException("Null layoutExitSkipTriggers");
                        }
                        ((PlaybackStateBuilderImpl) layoutBuilder).exitSkipTriggers = exitSkipTriggers;
                        ((PlaybackStateBuilderImpl) layoutBuilder).renderingData = new LazyHolder(
                                Objects.requireNonNull(renderingData));
                        ((PlaybackStateBuilderImpl) layoutBuilder).params = AdSlotList.of(params);
                        // Logging data is attached only when the layout metadata has bit 4 set;
                        // otherwise the immersive layout has none.
                        if ((layoutMetadata.bitField0 & 4) != 0) {
                            AdLayoutLoggingData loggingData = layoutMetadata.loggingData;
                            if (loggingData == null) {
                                loggingData = AdLayoutLoggingData.DEFAULT_INSTANCE;
                            }
                            ((PlaybackStateBuilderImpl) layoutBuilder).loggingData = new LazyHolder(
                                    Objects.requireNonNull(loggingData));
                        }
                        layout = layoutBuilder.build();
                    }
                } else {
                    // Any other slot type builds no layout, and the type check below then builds
                    // no slot for it either.
                    layout = null;
                }

                // ofNullable turns the immersive empty-panel case and the other-type case into an
                // empty Optional.
                Optional layoutOptional = Optional.ofNullable(layout);
                SlotMetadata slotMetadata = entry.slotMetadata;
                if (slotMetadata == null) {
                    slotMetadata = SlotMetadata.DEFAULT_INSTANCE;
                }
                SlotType slotType = SlotType.forNumber(slotMetadata.slotType);
                if (slotType == null) {
                    slotType = SlotType.SLOT_TYPE_UNSPECIFIED;
                }
                AdSlot slot;
                // Only the three types that have a layout branch get a slot. Every other type,
                // including UNSPECIFIED, is dropped without a log.
                if (slotType != SlotType.SLOT_TYPE_BELOW_PLAYER && (slotType != SlotType.SLOT_TYPE_BELOW_PLAYER_IMMERSIVE
                        && slotType != SlotType.SLOT_TYPE_FULLSCREEN_ENGAGEMENT)) {
                    slot = null;
                } else {
                    ReadOnlyList expirationTriggers = ArrayWrapper.EMPTY;
                    ReadOnlyList fulfillmentTriggers = ArrayWrapper.EMPTY;
                    // Fulfillment triggers get no optional value, while expiration triggers get
                    // the string argument. Fulfillment is built first, so a failure there leaves
                    // both lists EMPTY, while an expiration failure keeps the fulfillment list.
                    // Either way the slot is still built.
                    try {
                        fulfillmentTriggers = TriggerFactory.createTriggers(entry.fulfillmentTriggers, Optional.empty());
                        expirationTriggers = TriggerFactory.createTriggers(entry.expirationTriggers, Optional.of(str));
                    } catch (TriggerCreationException e) {
                        String message = "Failed to create a client trigger. ".concat(String.valueOf(e.getMessage()));
                        ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.ad, "[Control flow] ".concat(message));
                    }
                    List slotParams = new ArrayList<>();
                    // When present, the layout is carried twice: as a LayoutParam among the params
                    // and as the slot's layout Optional.
                    if (layoutOptional.isPresent()) {
                        PlaybackState presentLayout = (PlaybackState) layoutOptional.get();
                        slotParams.add(new LayoutParam(presentLayout));
                    }
                    // The metadata is resolved to the default instance separately for the id, the
                    // type and the physical position, each time from the same entry field.
                    SlotMetadata rawMetadata = entry.slotMetadata;
                    SlotMetadata idMetadata;
                    if (rawMetadata == null) {
                        idMetadata = SlotMetadata.DEFAULT_INSTANCE;
                    } else {
                        idMetadata = rawMetadata;
                    }
                    String slotId = idMetadata.slotId;
                    SlotMetadata typeMetadata;
                    if (rawMetadata == null) {
                        typeMetadata = SlotMetadata.DEFAULT_INSTANCE;
                    } else {
                        typeMetadata = rawMetadata;
                    }
                    SlotType builtSlotType = SlotType.forNumber(typeMetadata.slotType);
                    if (builtSlotType == null) {
                        builtSlotType = SlotType.SLOT_TYPE_UNSPECIFIED;
                    }
                    if (rawMetadata == null) {
                        rawMetadata = SlotMetadata.DEFAULT_INSTANCE;
                    }
                    int position = rawMetadata.slotPhysicalPosition;
                    // The entry trigger list always has exactly one element, the trigger built at
                    // the top of the entry. The loop throws a NullPointerException naming the
                    // index if that element is null.
                    Object[] entryTriggers = new Object[1];
                    entryTriggers[0] = entryTrigger;
                    for (int i = 0; i <= 0; i++) {
                        if (entryTriggers[i] == null) {
                            throw new NullPointerException("at index " + i);
                        }
                    }
                    ArrayWrapper entryTriggerList = new ArrayWrapper(entryTriggers, 1);
                    AdSlotList builtParams = AdSlotList.of(slotParams);
                    SlotMetadata infoMetadata = entry.slotMetadata;
                    if (infoMetadata == null) {
                        infoMetadata = SlotMetadata.DEFAULT_INSTANCE;
                    }
                    AdBreakSlotInfo slotInfo = infoMetadata.slotInfo;
                    if (slotInfo == null) {
                        slotInfo = AdBreakSlotInfo.DEFAULT_INSTANCE;
                    }
                    AdSlotMetadata metadata = new AdSlotMetadata(builtSlotType, position, Optional.empty());
                    // Slot info falls back to the default instance when the metadata has none, so
                    // the Optional always holds a value.
                    slot = new AdSlot(slotId, metadata, 1, entryTriggerList, fulfillmentTriggers, expirationTriggers,
                            builtParams, Optional.of(slotInfo), layoutOptional, false, Optional.empty(), ArrayWrapper.EMPTY);
                }
                // slot is null here only for the slot types rejected above.
                if (slot == null) {
                    continue;
                }
                slots.add(slot);
            } catch (LayoutCreationException | TriggerCreationException e) {
                String message = "Failed to create a client companion or engagement panel slot. "
                        .concat(String.valueOf(e.getMessage()));
                ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.ad, "[Control flow] ".concat(message));
            }
        }
        // Wraps the collected slots; when no entry produced a slot, the shared EMPTY list is
        // returned.
        slots.forceCopy = true;
        Object[] contents = slots.contents;
        int size = slots.size;
        if (size == 0) {
            return ArrayWrapper.EMPTY;
        }
        return new ArrayWrapper(contents, size);
    }

    /**
     * Picks the entry trigger for a forecasting slot from the ordinal of the break type that
     * InstreamAdBreak.getBreakType derives from the break. Ordinal 0 waits for this slot id to be
     * scheduled, 1 waits for the given time range, 2 waits for the content video to end, and 3
     * waits for a duration after the media is paused, with an empty player mode list. Any other
     * ordinal throws a RuntimeException with no message. Each case draws one trigger id of its own
     * type.
     */
    private final SlotTrigger createBreakTrigger(String slotId, String contentVideoId, InstreamAdBreak instreamAdBreak,
            AdTimeRange adTimeRange) {
        int ordinal = InstreamAdBreak.getBreakType(instreamAdBreak.b).ordinal();
        SlotTrigger trigger;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new RuntimeException(null, null);
                    }
                    TriggerType triggerType = TriggerType.TRIGGER_TYPE_DURATION_AFTER_MEDIA_PAUSED;
                    String triggerId = this.slotIdGenerator.createTriggerId(triggerType);
                    trigger = new MediaPausedDurationTrigger(triggerId, triggerType, contentVideoId, ArrayWrapper.EMPTY,
                            false);
                } else {
                    TriggerType triggerType = TriggerType.TRIGGER_TYPE_CONTENT_VIDEO_ID_ENDED;
                    String triggerId = this.slotIdGenerator.createTriggerId(triggerType);
                    trigger = new ContentVideoEndedTrigger(triggerId, triggerType, false, contentVideoId, false);
                }
            } else {
                TriggerType triggerType = TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE;
                String triggerId = this.slotIdGenerator.createTriggerId(triggerType);
                // adTimeRange is used only here, in the ordinal 1 case.
                trigger = new MediaTimeRangeTrigger(triggerId, triggerType, false, contentVideoId, adTimeRange, false, false,
                        true, true, TimeRangeOptions.DEFAULT, false);
            }
        } else {
            TriggerType triggerType = TriggerType.TRIGGER_TYPE_SLOT_ID_SCHEDULED;
            String triggerId = this.slotIdGenerator.createTriggerId(triggerType);
            trigger = new SlotIdScheduledTrigger(triggerId, triggerType, false, slotId);
        }
        return trigger;
    }

    /**
     * Returns the renderer's break time only when both adBreakTimeOverrideEnabled and
     * useRendererAdBreakTime are set. Otherwise it returns the clock's current time in
     * milliseconds. The config is read once per flag.
     */
    public final long getAdBreakTimeMs(InstreamAdBreak instreamAdBreak) {
        ExperimentValues values = this.renderer;
        AdsConfig config = readAdsConfig(values);
        if (config.adBreakTimeOverrideEnabled) {
            AdsConfig overrideConfig = readAdsConfig(values);
            if (overrideConfig.useRendererAdBreakTime) {
                return instreamAdBreak.b.renderer.breakTimeMs;
            }
        }
        return this.clock.currentTimeMillis();
    }

    /**
     * Builds a trigger set tied to slotId without building a slot. The entry list holds one
     * trigger that fires when that slot is fulfilled non-empty. The fulfillment list holds one
     * media time range trigger for adTimeRange on the content video, carrying the two orientation
     * flags and the last flag unchanged. The expiration list holds three triggers: slot exited,
     * new playback after the content video, and slot fulfilled empty. Five ids are drawn, in the
     * order entry, time range, exited, new playback, empty.
     */
    public final AdRequestResult createPlayerTriggerSet(String slotId, String contentVideoId, AdTimeRange adTimeRange,
            boolean landscapeAllowed, boolean portraitAllowed, boolean z3) {
        AdRequestContext context = this.slotIdGenerator;
        TriggerType fulfilledType = TriggerType.TRIGGER_TYPE_SLOT_ID_FULFILLED_NON_EMPTY;
        String fulfilledId = context.createTriggerId(fulfilledType);
        AdSlotFulfilledTrigger fulfilledTrigger = new AdSlotFulfilledTrigger(fulfilledId, fulfilledType, slotId);
        // Each fixed trigger array is checked for null elements before it is wrapped; the same
        // loop follows every such array in this class.
        Object[] objArr = {fulfilledTrigger};
        for (int i = 0; i <= 0; i++) {
            if (objArr[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        ArrayWrapper entryTriggers = new ArrayWrapper(objArr, 1);
        TriggerType timeRangeType = TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE;
        String timeRangeId = context.createTriggerId(timeRangeType);
        Object[] objArr2 = {new MediaTimeRangeTrigger(timeRangeId, timeRangeType, false, contentVideoId, adTimeRange, true,
                false, landscapeAllowed, portraitAllowed, TimeRangeOptions.DEFAULT, z3)};
        for (int i = 0; i <= 0; i++) {
            if (objArr2[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        ArrayWrapper fulfillmentTriggers = new ArrayWrapper(objArr2, 1);
        TriggerType exitedType = TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED;
        String exitedId = context.createTriggerId(exitedType);
        SlotExitedTrigger exitedTrigger = new SlotExitedTrigger(exitedId, exitedType, false, slotId);
        TriggerType newPlaybackType = TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID;
        String newPlaybackId = context.createTriggerId(newPlaybackType);
        NewPlaybackTrigger newPlaybackTrigger = new NewPlaybackTrigger(newPlaybackId, newPlaybackType, false,
                contentVideoId, true);
        TriggerType emptyType = TriggerType.TRIGGER_TYPE_SLOT_ID_FULFILLED_EMPTY;
        String emptyId = context.createTriggerId(emptyType);
        Object[] objArr3 = {exitedTrigger, newPlaybackTrigger, new SlotFulfilledEmptyTrigger(emptyId, emptyType, slotId)};
        for (int i = 0; i < 3; i++) {
            if (objArr3[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        ArrayWrapper expirationTriggers = new ArrayWrapper(objArr3, 3);
        return new AdRequestResultImpl(entryTriggers, fulfillmentTriggers, expirationTriggers);
    }

    /**
     * Builds a FORECASTING slot with a fresh slot id. It has one entry trigger from
     * createBreakTrigger, fulfillment on entering this same slot, and expiration on either a new
     * playback after the content video or this slot exiting. The slot id is created first because
     * the scheduled, entered and exited triggers all refer to it.
     */
    public final AdSlotRequest createForecastingSlot(ForecastingRenderer forecastingRenderer, String contentVideoId,
            PlayerState playerState, PlayerResponseModel playerResponse, InstreamAdBreak instreamAdBreak, Optional optional,
            AdTimeRange adTimeRange, ForecastingAd forecastingAd) {
        SlotType slotType = SlotType.SLOT_TYPE_FORECASTING;
        AdRequestContext context = this.slotIdGenerator;
        String slotId = context.createSlotId();
        Object[] objArr = {createBreakTrigger(slotId, contentVideoId, instreamAdBreak, adTimeRange)};
        for (int i = 0; i <= 0; i++) {
            if (objArr[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        ArrayWrapper entryTriggers = new ArrayWrapper(objArr, 1);
        TriggerType enteredType = TriggerType.TRIGGER_TYPE_SLOT_ID_ENTERED;
        String enteredId = context.createTriggerId(enteredType);
        Object[] objArr2 = {new SlotEnteredTrigger(enteredId, enteredType, false, slotId)};
        for (int i = 0; i <= 0; i++) {
            if (objArr2[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        ArrayWrapper fulfillmentTriggers = new ArrayWrapper(objArr2, 1);
        TriggerType newPlaybackType = TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID;
        String newPlaybackId = context.createTriggerId(newPlaybackType);
        NewPlaybackTrigger newPlaybackTrigger = new NewPlaybackTrigger(newPlaybackId, newPlaybackType, false,
                contentVideoId, false);
        TriggerType exitedType = TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED;
        String exitedId = context.createTriggerId(exitedType);
        Object[] objArr3 = {newPlaybackTrigger, new SlotExitedTrigger(exitedId, exitedType, false, slotId)};
        for (int i = 0; i < 2; i++) {
            if (objArr3[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        ArrayWrapper expirationTriggers = new ArrayWrapper(objArr3, 2);
        AdSlotList slotParams;
        // A non-null forecastingAd takes the place of the renderer and player response: the params
        // are the ad, content id, break and player state. Otherwise the params are the renderer,
        // break, content id, player response and player state, in that order.
        if (forecastingAd != null) {
            SlotMetadataEntry[] params = {new ForecastingAdParam(forecastingAd), new ContentIdTrigger(contentVideoId),
                    new AdBreakEntry(instreamAdBreak), new PlayerStateParam(playerState)};
            slotParams = AdSlotList.of(Arrays.asList(params));
        } else {
            SlotMetadataEntry[] params = {new ForecastingRendererParam(forecastingRenderer),
                    new AdBreakEntry(instreamAdBreak), new ContentIdTrigger(contentVideoId),
                    new PlayerResponseKey(playerResponse), new PlayerStateParam(playerState)};
            slotParams = AdSlotList.of(Arrays.asList(params));
        }
        Optional slotInfo;
        // When the renderer model Optional is present, its slot info (or the default instance) is
        // used. Otherwise the empty Optional itself becomes the slot info, so this slot may carry
        // none.
        if (optional.isPresent()) {
            AdBreakSlotInfo info = ((AdBreakRendererModel) optional.get()).renderer.slotInfo;
            slotInfo = Optional.ofNullable(info == null ? AdBreakSlotInfo.DEFAULT_INSTANCE : info);
        } else {
            slotInfo = optional;
        }
        AdSlotMetadata metadata = new AdSlotMetadata(slotType, 1, Optional.empty());
        return new AdSlot(slotId, metadata, 1, entryTriggers, fulfillmentTriggers, expirationTriggers, slotParams, slotInfo,
                Optional.empty(), false, Optional.empty(), ArrayWrapper.EMPTY);
    }

    /**
     * Builds an AD_BREAK_REQUEST slot with a fresh slot id. Its only entry trigger waits for this
     * same slot id to be fulfilled non-empty. Fulfillment waits for a duration after the media is
     * paused in DEFAULT or FULLSCREEN view mode. The slot expires when it exits or when a new
     * playback starts after the content video. Params are the break, player response, player state
     * and content id, in that order.
     */
    public final AdSlotRequest createAdBreakRequestSlot(InstreamAdBreak instreamAdBreak, PlayerResponseModel playerResponse,
            PlayerState playerState, String contentVideoId) {
        SlotType slotType = SlotType.SLOT_TYPE_AD_BREAK_REQUEST;
        AdRequestContext context = this.slotIdGenerator;
        String slotId = context.createSlotId();
        List list = new ArrayList<>();
        list.add(new AdBreakEntry(instreamAdBreak));
        list.add(new PlayerResponseKey(playerResponse));
        list.add(new PlayerStateParam(playerState));
        list.add(new ContentIdTrigger(contentVideoId));
        TriggerType fulfilledType = TriggerType.TRIGGER_TYPE_SLOT_ID_FULFILLED_NON_EMPTY;
        String fulfilledId = context.createTriggerId(fulfilledType);
        AdSlotFulfilledTrigger fulfilledTrigger = new AdSlotFulfilledTrigger(fulfilledId, fulfilledType, slotId);
        ReadOnlyListBuilder modeBuilder = new ReadOnlyListBuilder(4);
        modeBuilder.add(PlayerViewMode.DEFAULT);
        modeBuilder.add(PlayerViewMode.FULLSCREEN);
        // The paused-duration trigger id is drawn before the view mode list is wrapped. The
        // trigger's last argument comes from the pauseTriggerOption flag.
        TriggerType pausedType = TriggerType.TRIGGER_TYPE_DURATION_AFTER_MEDIA_PAUSED;
        String pausedId = context.createTriggerId(pausedType);
        modeBuilder.forceCopy = true;
        Object[] modeContents = modeBuilder.contents;
        int modeSize = modeBuilder.size;
        ReadOnlyList playerModes = modeSize == 0 ? ArrayWrapper.EMPTY : new ArrayWrapper(modeContents, modeSize);
        AdsConfig config = readAdsConfig(this.renderer);
        boolean pauseTriggerOption = config.pauseTriggerOption;
        MediaPausedDurationTrigger pausedTrigger = new MediaPausedDurationTrigger(pausedId, pausedType, contentVideoId,
                playerModes, pauseTriggerOption);
        ReadOnlyListBuilder expirationBuilder = new ReadOnlyListBuilder(4);
        TriggerType exitedType = TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED;
        String exitedId = context.createTriggerId(exitedType);
        expirationBuilder.add(new SlotExitedTrigger(exitedId, exitedType, false, slotId));
        TriggerType newPlaybackType = TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID;
        String newPlaybackId = context.createTriggerId(newPlaybackType);
        expirationBuilder.add(new NewPlaybackTrigger(newPlaybackId, newPlaybackType, false, contentVideoId, true));
        Object[] objArr = {fulfilledTrigger};
        for (int i = 0; i <= 0; i++) {
            if (objArr[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        ArrayWrapper entryTriggers = new ArrayWrapper(objArr, 1);
        Object[] objArr2 = {pausedTrigger};
        for (int i = 0; i <= 0; i++) {
            if (objArr2[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        ArrayWrapper fulfillmentTriggers = new ArrayWrapper(objArr2, 1);
        expirationBuilder.forceCopy = true;
        Object[] expirationContents = expirationBuilder.contents;
        int expirationSize = expirationBuilder.size;
        ReadOnlyList expirationTriggers = expirationSize == 0 ? ArrayWrapper.EMPTY
                : new ArrayWrapper(expirationContents, expirationSize);
        AdSlotList slotParams = AdSlotList.of(list);
        Optional slotInfo;
        // Slot info comes from the break's renderer when the break is non-null, falling back to
        // the default instance, so this slot always has slot info.
        if (instreamAdBreak != null) {
            AdBreakRenderer adBreakRenderer = instreamAdBreak.b.renderer;
            AdBreakSlotInfo info = adBreakRenderer.slotInfo;
            if ((info == null ? AdBreakSlotInfo.DEFAULT_INSTANCE : info) != null) {
                AdBreakSlotInfo current = adBreakRenderer.slotInfo;
                slotInfo = Optional.of(current == null ? AdBreakSlotInfo.DEFAULT_INSTANCE : current);
            } else {
                slotInfo = Optional.of(AdBreakSlotInfo.DEFAULT_INSTANCE);
            }
        } else {
            slotInfo = Optional.of(AdBreakSlotInfo.DEFAULT_INSTANCE);
        }
        AdSlotMetadata metadata = new AdSlotMetadata(slotType, 1, Optional.empty());
        return new AdSlot(slotId, metadata, 1, entryTriggers, fulfillmentTriggers, expirationTriggers, slotParams, slotInfo,
                Optional.empty(), false, Optional.empty(), ArrayWrapper.EMPTY);
    }

    /**
     * Converts one server slot entry into a slot, keeping the entry's own slot id, type and
     * physical position. Entry, fulfillment and expiration triggers are built inside one try block
     * in that order, so a TriggerCreationException at any step is logged and leaves the later
     * lists empty; if the first step failed there is no entry trigger either. Params are then
     * gathered from the player, the optional ad break response, the instream renderer extension,
     * the layout, the cue point, DAI settings, tracking params and the callback.
     */
    public final AdSlotRequest createSlotFromBreak(AdBreakSlotEntry entry, String contentVideoId,
            PlayerResponseModel playerResponse, PlayerState playerState, Optional layoutOptional, Optional adBreakResponse,
            Optional cuePoint, Optional playerViewMode, SlotCallback slotCallback) {
        ReadOnlyList fulfillmentTriggers = ArrayWrapper.EMPTY;
        ReadOnlyListBuilder expirationBuilder = new ReadOnlyListBuilder(4);
        Object entryTrigger = null;
        try {
            TriggerConfig triggerConfig = entry.entryTrigger;
            if (triggerConfig == null) {
                triggerConfig = TriggerConfig.DEFAULT_INSTANCE;
            }
            // Trigger case 17 marks a media time range entry config. Any other case goes straight
            // through TriggerFactory.createTrigger with the content id.
            if (triggerConfig.triggerCase == 17) {
                // The slot metadata's trigger event is consulted only when no ad break response
                // was given. With a response the event stays 0, and the range comes from the
                // response through createMediaTimeRangeTrigger.
                int triggerEvent = 0;
                if (adBreakResponse.isEmpty()) {
                    SlotMetadata slotMetadata = entry.slotMetadata;
                    if (slotMetadata == null) {
                        slotMetadata = SlotMetadata.DEFAULT_INSTANCE;
                    }
                    triggerEvent = SlotTriggerEvent.fromValue(slotMetadata.triggerEvent);
                }
                // Raw event value 2, the value later mapped to PRE_ROLL, builds the range from the
                // player's current time when the experiment allows that for the current view mode;
                // otherwise it schedules after another slot. Any other value without a response
                // goes to createMediaTimeRangeTrigger with an empty Optional, which throws unless
                // allowEmptyAdBreakResponse is set.
                if (triggerEvent == 2) {
                    Optional currentTime = Optional.of(playerState.getCurrentTimeMs());
                    ExperimentValues values = this.renderer;
                    AdsConfig config = readAdsConfig(values);
                    boolean useMediaTimeRange = false;
                    if (config.mediaTimeTriggerForPlayerModeEnabled) {
                        PlayerViewMode mode;
                        if (!playerViewMode.isEmpty()) {
                            mode = (PlayerViewMode) playerViewMode.get();
                        } else {
                            mode = PlayerViewMode.REMOTE;
                        }
                        int ordinal = mode.ordinal();
                        // View mode ordinal 0 maps to index 0 and ordinal 2 to index 2; every
                        // other ordinal maps to -1. A configured mode of -1 accepts any view mode;
                        // any other configured value must equal the index, so a configured 2
                        // accepts only ordinal 2. An absent view mode is treated as REMOTE.
                        int modeIndex = ordinal != 0 ? ordinal != 2 ? -1 : 2 : 0;
                        AdsConfig modeConfig = readAdsConfig(values);
                        int configuredMode = modeConfig.mediaTimeTriggerPlayerMode;
                        useMediaTimeRange = configuredMode == -1 || configuredMode == modeIndex;
                    }
                    if (useMediaTimeRange) {
                        // The video length arrives in seconds and is converted to milliseconds for
                        // the end check in createTimeRange.
                        long videoEndMs = Duration.ofSeconds(playerResponse.getLengthSeconds()).toMillis();
                        TriggerConfig rangeConfig = entry.entryTrigger;
                        if (rangeConfig == null) {
                            rangeConfig = TriggerConfig.DEFAULT_INSTANCE;
                        }
                        MediaTimeRangeTriggerConfig range;
                        if (rangeConfig.triggerCase != 17) {
                            range = MediaTimeRangeTriggerConfig.DEFAULT_INSTANCE;
                        } else {
                            range = (MediaTimeRangeTriggerConfig) rangeConfig.trigger;
                        }
                        long startOffsetMs = range.startOffsetMs;
                        currentTime.isPresent();
                        // The start is the configured startOffsetMs added to the player's current
                        // time. With a current time of 12000 and an offset of 3000 the range
                        // starts at 15000; against a 10-second video, createTimeRange returns
                        // empty and orElseThrow raises the supplier's exception.
                        long startMs = startOffsetMs + (Long) currentTime.get();
                        try {
                            AdTimeRange timeRange = createTimeRange(startMs, playerResponse, videoEndMs)
                                    .orElseThrow(new TimeRangeErrorSupplier());
                            long rangeStartMs = timeRange.startMs;
                            long rangeEndMs = timeRange.endMs;
                            // A range that ends before it starts is rejected with code 116 and is
                            // then handled by the catch below, like any other
                            // TriggerCreationException.
                            if (rangeStartMs > rangeEndMs) {
                                throw new TriggerCreationException("Invalid time range for the trigger.", 116);
                            }
                            TriggerConfig current = entry.entryTrigger;
                            if (current == null) {
                                current = TriggerConfig.DEFAULT_INSTANCE;
                            }
                            String triggerId = current.triggerId;
                            TriggerType triggerType = TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE;
                            boolean triggerFlag = current.triggerFlag;
                            AdTimeRange validRange = new AdTimeRange(rangeStartMs, rangeEndMs);
                            // Only the trigger id, its flag and matchOnEntry come from the server
                            // config; the remaining constructor flags are fixed here.
                            boolean matchOnEntry = (current.triggerCase == 17 ? (MediaTimeRangeTriggerConfig) current.trigger
                                    : MediaTimeRangeTriggerConfig.DEFAULT_INSTANCE).matchOnEntry;
                            TimeRangeOptions options = TimeRangeOptions.DEFAULT;
                            entryTrigger = new MediaTimeRangeTrigger(triggerId, triggerType, triggerFlag, contentVideoId,
                                    validRange, matchOnEntry, false, true, true, options, false);
                        } catch (TriggerCreationException e) {
                            // Fall back to scheduling after the slot named by the first fulfillment trigger.
                            TriggerConfig current = entry.entryTrigger;
                            if (current == null) {
                                current = TriggerConfig.DEFAULT_INSTANCE;
                            }
                            String triggerId = current.triggerId;
                            // Requires at least one fulfillment trigger config. A first config
                            // whose case is not 12 gives the default instance's slot id.
                            TriggerConfig firstFulfillment = (TriggerConfig) entry.fulfillmentTriggers.get(0);
                            String scheduledSlotId = (firstFulfillment.triggerCase == 12
                                    ? (SlotIdTriggerConfig) firstFulfillment.trigger
                                    : SlotIdTriggerConfig.DEFAULT_INSTANCE).slotId;
                            TriggerType triggerType = TriggerType.TRIGGER_TYPE_SLOT_ID_SCHEDULED;
                            entryTrigger = new SlotIdScheduledTrigger(triggerId, triggerType, false, scheduledSlotId);
                        }
                    } else {
                        // Same fallback as in the catch above, used when the experiment does not
                        // enable time ranges for this view mode.
                        TriggerConfig current = entry.entryTrigger;
                        if (current == null) {
                            current = TriggerConfig.DEFAULT_INSTANCE;
                        }
                        String triggerId = current.triggerId;
                        TriggerConfig firstFulfillment = (TriggerConfig) entry.fulfillmentTriggers.get(0);
                        String scheduledSlotId = (firstFulfillment.triggerCase == 12
                                ? (SlotIdTriggerConfig) firstFulfillment.trigger
                                : SlotIdTriggerConfig.DEFAULT_INSTANCE).slotId;
                        TriggerType triggerType = TriggerType.TRIGGER_TYPE_SLOT_ID_SCHEDULED;
                        entryTrigger = new SlotIdScheduledTrigger(triggerId, triggerType, false, scheduledSlotId);
                    }
                } else {
                    entryTrigger = createMediaTimeRangeTrigger(adBreakResponse, contentVideoId, playerResponse, entry);
                }
            } else {
                TriggerConfig current = entry.entryTrigger;
                if (current == null) {
                    current = TriggerConfig.DEFAULT_INSTANCE;
                }
                entryTrigger = TriggerFactory.createTrigger(current, Optional.of(contentVideoId));
            }
            // Fulfillment and expiration triggers both get the content id as their optional value.
            // Expiration triggers go into a builder because a playback destroyed trigger may be
            // appended later.
            fulfillmentTriggers = TriggerFactory.createTriggers(entry.fulfillmentTriggers, Optional.of(contentVideoId));
            expirationBuilder.addAll(TriggerFactory.createTriggers(entry.expirationTriggers, Optional.of(contentVideoId)));
        } catch (TriggerCreationException e) {
            String message = "Failed to create a client trigger. ".concat(String.valueOf(e.getMessage()));
            ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.ad, "[Control flow] ".concat(message));
        }
        List list = new ArrayList<>();
        SlotMetadata eventMetadata = entry.slotMetadata;
        // Maps the trigger event to a break type: 0 is first treated as 1, then one is subtracted.
        // Raw 2 gives PRE_ROLL, 3 gives MID_ROLL and 4 gives POST_ROLL, while 0, 1 and any other
        // value log a parse error and leave no break type. For example, raw 3 becomes 2 after the
        // decrement and selects MID_ROLL.
        int triggerEvent = SlotTriggerEvent.fromValue((eventMetadata == null ? SlotMetadata.DEFAULT_INSTANCE
                : eventMetadata).triggerEvent);
        if (triggerEvent == 0) {
            triggerEvent = 1;
        }
        Optional breakType;
        if (--triggerEvent != 1) {
            if (triggerEvent != 2) {
                if (triggerEvent != 3) {
                    ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.ad,
                            "[Control flow] Failed to parse the slot trigger event.");
                    breakType = Optional.empty();
                } else {
                    breakType = Optional.of(AdBreakType.POST_ROLL);
                }
            } else {
                breakType = Optional.of(AdBreakType.MID_ROLL);
            }
        } else {
            breakType = Optional.of(AdBreakType.PRE_ROLL);
        }
        // Without a break type the list stays a plain empty ArrayList and the four player params
        // are never added; the params after this point are appended either way.
        if (breakType.isPresent()) {
            list = buildPlayerSlotProviders(contentVideoId, playerState, playerResponse, (AdBreakType) breakType.get());
        }
        if (adBreakResponse.isPresent()) {
            AdBreakResponseModel responseModel = (AdBreakResponseModel) adBreakResponse.get();
            list.add(new AdBreakResponseParam(responseModel));
        }
        SlotRenderer slotRenderer = entry.renderer;
        ExtendableRenderer content = (slotRenderer == null ? SlotRenderer.DEFAULT_INSTANCE : slotRenderer).content;
        if (content == null) {
            content = ExtendableRenderer.DEFAULT_INSTANCE;
        }
        InstreamSlotRenderer instreamSlotRenderer = (InstreamSlotRenderer) get(content,
                InstreamSlotRendererExtension.EXTENSION);
        if (instreamSlotRenderer != null) {
            list.add(new InstreamSlotRendererParam(instreamSlotRenderer));
        }
        if (layoutOptional.isPresent()) {
            PlaybackState layout = (PlaybackState) layoutOptional.get();
            list.add(new LayoutParam(layout));
        }
        if (cuePoint.isPresent()) {
            AdCuePoint adCuePoint = (AdCuePoint) cuePoint.get();
            list.add(new CuePointParam(adCuePoint));
        }
        // DAI params are added only when the settings carry presence bit 0x20000 and the DAI
        // config is enabled. The skippable type is added too when the config's bit 0x1000 is set,
        // with unknown numbers mapped to DAI_SKIPPABLE_TYPE_UNKNOWN.
        PlayerConfigProto responseProto = playerResponse.getPlayerConfig().settings;
        if ((responseProto.presenceBits & 0x20000) != 0) {
            DaiConfigProto daiConfig = responseProto.daiConfig;
            if ((daiConfig == null ? DaiConfigProto.DEFAULT_INSTANCE : daiConfig).enabled) {
                list.add(new DaiEnabledParam(true));
                DaiConfigProto currentDaiConfig = playerResponse.getPlayerConfig().settings.daiConfig;
                if (((currentDaiConfig == null ? DaiConfigProto.DEFAULT_INSTANCE : currentDaiConfig).bitField0 & 0x1000) != 0) {
                    DaiSkippableType skippableType = DaiSkippableType.forNumber(
                            (currentDaiConfig == null ? DaiConfigProto.DEFAULT_INSTANCE : currentDaiConfig).skippableType);
                    DaiSkippableType resolvedType = skippableType == null ? DaiSkippableType.DAI_SKIPPABLE_TYPE_UNKNOWN
                            : skippableType;
                    list.add(new DaiSkippableTypeParam(resolvedType));
                }
            }
        }
        if (adBreakResponse.isPresent()) {
            AdBreakResponse response = ((AdBreakResponseModel) adBreakResponse.get()).proto;
            ByteString trackingParams;
            // Tracking params are read only when the response proto's bit 0x80 is set; otherwise
            // nothing is added.
            if ((response.bitField0 & 0x80) != 0) {
                trackingParams = response.trackingParams;
            } else {
                trackingParams = null;
            }
            if (trackingParams != null) {
                list.add(new TrackingParamsParam(trackingParams));
            }
        }
        if (slotCallback != null) {
            list.add(new SlotCallbackParam(slotCallback));
        }
        // The playback destroyed expiration trigger needs a player response and a parsed break
        // type. It is added only when AdTriggerUtil agrees, given the playback mode, the live flag
        // and which of the three break types applies.
        if (playerResponse != null && breakType.isPresent() && AdTriggerUtil.shouldAddPlaybackDestroyedTrigger(
                this.renderer, playerResponse.getPlaybackMode(), playerResponse.isLive(),
                breakType.get() == AdBreakType.PRE_ROLL, breakType.get() == AdBreakType.MID_ROLL,
                breakType.get() == AdBreakType.POST_ROLL, false)) {
            AdRequestContext context = this.slotIdGenerator;
            TriggerType triggerType = TriggerType.TRIGGER_TYPE_ON_PLAYBACK_DESTROYED;
            String triggerId = context.createTriggerId(triggerType);
            expirationBuilder.add(new PlaybackDestroyedTrigger(triggerId, triggerType, false, contentVideoId));
        }
        SlotMetadata slotMetadata = entry.slotMetadata;
        String slotId = (slotMetadata == null ? SlotMetadata.DEFAULT_INSTANCE : slotMetadata).slotId;
        SlotType slotType = SlotType.forNumber((slotMetadata == null ? SlotMetadata.DEFAULT_INSTANCE : slotMetadata).slotType);
        if (slotType == null) {
            slotType = SlotType.SLOT_TYPE_UNSPECIFIED;
        }
        int position = (slotMetadata == null ? SlotMetadata.DEFAULT_INSTANCE : slotMetadata).slotPhysicalPosition;
        ReadOnlyList entryTriggers;
        // A failure before the entry trigger was built leaves it null; the slot is then built with
        // an empty entry list rather than skipped.
        if (entryTrigger == null) {
            entryTriggers = ArrayWrapper.EMPTY;
        } else {
            Object[] objArr = {entryTrigger};
            for (int i = 0; i <= 0; i++) {
                if (objArr[i] == null) {
                    throw new NullPointerException("at index " + i);
                }
            }
            entryTriggers = new ArrayWrapper(objArr, 1);
        }
        expirationBuilder.forceCopy = true;
        Object[] expirationContents = expirationBuilder.contents;
        int expirationSize = expirationBuilder.size;
        ReadOnlyList expirationTriggers = expirationSize == 0 ? ArrayWrapper.EMPTY
                : new ArrayWrapper(expirationContents, expirationSize);
        AdSlotList slotParams = AdSlotList.of(list);
        SlotMetadata infoMetadata = entry.slotMetadata;
        AdBreakSlotInfo slotInfo = (infoMetadata == null ? SlotMetadata.DEFAULT_INSTANCE : infoMetadata).slotInfo;
        Optional slotInfoOptional = Optional.of(slotInfo == null ? AdBreakSlotInfo.DEFAULT_INSTANCE : slotInfo);
        AdSlotMetadata metadata = new AdSlotMetadata(slotType, position, Optional.empty());
        return new AdSlot(slotId, metadata, 1, entryTriggers, fulfillmentTriggers, expirationTriggers, slotParams,
                slotInfoOptional, layoutOptional, false, Optional.empty(), ArrayWrapper.EMPTY);
    }

    /**
     * Derives a new AD_BREAK_REQUEST slot from sourceSlot for the range startMs to endMs. It draws
     * a fresh slot id and builds its triggers through createPlayerTriggerSet, with the current
     * orientation flags and a last flag of true. It copies the source's physical position,
     * priority and slot info. The source must be an AdSlot, and the trigger set is read back as an
     * AdRequestResultImpl.
     */
    public final AdSlotRequest withAdditionalTriggers(String contentVideoId, long startMs, long endMs,
            AdSlotRequest sourceSlot) {
        // The range is used as given: unlike createTimeRange, no check against the video end is
        // made here.
        AdTimeRange timeRange = new AdTimeRange(startMs, endMs);
        SlotType slotType = SlotType.SLOT_TYPE_AD_BREAK_REQUEST;
        String slotId = slotIdGenerator.createSlotId();
        AdRequestResult triggers = createPlayerTriggerSet(slotId, contentVideoId, timeRange, isLandscapeAllowed(),
                isPortraitAllowed(), true);
        // The new slot's own params are a single DerivedSlotParam. They reach the result only when
        // mergeSlotParams is on; otherwise the source's params are reused unchanged and this param
        // is not included.
        SlotMetadataEntry[] params = {new DerivedSlotParam()};
        AdSlotList slotParams = AdSlotList.of(Arrays.asList(params));
        int position = ((AdSlot) sourceSlot).metadata.slotPhysicalPosition;
        AdRequestResultImpl triggerSet = (AdRequestResultImpl) triggers;
        ReadOnlyList entryTriggers = triggerSet.entryTriggers;
        ReadOnlyList fulfillmentTriggers = triggerSet.fulfillmentTriggers;
        ReadOnlyList expirationTriggers = triggerSet.expirationTriggers;
        ExperimentValues values = this.renderer;
        // Priority is copied from the source, instead of the fixed 1 that the other instance
        // builders pass.
        int priority = sourceSlot.getPriority();
        AdsConfig config = readAdsConfig(values);
        AdSlotList mergedParams;
        if (config.mergeSlotParams) {
            // Combine the source slot's params with the new ones, later entries taking precedence.
            AdSlotList sourceParams = sourceSlot.getSlotParams();
            ImmutableMapBuilder builder = new ImmutableMapBuilder(4);
            builder.putAll(((AdContextMap) sourceParams).entries.entrySet());
            builder.putAll(((AdContextMap) slotParams).entries.entrySet());
            // The merged map's values are read out of its alternating entries array through
            // ValuesView and copied into a new list for AdSlotList.of.
            CodecSetImpl merged = CodecSetImpl.create(builder.keys, builder.values, builder);
            Object[] alternatingEntries = merged.alternatingEntries;
            int size = merged.size;
            ValuesView mergedValues = new ValuesView(alternatingEntries, 1, size);
            mergedParams = AdSlotList.of(new ArrayList<>(mergedValues));
        } else {
            mergedParams = sourceSlot.getSlotParams();
        }
        Optional slotInfo = sourceSlot.getSlotInfo();
        AdSlotMetadata metadata = new AdSlotMetadata(slotType, position, Optional.empty());
        return new AdSlot(slotId, metadata, priority, entryTriggers, fulfillmentTriggers, expirationTriggers, mergedParams,
                slotInfo, Optional.empty(), false, Optional.empty(), ArrayWrapper.EMPTY);
    }

    /**
     * Builds a media time range entry trigger from the ad break response's renderer offset. It
     * uses the entry's own range config instead when the response is absent and
     * allowEmptyAdBreakResponse permits that. The offset goes through createTimeRange to get a
     * range capped at the video end; explicit start and end offsets in the entry config, when
     * marked present, then replace the computed values. Throws TriggerCreationException with code
     * 116 when the response is missing without permission or when there is no offset source.
     */
    public final SlotTrigger createMediaTimeRangeTrigger(Optional optional, String contentVideoId,
            PlayerResponseModel playerResponse, AdBreakSlotEntry entry) throws TriggerCreationException {
        AdsConfig config = readAdsConfig(this.renderer);
        boolean allowEmptyResponse = config.allowEmptyAdBreakResponse;
        if (optional.isEmpty() && !allowEmptyResponse) {
            throw new TriggerCreationException("Empty ad break response for building the media time range trigger.", 116);
        }
        long videoEndMs = Duration.ofSeconds(playerResponse.getLengthSeconds()).toMillis();
        AdBreakRenderer adBreakRenderer;
        if (allowEmptyResponse && optional.isEmpty()) {
            adBreakRenderer = null;
        } else {
            // A present response whose renderer is null also falls through to the entry config
            // below.
            adBreakRenderer = ((AdBreakResponseModel) optional.get()).getAdBreakRenderer();
        }
        long offsetMs;
        if (adBreakRenderer != null) {
            offsetMs = adBreakRenderer.offsetMs;
        } else {
            TriggerConfig triggerConfig = entry.entryTrigger;
            // Without a renderer, the entry trigger must be a time range config (case 17);
            // otherwise there is no start offset to use.
            if ((triggerConfig == null ? TriggerConfig.DEFAULT_INSTANCE : triggerConfig).triggerCase != 17) {
                throw new TriggerCreationException("Unable to get the offset start time range for constructing the trigger.",
                        116);
            }
            TriggerConfig current = entry.entryTrigger;
            if (current == null) {
                current = TriggerConfig.DEFAULT_INSTANCE;
            }
            offsetMs = (current.triggerCase == 17 ? (MediaTimeRangeTriggerConfig) current.trigger
                    : MediaTimeRangeTriggerConfig.DEFAULT_INSTANCE).startOffsetMs;
        }
        // An offset past the video end makes createTimeRange return empty, and the supplier's
        // exception is thrown.
        AdTimeRange timeRange = createTimeRange(offsetMs, playerResponse, videoEndMs)
                .orElseThrow(new OffsetTimeRangeErrorSupplier());
        TriggerConfig triggerConfig = entry.entryTrigger;
        if (triggerConfig == null) {
            triggerConfig = TriggerConfig.DEFAULT_INSTANCE;
        }
        // Bit 1 of the range config marks an explicit start. With a renderer offset of 30000 and
        // an explicit start of 31000, the trigger starts at 31000; without the bit it starts at
        // the computed 30000.
        long rangeStartMs = (((triggerConfig.triggerCase == 17 ? (MediaTimeRangeTriggerConfig) triggerConfig.trigger
                : MediaTimeRangeTriggerConfig.DEFAULT_INSTANCE).bitField0 & 1) != 0)
                ? (triggerConfig.triggerCase == 17 ? (MediaTimeRangeTriggerConfig) triggerConfig.trigger
                        : MediaTimeRangeTriggerConfig.DEFAULT_INSTANCE).startOffsetMs
                : timeRange.startMs;
        int triggerCase = triggerConfig.triggerCase;
        long rangeEndMs;
        // Bit 2 marks an explicit end, but an end offset of -1 still falls back to the computed
        // end, so -1 means use the range from createTimeRange.
        if (((triggerCase == 17 ? (MediaTimeRangeTriggerConfig) triggerConfig.trigger
                : MediaTimeRangeTriggerConfig.DEFAULT_INSTANCE).bitField0 & 2) != 0) {
            MediaTimeRangeTriggerConfig rangeConfig;
            if (triggerCase == 17) {
                rangeConfig = (MediaTimeRangeTriggerConfig) triggerConfig.trigger;
            } else {
                rangeConfig = MediaTimeRangeTriggerConfig.DEFAULT_INSTANCE;
            }
            if (rangeConfig.endOffsetMs != -1L) {
                rangeEndMs = (triggerCase == 17 ? (MediaTimeRangeTriggerConfig) triggerConfig.trigger
                        : MediaTimeRangeTriggerConfig.DEFAULT_INSTANCE).endOffsetMs;
            } else {
                rangeEndMs = timeRange.endMs;
            }
        } else {
            rangeEndMs = timeRange.endMs;
        }
        MediaTimeRangeTriggerConfig rangeConfig = triggerConfig.triggerCase == 17
                ? (MediaTimeRangeTriggerConfig) triggerConfig.trigger
                : MediaTimeRangeTriggerConfig.DEFAULT_INSTANCE;
        // Options come from the range config, defaulting to TimeRangeOptions.DEFAULT when the
        // field is null.
        TimeRangeOptions options = rangeConfig.options;
        return new MediaTimeRangeTrigger(triggerConfig.triggerId, TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE,
                triggerConfig.triggerFlag, contentVideoId, new AdTimeRange(rangeStartMs, rangeEndMs),
                rangeConfig.matchOnEntry, false, true, true, options == null ? TimeRangeOptions.DEFAULT : options, false);
    }

    /**
     * Builds a PLAYER_BYTES slot for a fetched ad break response, or returns empty when no entry
     * trigger can be chosen. With a cue point, the entry trigger is a live stream break start for
     * live content; for other content it is a slot-scheduled trigger or a time range built from
     * the cue. Without a cue point, the response's break renderer chooses between a content-ended
     * trigger and a time range from its offset. Live content then gets a scheduled fulfillment and
     * fewer expiration triggers, while other content waits for the slot to be entered.
     */
    public final Optional createPlayerBytesFromResponse(AdBreakResponseModel adBreakResponse, String contentVideoId,
            PlayerResponseModel playerResponse, PlayerState playerState, InstreamAdBreak instreamAdBreak,
            Optional cuePoint) {
        SlotType slotType = SlotType.SLOT_TYPE_PLAYER_BYTES;
        AdRequestContext context = this.slotIdGenerator;
        // The slot id is drawn before any trigger so that the scheduled, entered, exited and
        // cancellation triggers can refer to it.
        String slotId = context.createSlotId();
        Optional entryTriggerOptional;
        if (cuePoint.isPresent()) {
            if (playerResponse.isLive()) {
                TriggerType triggerType = TriggerType.TRIGGER_TYPE_LIVE_STREAM_BREAK_STARTED;
                String triggerId = context.createTriggerId(triggerType);
                entryTriggerOptional = Optional.of(new LiveStreamBreakStartedTrigger(triggerId, triggerType, false));
            } else {
                ExperimentValues values = this.renderer;
                AdsConfig config = readAdsConfig(values);
                // With useSlotScheduledTrigger on, the slot waits to be scheduled by its own id
                // instead of waiting for a time range.
                if (config.useSlotScheduledTrigger) {
                    TriggerType triggerType = TriggerType.TRIGGER_TYPE_SLOT_ID_SCHEDULED;
                    String triggerId = context.createTriggerId(triggerType);
                    entryTriggerOptional = Optional.of(new SlotIdScheduledTrigger(triggerId, triggerType, false, slotId));
                } else {
                    // The range always starts at the cue start; only its end, baseMs plus
                    // durationMs, depends on the config.
                    long cueStartMs = ((AdCuePoint) cuePoint.get()).getStartTimeMs();
                    Object cue = cuePoint.get();
                    AdsConfig durationConfig = readAdsConfig(values);
                    long baseMs;
                    long durationMs;
                    boolean overridden = false;
                    baseMs = 0L;
                    durationMs = 0L;
                    // For videos listed in durationOverrideVideoIds, the end is the cue end plus a
                    // configured number of seconds. A cue starting at 10000 and lasting 5000 with
                    // a 2-second override gives the range 10000 to 17000. A null video id never
                    // matches.
                    if (durationConfig.durationOverrideEnabled) {
                        String videoId = playerResponse.getVideoId();
                        AdsConfig listConfig = readAdsConfig(values);
                        List overrideVideoIds = listConfig.durationOverrideVideoIds;
                        if (videoId != null && overrideVideoIds.contains(videoId)) {
                            AdCuePoint adCuePoint = (AdCuePoint) cue;
                            baseMs = adCuePoint.getStartTimeMs() + adCuePoint.durationMs;
                            AdsConfig secondsConfig = readAdsConfig(values);
                            durationMs = Duration.ofSeconds(secondsConfig.durationOverrideSeconds).toMillis();
                            overridden = true;
                        }
                    }
                    if (!overridden) {
                        AdsConfig sumConfig = readAdsConfig(values);
                        // Without an override, sumAdDurations ends the range at the cue start plus
                        // the per-ad durations summed by AdDurationMapper. Otherwise the cue's own
                        // duration is used, so a cue at 10000 lasting 5000 ends at 15000.
                        if (sumConfig.sumAdDurations) {
                            baseMs = ((AdCuePoint) cue).getStartTimeMs();
                            durationMs = adBreakResponse.getAds().stream().mapToInt(new AdDurationMapper())
                                    .sum();
                        } else {
                            AdCuePoint adCuePoint = (AdCuePoint) cue;
                            baseMs = adCuePoint.getStartTimeMs();
                            durationMs = adCuePoint.durationMs;
                        }
                    }
                    AdTimeRange timeRange = new AdTimeRange(cueStartMs, baseMs + durationMs);
                    AdsConfig rangeConfig = readAdsConfig(values);
                    boolean extended = false;
                    // extendMediaTimeRange from the player's MediaCommonConfig is honored only
                    // when checkMediaCommonConfig is on. It changes only the seventh constructor
                    // argument, from false to true.
                    if (rangeConfig.checkMediaCommonConfig) {
                        MediaCommonConfigOuterClass$MediaCommonConfig mediaCommonConfig = playerResponse.getPlayerConfig()
                                .settings.mediaCommonConfig;
                        if ((mediaCommonConfig == null ? MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance()
                                : mediaCommonConfig).extendMediaTimeRange) {
                            extended = true;
                        }
                    }
                    if (extended) {
                        TriggerType triggerType = TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE;
                        String triggerId = context.createTriggerId(triggerType);
                        TimeRangeOptions options = TimeRangeOptions.DEFAULT;
                        entryTriggerOptional = Optional.of(new MediaTimeRangeTrigger(triggerId, triggerType, false,
                                contentVideoId, timeRange, false, true, true, true, options, false));
                    } else {
                        TriggerType triggerType = TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE;
                        String triggerId = context.createTriggerId(triggerType);
                        TimeRangeOptions options = TimeRangeOptions.DEFAULT;
                        entryTriggerOptional = Optional.of(new MediaTimeRangeTrigger(triggerId, triggerType, false,
                                contentVideoId, timeRange, false, false, true, true, options, false));
                    }
                }
            }
        } else {
            AdBreakRenderer adBreakRenderer = adBreakResponse.getAdBreakRenderer();
            if (adBreakRenderer == null) {
                ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.ad,
                        "[Control flow] Attempted to create an ad from a null ad break renderer.");
                entryTriggerOptional = Optional.empty();
            } else {
                int breakTypeValue = adBreakRenderer.breakType;
                // Only break kinds 3 and 4 are supported. Any other value, including 0, is logged
                // with its debug string (0 is shown as 1) and yields no slot.
                int kind = AdBreakKind.fromValue(breakTypeValue);
                boolean supported = true;
                if (kind == 0 || kind != 4) {
                    int kindCheck = AdBreakKind.fromValue(breakTypeValue);
                    if (kindCheck == 0 || kindCheck != 3) {
                        int kindName = AdBreakKind.fromValue(breakTypeValue);
                        String message = "Attempted to create an ad from neither a midroll nor a postroll ad break request slot. Ad break type: "
                                .concat(AdBreakKind.toDebugString(kindName == 0 ? 1 : kindName));
                        ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.ad, "[Control flow] ".concat(message));
                        supported = false;
                    }
                }
                if (!supported) {
                    entryTriggerOptional = Optional.empty();
                } else {
                    long videoEndMs = Duration.ofSeconds(playerResponse.getLengthSeconds()).toMillis();
                    int currentKind = AdBreakKind.fromValue(adBreakRenderer.breakType);
                    // Kind 4 waits for the content video to end. Kind 3 waits for a time range
                    // that starts at the renderer offset; no trigger is built when that offset
                    // lies past the video end.
                    if (currentKind != 0 && currentKind == 4) {
                        TriggerType triggerType = TriggerType.TRIGGER_TYPE_CONTENT_VIDEO_ID_ENDED;
                        String triggerId = context.createTriggerId(triggerType);
                        entryTriggerOptional = Optional.of(new ContentVideoEndedTrigger(triggerId, triggerType, false,
                                contentVideoId, false));
                    } else {
                        AdTimeRange timeRange = createTimeRange(adBreakRenderer.offsetMs, playerResponse,
                                videoEndMs).orElse(null);
                        if (timeRange == null) {
                            entryTriggerOptional = Optional.empty();
                        } else {
                            TriggerType triggerType = TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE;
                            String triggerId = context.createTriggerId(triggerType);
                            AdsConfig config = readAdsConfig(this.renderer);
                            // Here the seventh constructor argument comes straight from
                            // extendMediaTimeRange, without the MediaCommonConfig check used in
                            // the cue path.
                            boolean extendMediaTimeRange = config.extendMediaTimeRange;
                            TimeRangeOptions options = TimeRangeOptions.DEFAULT;
                            entryTriggerOptional = Optional.of(new MediaTimeRangeTrigger(triggerId, triggerType, false,
                                    contentVideoId, timeRange, false, extendMediaTimeRange, true, true, options, false));
                        }
                    }
                }
            }
        }
        // Each failed path above left an empty Optional, so the method returns empty here before
        // drawing any further ids.
        SlotTrigger entryTrigger = (SlotTrigger) entryTriggerOptional.orElse(null);
        if (entryTrigger == null) {
            return Optional.empty();
        }
        Object fulfillmentTrigger;
        // Live content is fulfilled when this slot id is scheduled; other content is fulfilled
        // when the slot is entered.
        if (playerResponse.isLive()) {
            TriggerType triggerType = TriggerType.TRIGGER_TYPE_SLOT_ID_SCHEDULED;
            String triggerId = context.createTriggerId(triggerType);
            fulfillmentTrigger = new SlotIdScheduledTrigger(triggerId, triggerType, false, slotId);
        } else {
            TriggerType triggerType = TriggerType.TRIGGER_TYPE_SLOT_ID_ENTERED;
            String triggerId = context.createTriggerId(triggerType);
            fulfillmentTrigger = new SlotEnteredTrigger(triggerId, triggerType, false, slotId);
        }
        ReadOnlyListBuilder expirationBuilder = new ReadOnlyListBuilder(4);
        TriggerType newPlaybackType = TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID;
        String newPlaybackId = context.createTriggerId(newPlaybackType);
        // The new-playback trigger's last flag is true only for non-live content, and only
        // non-live slots also expire on exit or on a cancellation request.
        boolean notLive = !playerResponse.isLive();
        expirationBuilder.add(new NewPlaybackTrigger(newPlaybackId, newPlaybackType, false, contentVideoId, notLive));
        if (!playerResponse.isLive()) {
            TriggerType exitedType = TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED;
            String exitedId = context.createTriggerId(exitedType);
            expirationBuilder.add(new SlotExitedTrigger(exitedId, exitedType, false, slotId));
            TriggerType cancellationType = TriggerType.TRIGGER_TYPE_ON_SLOT_CANCELLATION_REQUESTED;
            String cancellationId = context.createTriggerId(cancellationType);
            expirationBuilder.add(new SlotCancellationRequestedTrigger(cancellationId, cancellationType, false, slotId));
        }
        // The break type is derived from the response's renderer. It drives the playback destroyed
        // check and, for non-live content, the break type param.
        AdBreakType breakType = InstreamAdBreak.getBreakType(new AdBreakRendererModel(adBreakResponse.getAdBreakRenderer()));
        if (AdTriggerUtil.shouldAddPlaybackDestroyedTrigger(this.renderer, playerResponse.getPlaybackMode(),
                playerResponse.isLive(), breakType == AdBreakType.PRE_ROLL, breakType == AdBreakType.MID_ROLL,
                breakType == AdBreakType.POST_ROLL, false)) {
            TriggerType destroyedType = TriggerType.TRIGGER_TYPE_ON_PLAYBACK_DESTROYED;
            String destroyedId = context.createTriggerId(destroyedType);
            expirationBuilder.add(new PlaybackDestroyedTrigger(destroyedId, destroyedType, false, contentVideoId));
        }
        List list;
        // Live slots get a fixed param set with DaiEnabledParam(true) in place of the break type;
        // other slots use buildPlayerSlotProviders. In both cases the response and the break are
        // appended, plus the cue point and the break's index when a cue point was given.
        if (playerResponse.isLive()) {
            list = new ArrayList<>();
            list.add(new ContentIdTrigger(contentVideoId));
            list.add(new PlayerStateParam(playerState));
            list.add(new PlayerResponseKey(playerResponse));
            list.add(new DaiEnabledParam(true));
        } else {
            list = buildPlayerSlotProviders(contentVideoId, playerState, playerResponse, breakType);
        }
        list.add(new AdBreakResponseParam(adBreakResponse));
        list.add(new AdBreakEntry(instreamAdBreak));
        if (cuePoint.isPresent()) {
            AdCuePoint adCuePoint = (AdCuePoint) cuePoint.get();
            list.add(new CuePointParam(adCuePoint));
            int breakIndex = instreamAdBreak.breakIndex;
            list.add(new AdBreakIndexParam(breakIndex));
        }
        Object[] objArr = {entryTrigger};
        for (int i = 0; i <= 0; i++) {
            if (objArr[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        ArrayWrapper entryTriggers = new ArrayWrapper(objArr, 1);
        Object[] objArr2 = {fulfillmentTrigger};
        for (int i = 0; i <= 0; i++) {
            if (objArr2[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        ArrayWrapper fulfillmentTriggers = new ArrayWrapper(objArr2, 1);
        expirationBuilder.forceCopy = true;
        Object[] expirationContents = expirationBuilder.contents;
        int expirationSize = expirationBuilder.size;
        ReadOnlyList expirationTriggers = expirationSize == 0 ? ArrayWrapper.EMPTY
                : new ArrayWrapper(expirationContents, expirationSize);
        AdSlotList slotParams = AdSlotList.of(list);
        Optional slotInfo;
        if (instreamAdBreak != null) {
            AdBreakRenderer adBreakRenderer = instreamAdBreak.b.renderer;
            AdBreakSlotInfo info = adBreakRenderer.slotInfo;
            if ((info == null ? AdBreakSlotInfo.DEFAULT_INSTANCE : info) != null) {
                AdBreakSlotInfo current = adBreakRenderer.slotInfo;
                slotInfo = Optional.of(current == null ? AdBreakSlotInfo.DEFAULT_INSTANCE : current);
            } else {
                slotInfo = Optional.of(AdBreakSlotInfo.DEFAULT_INSTANCE);
            }
        } else {
            slotInfo = Optional.of(AdBreakSlotInfo.DEFAULT_INSTANCE);
        }
        AdSlotMetadata metadata = new AdSlotMetadata(slotType, 1, Optional.empty());
        return Optional.of(new AdSlot(slotId, metadata, 1, entryTriggers, fulfillmentTriggers, expirationTriggers,
                slotParams, slotInfo, Optional.empty(), false, Optional.empty(), ArrayWrapper.EMPTY));
    }

    /**
     * True when allowAllOrientations is set, or when allowedOrientation is "landscape" or "both",
     * compared ignoring case. Any other string, such as "portrait", gives false.
     */
    public final boolean isLandscapeAllowed() {
        ExperimentValues values = this.renderer;
        AdsConfig config = readAdsConfig(values);
        boolean allowAll = config.allowAllOrientations;
        boolean z = true;
        if (!allowAll) {
            AdsConfig orientationConfig = readAdsConfig(values);
            String orientation = orientationConfig.allowedOrientation;
            if (!orientation.equalsIgnoreCase("landscape") && !orientation.equalsIgnoreCase("both")) {
                z = false;
            }
        }
        return z;
    }

    /**
     * Starts from allowAllOrientations. When that is off, "portrait" or "both" in any letter case
     * makes it true, so "landscape" alone gives false.
     */
    public final boolean isPortraitAllowed() {
        ExperimentValues values = this.renderer;
        AdsConfig config = readAdsConfig(values);
        boolean allowAll = config.allowAllOrientations;
        boolean z = allowAll;
        if (!allowAll) {
            AdsConfig orientationConfig = readAdsConfig(values);
            String orientation = orientationConfig.allowedOrientation;
            if (orientation.equalsIgnoreCase("portrait") || orientation.equalsIgnoreCase("both")) {
                z = true;
            }
        }
        return z;
    }

    /**
     * Builds a FORECASTING slot with the same triggers as createForecastingSlot but with only the
     * player state as a param. The renderer model Optional must be present: its get() supplies the
     * slot info and the warning check, and on an empty Optional get() throws
     * NoSuchElementException.
     */
    public final AdSlotRequest createForecastingSlotForAd(String contentVideoId, PlayerState playerState,
            InstreamAdBreak instreamAdBreak, Optional optional, AdTimeRange adTimeRange) {
        SlotType slotType = SlotType.SLOT_TYPE_FORECASTING;
        AdRequestContext context = this.slotIdGenerator;
        String slotId = context.createSlotId();
        Object[] objArr = {createBreakTrigger(slotId, contentVideoId, instreamAdBreak, adTimeRange)};
        for (int i = 0; i <= 0; i++) {
            if (objArr[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        ArrayWrapper entryTriggers = new ArrayWrapper(objArr, 1);
        TriggerType enteredType = TriggerType.TRIGGER_TYPE_SLOT_ID_ENTERED;
        String enteredId = context.createTriggerId(enteredType);
        Object[] objArr2 = {new SlotEnteredTrigger(enteredId, enteredType, false, slotId)};
        for (int i = 0; i <= 0; i++) {
            if (objArr2[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        ArrayWrapper fulfillmentTriggers = new ArrayWrapper(objArr2, 1);
        TriggerType newPlaybackType = TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID;
        String newPlaybackId = context.createTriggerId(newPlaybackType);
        NewPlaybackTrigger newPlaybackTrigger = new NewPlaybackTrigger(newPlaybackId, newPlaybackType, false,
                contentVideoId, false);
        TriggerType exitedType = TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED;
        String exitedId = context.createTriggerId(exitedType);
        Object[] objArr3 = {newPlaybackTrigger, new SlotExitedTrigger(exitedId, exitedType, false, slotId)};
        for (int i = 0; i < 2; i++) {
            if (objArr3[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        ArrayWrapper expirationTriggers = new ArrayWrapper(objArr3, 2);
        SlotMetadataEntry[] params = {new PlayerStateParam(playerState)};
        AdSlotList slotParams = AdSlotList.of(Arrays.asList(params));
        optional.isPresent();
        AdBreakSlotInfo info = ((AdBreakRendererModel) optional.get()).renderer.slotInfo;
        Optional slotInfo = Optional.ofNullable(info == null ? AdBreakSlotInfo.DEFAULT_INSTANCE : info);
        AdSlotMetadata metadata = new AdSlotMetadata(slotType, 1, Optional.empty());
        AdSlot slot = new AdSlot(slotId, metadata, 1, entryTriggers, fulfillmentTriggers, expirationTriggers, slotParams,
                slotInfo, Optional.empty(), false, Optional.empty(), ArrayWrapper.EMPTY);
        // The warning is reported against the held slot when the renderer's bit 0x1000 is clear;
        // the slot is returned either way.
        SlotHolder holder = new SlotHolder(slot);
        optional.isPresent();
        Object rendererModel = optional.get();
        AdSlotRequest heldSlot = holder.slot;
        if ((((AdBreakRendererModel) rendererModel).renderer.bitField0 & 0x1000) == 0) {
            AdErrorReporter.report(ECatcherLog.Level.WARNING, heldSlot,
                    "Forecasting SASDE not found and no raw ei due to non-existent forecastAd");
        }
        return slot;
    }

    // Reads the ads config from the experiment values, falling back to the default instance.
    private static AdsConfig readAdsConfig(ExperimentValues values) {
        AdsConfig config;
        if (values != null) {
            // A null context from fetchRendererContext also yields the default config. The context
            // is fetched a second time for the read; without a cached context, that second call
            // subscribes to the source and waits again.
            RendererContext context = fetchRendererContext(values);
            if (context != null) {
                RendererContext current = fetchRendererContext(values);
                config = current.adsConfig;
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

    // Returns the cached context or blocks on the source for it.
    private static RendererContext fetchRendererContext(ExperimentValues values) {
        // A cached context is returned without subscribing. A freshly fetched context is not
        // stored in cachedContext here, so each uncached call blocks on the source again.
        if (values.cachedContext != null) {
            return values.cachedContext;
        }
        ConfigSource source = values.contextSource;
        Object fallback = RendererContext.DEFAULT_INSTANCE;
        ResultHolder observer = new ResultHolderImpl();
        try {
            SubscribeHook hook = ReactivePlugins.onSubscribeHook;
            // Subscribes the observer to the source. A NullPointerException is rethrown as is. Any
            // other throwable is first checked by throwIfFatal, then reported to
            // ReactivePlugins.onError, then rethrown as the cause of a new NullPointerException.
            source.subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ReactiveExceptions.throwIfFatal(e);
            ReactivePlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // blockingGet waits on the calling thread until the source delivers; a null result is
        // replaced by RendererContext's default instance.
        Object result = observer.blockingGet();
        return (RendererContext) (result != null ? result : fallback);
    }

    // Reads an extension value from the message, or null when it is absent.
    private static Object get(ExtendableRenderer message, GeneratedMessageLite.GeneratedExtension extension) {
        // Returns null for a null message or for one without the extension, so callers can
        // substitute defaults or throw their own errors.
        if (message == null) {
            return null;
        }
        GeneratedMessageLite.GeneratedExtension checked = LiteMessage.checkIsLite(extension);
        // An extension that belongs to another message type throws IllegalArgumentException
        // instead of returning null; the same check is repeated before getExtension.
        if (checked.getContainingTypeDefaultInstance() != message.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        if (!message.hasExtension(checked)) {
            return null;
        }
        GeneratedMessageLite.GeneratedExtension verified = LiteMessage.checkIsLite(extension);
        if (verified.getContainingTypeDefaultInstance() != message.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        return message.getExtension(verified);
    }
}
