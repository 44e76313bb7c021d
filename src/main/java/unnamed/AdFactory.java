/*
 * Builds the survey ads and local video ads that playback uses, from renderer messages plus the
 * content's player response. buildSurveyAd pulls a survey renderer out of two nested extensions in
 * one slot and merges it onto the caller's renderer. mergeSurveyAd and mergeLocalVideoAd scan
 * ad-break slots for a renderer with the requested layout id and merge the caller's renderer onto
 * a copy of it; the survey variant can also pull a slot renderer from a matching layout in an
 * ad-break response or in the player response's placements. createLocalVideoAd resolves or parses
 * the ad's own player response and reads ad settings from ExperimentValues. When no usable input
 * is found, each path ends in AdErrorInfo with code 117.
 */
package unnamed;

import android.os.Looper;

import com.google.android.libraries.youtube.ads.model.LocalVideoAd;
import com.google.android.libraries.youtube.ads.model.SurveyAd;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl$MutableContext;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;

import java.time.Duration;
import java.util.Optional;

import java.util.Iterator;
import java.util.List;

/**
 * The two static survey builders use no instance state. The instance methods share the clock, the
 * ExperimentValues and the parser given at construction.
 */
public final class AdFactory {
    /**
     * May be null. Every settings read checks for null and falls back to
     * Settings2.DEFAULT_INSTANCE, so a null holder gives default ad settings rather than a
     * failure.
     */
    public final ExperimentValues configHolder;
    /**
     * Read once per built LocalVideoAd to get the epoch-millisecond "now" that the expiration time
     * is computed from.
     */
    private final Clock clock;
    /**
     * Used only by createLocalVideoAd to decode the ad's embedded player-response bytes (the
     * ProtoParser OfflinePlayerLoader uses too: bytes that don't parse fail with
     * IllegalArgumentException). A null result from parse is treated as a failed decode.
     */
    private final ProtoParser responseParser;
    /**
     * Stores its arguments without checks. A null clock or parser only fails later, when
     * createLocalVideoAd uses it.
     */
    public AdFactory(Clock clock, ExperimentValues experimentValues, ProtoParser responseParser) {
        this.clock = clock;
        this.configHolder = experimentValues;
        this.responseParser = responseParser;
    }

    /**
     * Reaches the survey renderer in two hops: the slot's renderer details carry an OverlayHolder
     * under SurveyAdExtensions.extension, and that holder's content carries a SurveyAdRenderer
     * under OverlayExtension.extension. Either hop coming back empty throws AdErrorInfo 117 with
     * its own message. The found renderer is then merged onto a builder copy of the caller's
     * surveyAdRenderer, so neither input message is modified. The ad and break ids and the
     * position are passed through unchanged.
     */
    public static final SurveyAd buildSurveyAd(SurveyAdRenderer surveyAdRenderer, AdBreakSlotEntry adBreakSlotEntry, PlayerResponseModel playerResponseModel, String adId, String adBreakId, int position) throws AdErrorInfo {
        // A slot with no details is read as the default instance, so the lookup below runs instead
        // of throwing NullPointerException. In that case the lookup finds no extension and reports
        // the missing layout instead.
        SlotRenderer adSlotDetails = adBreakSlotEntry.renderer;
        if (adSlotDetails == null) {
            adSlotDetails = SlotRenderer.DEFAULT_INSTANCE;
        }
        ExtendableRenderer adExtensionDetails = adSlotDetails.content;
        if (adExtensionDetails == null) {
            adExtensionDetails = ExtendableRenderer.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension generatedExtension = SurveyAdExtensions.extension;
        Object overlayValue;
        if (adExtensionDetails != null) {
            // checkIsLite yields the lite form of the extension. The identity check against the
            // message's default instance rejects an extension declared for another message type
            // with IllegalArgumentException, before any entry is read.
            GeneratedMessageLite.GeneratedExtension checked = LiteMessage.checkIsLite(generatedExtension);
            if (checked.getContainingTypeDefaultInstance() != adExtensionDetails.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // When the extension is absent the overlay value stays null, and the null check below
            // turns that into AdErrorInfo 117.
            if (adExtensionDetails.hasExtension(checked)) {
                GeneratedMessageLite.GeneratedExtension checked2 = LiteMessage.checkIsLite(generatedExtension);
                if (checked2.getContainingTypeDefaultInstance() != adExtensionDetails.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // A null stored value yields the extension's declared default. Otherwise
                // fromStored converts the stored form into the message type that is cast below.
                overlayValue = adExtensionDetails.getExtension(checked2);
            } else {
                overlayValue = null;
            }
        } else {
            overlayValue = null;
        }
        OverlayHolder overlayHolder = (OverlayHolder) overlayValue;
        if (overlayHolder == null) {
            // Thrown when the slot has no overlay extension at all. Code 117 is shared by every
            // failure thrown in this file.
            throw new AdErrorInfo("Unable to fetch the in player ad layout renderer to build a layout.", 117);
        }
        // Second hop: the overlay's content is searched the same way, this time for the survey
        // renderer extension.
        AdExtensionDetails adExtensionDetails3 = overlayHolder.overlayDetails;
        if (adExtensionDetails3 == null) {
            adExtensionDetails3 = AdExtensionDetails.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension generatedExtension3 = OverlayExtension.extension;
        Object surveyValue;
        if (adExtensionDetails3 != null) {
            GeneratedMessageLite.GeneratedExtension checked = LiteMessage.checkIsLite(generatedExtension3);
            if (checked.getContainingTypeDefaultInstance() != adExtensionDetails3.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (adExtensionDetails3.hasExtension(checked)) {
                GeneratedMessageLite.GeneratedExtension checked2 = LiteMessage.checkIsLite(generatedExtension3);
                if (checked2.getContainingTypeDefaultInstance() != adExtensionDetails3.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // Same null-to-default rule as the first hop, applied to the survey renderer
                // value.
                surveyValue = adExtensionDetails3.getExtension(checked2);
            } else {
                surveyValue = null;
            }
        } else {
            surveyValue = null;
        }
        SurveyAdRenderer surveyAdRenderer2 = (SurveyAdRenderer) surveyValue;
        if (surveyAdRenderer2 == null) {
            // Reached when the overlay exists but carries no survey renderer.
            throw new AdErrorInfo("Unable to fetch the survey ad renderer to build a layout.", 117);
        }
        // The builder starts from the caller's renderer, and the renderer found in the slot is
        // merged on top of it. Building yields a new message, so the caller's instance is left as
        // it was.
        MessageBuilder messageBuilder = (SurveyAdRendererBuilder) surveyAdRenderer.toBuilder();
        messageBuilder.mergeFrom(surveyAdRenderer2);
        SurveyAdRenderer surveyAdRenderer3 = (SurveyAdRenderer) messageBuilder.build();
        // The SurveyAd takes its video id, playback id, tracking bytes, live flag and player
        // config from the content's player response. Only the renderer, the two ids and the
        // position come from the other arguments.
        String videoId = playerResponseModel.getVideoId();
        String playbackId = playerResponseModel.getPlaybackId();
        byte[] trackingBytes = playerResponseModel.getTrackingBytes();
        boolean live = playerResponseModel.isLive();
        PlayerConfigModel playerConfig = playerResponseModel.getPlayerConfig();
        return new SurveyAd(playbackId, trackingBytes, videoId, adId, live, playerConfig, adBreakId, surveyAdRenderer3, position);
    }

    /**
     * Walks adBreaks in list order and, inside each break, its slots in order. The first slot
     * whose survey renderer has presence bit 0x800 set and a layoutId equal to layoutId is used,
     * and the method returns at once. Later matches are never examined. Each element of adBreaks
     * is cast to AdBreakRenderer, so any other element type throws ClassCastException. If nothing
     * matches, including when adBreaks is empty, AdErrorInfo 117 is thrown after the loops.
     */
    public static final SurveyAd mergeSurveyAd(List adBreaks, SurveyAdRenderer surveyAdRenderer, PlayerResponseModel playerResponseModel, String layoutId, String adId, String adBreakId, int position, Optional adBreakResponse) throws AdErrorInfo {
        Iterator iterator = adBreaks.iterator();
        while (iterator.hasNext()) {
            for (AdBreakRequestSlot slot : (Iterable<AdBreakRequestSlot>) ((AdBreakRenderer) iterator.next()).slots) {
                // A slot without a survey renderer is read as the default instance. It only
                // matches if that default passes both the bit test and the id comparison.
                SurveyAdRenderer slotSurveyAd = slot.surveyAd;
                if (slotSurveyAd == null) {
                    slotSurveyAd = SurveyAdRenderer.DEFAULT_INSTANCE;
                }
                // Only renderers with bit 0x800 set in presenceBits take part in the layout-id
                // comparison. Renderers without the bit are skipped even if their layoutId text
                // happens to equal the argument.
                if ((slotSurveyAd.presenceBits & 0x800) != 0) {
                    SurveyAdRenderer slotSurveyAd2 = slot.surveyAd;
                    if (slotSurveyAd2 == null) {
                        slotSurveyAd2 = SurveyAdRenderer.DEFAULT_INSTANCE;
                    }
                    // Exact, case-sensitive string comparison against the caller's id. A null
                    // layoutId argument compares unequal to every slot, so the method ends in the
                    // AdErrorInfo below.
                    if (slotSurveyAd2.layoutId.equals(layoutId)) {
                        SurveyAdRenderer slotSurveyAd3 = slot.surveyAd;
                        // The merge base is the slot's own renderer, so fields the caller's
                        // renderer does not set keep the slot's values.
                        SurveyAdRendererBuilder builder = (SurveyAdRendererBuilder) (slotSurveyAd3 == null ? SurveyAdRenderer.DEFAULT_INSTANCE : slotSurveyAd3).toBuilder();
                        // The caller's renderer is merged over the slot copy. The two steps below
                        // then put back selected slot data over what this merge wrote.
                        builder.mergeFrom(surveyAdRenderer);
                        SurveyAdRenderer slotSurveyAd4 = slot.surveyAd;
                        // When the slot's renderer has bit 0x80, its payload is written back after
                        // the merge, so the slot's payload wins over one supplied by the caller.
                        // Example: slot payload P1 and caller payload P2 end as P1. Without the
                        // bit, the merged value is kept.
                        if (((slotSurveyAd4 == null ? SurveyAdRenderer.DEFAULT_INSTANCE : slotSurveyAd4).presenceBits & 0x80) != 0) {
                            ByteString payload = (slotSurveyAd4 == null ? SurveyAdRenderer.DEFAULT_INSTANCE : slotSurveyAd4).payload;
                            // copyOnWrite runs before builder.instance is written directly. Fields
                            // are then set on the builder's own copy and not on a message that may
                            // be shared.
                            builder.ensureMutable();
                            SurveyAdRenderer instance = (SurveyAdRenderer) builder.instance();
                            // Throws NullPointerException if the payload reference is null, before
                            // the presence bit is set. This keeps a bit-0x80 renderer from ever
                            // holding a null payload.
                            payload.getClass();
                            instance.presenceBits |= 0x80;
                            instance.payload = payload;
                        }
                        SurveyAdRenderer slotSurveyAd5 = slot.surveyAd;
                        // Bit 2 marks slot content. Only then is a slot renderer read from the
                        // content and possibly replaced by data from a matching layout.
                        if (((slotSurveyAd5 == null ? SurveyAdRenderer.DEFAULT_INSTANCE : slotSurveyAd5).presenceBits & 2) != 0) {
                            AdExtensionDetails content = (slotSurveyAd5 == null ? SurveyAdRenderer.DEFAULT_INSTANCE : slotSurveyAd5).content;
                            if (content == null) {
                                content = AdExtensionDetails.DEFAULT_INSTANCE;
                            }
                            GeneratedMessageLite.GeneratedExtension slotExtension = LiteMessage.checkIsLite(SurveySlotExtension.extension);
                            if (slotExtension.getContainingTypeDefaultInstance() != content.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            // This slot renderer supplies the layout id searched for below. It is
                            // also the base that the matched layout's slot renderer is merged
                            // onto.
                            SurveySlotRenderer surveySlot = (SurveySlotRenderer) content.getExtension(slotExtension);
                            String targetLayoutId = surveySlot.layoutId;
                            Optional matchedLayout;
                            // Every exit from this labelled block assigns matchedLayout, either
                            // through a break with a found layout or by falling out with
                            // Optional.empty(). The code after the block can therefore always read
                            // it.
                            findLayout: {
                                // With an ad-break response present, only its slots of type
                                // SLOT_TYPE_PLAYER_BYTES are searched. Otherwise the search runs
                                // over slot entries built from the content player response's ad
                                // placements. The two searches share the same matching rules.
                                if (adBreakResponse.isPresent()) {
                                    Object response = adBreakResponse.get();
                                    Object[] slotTypes = {SlotType.SLOT_TYPE_PLAYER_BYTES};
                                    // Checks each of the single type array's elements for null
                                    // before it is wrapped in a frozen list. The loop bound of 0
                                    // matches that one element. A null entry would throw
                                    // NullPointerException with an index message.
                                    for (int index = 0; index <= 0; index++) {
                                        if (slotTypes[index] == null) {
                                            String message = IndexMessages.format(index, "at index ");
                                            throw new NullPointerException(message);
                                        }
                                    }
                                    // The list length 1 covers exactly the one slot type in the
                                    // array above.
                                    ArrayWrapper slotTypeList = new ArrayWrapper(slotTypes, 1);
                                    List slotEntries = ((AdBreakResponseModel) response).findSlots(slotTypeList);
                                    int size = slotEntries.size();
                                    // Each slot is checked for an AdLayout under
                                    // AdLayoutExtension. A slot whose own layout id matches wins.
                                    // If it does not match, the layout's composite entries are
                                    // searched. A slot with neither a direct nor a nested match
                                    // moves the search on to the next slot.
                                    responseSlots: for (int index = 0; index < size; index++) {
                                        SlotRenderer details = ((AdBreakSlotEntry) slotEntries.get(index)).renderer;
                                        if (details == null) {
                                            details = SlotRenderer.DEFAULT_INSTANCE;
                                        }
                                        ExtendableRenderer renderer = details.content;
                                        if (renderer == null) {
                                            renderer = ExtendableRenderer.DEFAULT_INSTANCE;
                                        }
                                        GeneratedMessageLite.GeneratedExtension layoutExtension = AdLayoutExtension.extension;
                                        Object layoutValue;
                                        if (renderer != null) {
                                            GeneratedMessageLite.GeneratedExtension checked = LiteMessage.checkIsLite(layoutExtension);
                                            if (checked.getContainingTypeDefaultInstance() != renderer.getDefaultInstanceForType()) {
                                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                            }
                                            if (renderer.hasExtension(checked)) {
                                                GeneratedMessageLite.GeneratedExtension checked2 = LiteMessage.checkIsLite(layoutExtension);
                                                if (checked2.getContainingTypeDefaultInstance() != renderer.getDefaultInstanceForType()) {
                                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                                }
                                                layoutValue = renderer.getExtension(checked2);
                                            } else {
                                                layoutValue = null;
                                            }
                                        } else {
                                            layoutValue = null;
                                        }
                                        AdLayout layout = (AdLayout) layoutValue;
                                        // Slots without an AdLayout extension are passed over with
                                        // no effect on the search.
                                        if (layout != null) {
                                            LayoutIdentity identity = layout.identity;
                                            if (identity == null) {
                                                identity = LayoutIdentity.DEFAULT_INSTANCE;
                                            }
                                            // A direct match on the slot's top-level layout ends
                                            // the whole search, even if a later slot also has a
                                            // matching layout.
                                            if (identity.layoutId.equals(targetLayoutId)) {
                                                matchedLayout = Optional.of(layout);
                                                break findLayout;
                                            }
                                            AdExtensionDetails layoutContent = layout.content;
                                            if (layoutContent == null) {
                                                layoutContent = AdExtensionDetails.DEFAULT_INSTANCE;
                                            }
                                            GeneratedMessageLite.GeneratedExtension compositeExtension = CompositeLayoutExtension.extension;
                                            Object compositeValue;
                                            if (layoutContent != null) {
                                                GeneratedMessageLite.GeneratedExtension checked = LiteMessage.checkIsLite(compositeExtension);
                                                if (checked.getContainingTypeDefaultInstance() != layoutContent.getDefaultInstanceForType()) {
                                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                                }
                                                if (layoutContent.hasExtension(checked)) {
                                                    GeneratedMessageLite.GeneratedExtension checked2 = LiteMessage.checkIsLite(compositeExtension);
                                                    if (checked2.getContainingTypeDefaultInstance() != layoutContent.getDefaultInstanceForType()) {
                                                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                                    }
                                                    compositeValue = layoutContent.getExtension(checked2);
                                                } else {
                                                    compositeValue = null;
                                                }
                                            } else {
                                                compositeValue = null;
                                            }
                                            CompositeLayout composite = (CompositeLayout) compositeValue;
                                            List nestedLayouts;
                                            // Nested layouts come from the composite's entries
                                            // after the filter and mapper are applied. A layout
                                            // with no composite gives an empty list, so only its
                                            // own id could have matched.
                                            if (composite != null) {
                                                nestedLayouts = (ReadOnlyList) composite.entries.stream().filter(new CompositeEntryFilter())
                                                        .map(new CompositeEntryMapper()).collect(FlagCollectors.TO_LIST);
                                            } else {
                                                nestedLayouts = ArrayWrapper.EMPTY;
                                            }
                                            int nestedCount = nestedLayouts.size();
                                            int nestedIndex = 0;
                                            AdLayout nested;
                                            boolean equals;
                                            // The bound test comes first, so an empty nested list
                                            // goes straight to the next slot. The index is
                                            // advanced after the comparison, so when the loop
                                            // ends, nested still refers to the layout that
                                            // matched.
                                            do {
                                                if (nestedIndex >= nestedCount) {
                                                    // Leaves the nested scan and resumes the outer slot
                                                    // loop. Without the label, control would fall
                                                    // through to the match assignment with a layout that
                                                    // did not match.
                                                    continue responseSlots;
                                                }
                                                nested = (AdLayout) nestedLayouts.get(nestedIndex);
                                                LayoutIdentity nestedIdentity = nested.identity;
                                                if (nestedIdentity == null) {
                                                    nestedIdentity = LayoutIdentity.DEFAULT_INSTANCE;
                                                }
                                                equals = nestedIdentity.layoutId.equals(targetLayoutId);
                                                nestedIndex++;
                                            } while (!equals);
                                            matchedLayout = Optional.of(nested);
                                            break findLayout;
                                        }
                                    }
                                    // Reached only after every response slot was checked without a
                                    // direct or nested match.
                                    matchedLayout = Optional.empty();
                                } else {
                                    // Fallback source when no ad-break response was given. Slot
                                    // entries are derived from the content player response's ad
                                    // placements, then searched exactly as above.
                                    List slotEntries = AdSlotLists.fromPlacements(playerResponseModel.getAdPlacements());
                                    int size = slotEntries.size();
                                    // Same per-slot rules as the response search: a direct layout
                                    // match first, then the composite's nested layouts, with the
                                    // first hit in list order winning.
                                    placementSlots: for (int index = 0; index < size; index++) {
                                        SlotRenderer details = ((AdBreakSlotEntry) slotEntries.get(index)).renderer;
                                        if (details == null) {
                                            details = SlotRenderer.DEFAULT_INSTANCE;
                                        }
                                        ExtendableRenderer renderer = details.content;
                                        if (renderer == null) {
                                            renderer = ExtendableRenderer.DEFAULT_INSTANCE;
                                        }
                                        GeneratedMessageLite.GeneratedExtension layoutExtension = AdLayoutExtension.extension;
                                        Object layoutValue;
                                        if (renderer != null) {
                                            GeneratedMessageLite.GeneratedExtension checked = LiteMessage.checkIsLite(layoutExtension);
                                            if (checked.getContainingTypeDefaultInstance() != renderer.getDefaultInstanceForType()) {
                                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                            }
                                            if (renderer.hasExtension(checked)) {
                                                GeneratedMessageLite.GeneratedExtension checked2 = LiteMessage.checkIsLite(layoutExtension);
                                                if (checked2.getContainingTypeDefaultInstance() != renderer.getDefaultInstanceForType()) {
                                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                                }
                                                layoutValue = renderer.getExtension(checked2);
                                            } else {
                                                layoutValue = null;
                                            }
                                        } else {
                                            layoutValue = null;
                                        }
                                        AdLayout layout = (AdLayout) layoutValue;
                                        if (layout != null) {
                                            LayoutIdentity identity = layout.identity;
                                            if (identity == null) {
                                                identity = LayoutIdentity.DEFAULT_INSTANCE;
                                            }
                                            if (identity.layoutId.equals(targetLayoutId)) {
                                                matchedLayout = Optional.of(layout);
                                                break findLayout;
                                            }
                                            AdExtensionDetails layoutContent = layout.content;
                                            if (layoutContent == null) {
                                                layoutContent = AdExtensionDetails.DEFAULT_INSTANCE;
                                            }
                                            GeneratedMessageLite.GeneratedExtension compositeExtension = CompositeLayoutExtension.extension;
                                            Object compositeValue;
                                            if (layoutContent != null) {
                                                GeneratedMessageLite.GeneratedExtension checked = LiteMessage.checkIsLite(compositeExtension);
                                                if (checked.getContainingTypeDefaultInstance() != layoutContent.getDefaultInstanceForType()) {
                                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                                }
                                                if (layoutContent.hasExtension(checked)) {
                                                    GeneratedMessageLite.GeneratedExtension checked2 = LiteMessage.checkIsLite(compositeExtension);
                                                    if (checked2.getContainingTypeDefaultInstance() != layoutContent.getDefaultInstanceForType()) {
                                                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                                    }
                                                    compositeValue = layoutContent.getExtension(checked2);
                                                } else {
                                                    compositeValue = null;
                                                }
                                            } else {
                                                compositeValue = null;
                                            }
                                            CompositeLayout composite = (CompositeLayout) compositeValue;
                                            List nestedLayouts;
                                            if (composite != null) {
                                                nestedLayouts = (ReadOnlyList) composite.entries.stream().filter(new CompositeEntryFilter())
                                                        .map(new CompositeEntryMapper()).collect(FlagCollectors.TO_LIST);
                                            } else {
                                                nestedLayouts = ArrayWrapper.EMPTY;
                                            }
                                            int nestedCount = nestedLayouts.size();
                                            int nestedIndex = 0;
                                            AdLayout nested;
                                            boolean equals;
                                            // Bound check before the comparison, as in the
                                            // response path. An empty nested list continues with
                                            // the next placement slot.
                                            do {
                                                if (nestedIndex >= nestedCount) {
                                                    continue placementSlots;
                                                }
                                                nested = (AdLayout) nestedLayouts.get(nestedIndex);
                                                LayoutIdentity nestedIdentity = nested.identity;
                                                if (nestedIdentity == null) {
                                                    nestedIdentity = LayoutIdentity.DEFAULT_INSTANCE;
                                                }
                                                equals = nestedIdentity.layoutId.equals(targetLayoutId);
                                                nestedIndex++;
                                            } while (!equals);
                                            matchedLayout = Optional.of(nested);
                                            break findLayout;
                                        }
                                    }
                                    // No placement slot held a matching layout, so the slot
                                    // content below is left as the merge produced it.
                                    matchedLayout = Optional.empty();
                                }
                            }
                            // On a match, the matched layout's slot renderer is merged onto the
                            // slot's own. The result becomes the only extension in a newly built
                            // content message, and bit 2 is set. Any other extensions the merged
                            // content carried are replaced along with it.
                            if (matchedLayout.isPresent()) {
                                MessageBuilder slotBuilder = (SurveySlotRendererBuilder) surveySlot.toBuilder();
                                AdExtensionDetails matchedContent = ((AdLayout) matchedLayout.get()).content;
                                if (matchedContent == null) {
                                    matchedContent = AdExtensionDetails.DEFAULT_INSTANCE;
                                }
                                GeneratedMessageLite.GeneratedExtension slotExtension2 = LiteMessage.checkIsLite(SurveySlotExtension.extension);
                                if (slotExtension2.getContainingTypeDefaultInstance() != matchedContent.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                // Merged onto the slot's renderer, so fields set in the matched
                                // layout's renderer take effect. Fields it leaves unset keep the
                                // slot's values.
                                slotBuilder.mergeFrom((SurveySlotRenderer) matchedContent.getExtension(slotExtension2));
                                SurveySlotRenderer mergedSlot = (SurveySlotRenderer) slotBuilder.build();
                                // The content is rebuilt from the default instance and not from
                                // the slot's content, so the built content holds only the one
                                // extension put below.
                                AdExtensionDetailsBuilder contentBuilder = (AdExtensionDetailsBuilder) AdExtensionDetails.DEFAULT_INSTANCE.newBuilderForType();
                                GeneratedMessageLite.GeneratedExtension slotExtension3 = LiteMessage.checkIsLite(SurveySlotExtension.extension);
                                // Same message-type guard as the lookups, applied to the builder
                                // before the extension is written.
                                if (slotExtension3.getContainingTypeDefaultInstance() != contentBuilder.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                // Copy-on-write before the extension map is changed, so the
                                // default instance the builder came from is not altered.
                                contentBuilder.ensureMutable();
                                // The merged slot renderer is stored under the extension.
                                contentBuilder.setExtension(slotExtension3, mergedSlot);
                                builder.ensureMutable();
                                SurveyAdRenderer instance = (SurveyAdRenderer) builder.instance();
                                AdExtensionDetails builtContent = (AdExtensionDetails) contentBuilder.build();
                                builtContent.getClass();
                                // The rebuilt content replaces whatever the caller's merge placed
                                // in content. Bit 2 is set with it so the field reads as present.
                                instance.content = builtContent;
                                instance.presenceBits |= 2;
                            }
                        }
                        // Built once all overrides are in place. When no layout matched, content
                        // stays as the slot-plus-caller merge produced it.
                        SurveyAdRenderer mergedSurveyAd = (SurveyAdRenderer) builder.build();
                                        String videoId = playerResponseModel.getVideoId();
                        String playbackId = playerResponseModel.getPlaybackId();
                        byte[] trackingBytes = playerResponseModel.getTrackingBytes();
                        boolean live = playerResponseModel.isLive();
                        PlayerConfigModel playerConfig = playerResponseModel.getPlayerConfig();
                        // As in buildSurveyAd, ids, tracking bytes, live flag and player config
                        // come from the content player response. The merged renderer and the
                        // caller's ids and position complete the ad.
                        return new SurveyAd(playbackId, trackingBytes, videoId, adId, live, playerConfig, adBreakId, mergedSurveyAd, position);
                    }
                }
            }
        }
        // Reached when no slot in any break passed both the bit test and the layout-id test.
        throw new AdErrorInfo("Not able to create a merged survey ad.", 117);
    }

    /**
     * Resolves the ad's own player response, computes a long-video flag when asked, reads
     * adFeatureEnabled, and builds the ad with an expiration time. The ad's response comes from
     * the renderer's layout collection if it resolves to one; otherwise it is decoded from the
     * renderer's embedded bytes. A null decode is logged and read as an empty response; bytes that
     * don't parse fail in the parser. The result is never null.
     */
    public final LocalVideoAd createLocalVideoAd(LocalVideoAdRenderer localVideoAdRenderer, PlayerResponseModel playerResponseModel, String adId, String adBreakId, int position, boolean checkDuration) {
        PlayerResponseModel playerResponseModel2;

        int exceedsThreshold;
        // Rejects calls on the main looper with IllegalStateException, before any parsing or
        // config reads start.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("In application's main thread");
        }
        ProtoParser responseParser2 = this.responseParser;
        StreamingDataFactory streamingParser = StreamingDataFactory.INSTANCE;
        PlayerConfigModel playerConfigModel = playerResponseModel.getPlayerConfig();
        AdLayoutCollection adLayoutCollection = localVideoAdRenderer.layoutCollection;
        if (adLayoutCollection == null) {
            adLayoutCollection = AdLayoutCollection.DEFAULT_INSTANCE;
        }
        // An empty layout collection skips the resolver and goes straight to decoding the embedded
        // bytes.
        if (adLayoutCollection.layouts.size() == 0) {
            playerResponseModel2 = null;
        } else {
            AdLayoutCollection adLayoutCollection2 = localVideoAdRenderer.layoutCollection;
            if (adLayoutCollection2 == null) {
                adLayoutCollection2 = AdLayoutCollection.DEFAULT_INSTANCE;
            }
            // The resolver may return null. That sends control into the byte-decoding path below,
            // the same as an empty collection does.
            playerResponseModel2 = AdLayoutResolver.resolve(streamingParser, adLayoutCollection2, playerConfigModel);
        }
        if (playerResponseModel2 == null) {
            ByteString byteSource = localVideoAdRenderer.playerResponseBytes;
            // An empty byte source maps to the shared empty array and avoids a zero-length
            // allocation. Any other size is copied in full from offset 0.
            int size = byteSource.size();
            byte[] bArr;
            if (size == 0) {
                bArr = ByteArrays.EMPTY;
            } else {
                bArr = new byte[size];
                byteSource.copyTo(bArr, 0, 0, size);
            }
            PlayerResponseMessage playerResponseProto = PlayerResponseMessage.DEFAULT_INSTANCE;
            PlayerResponseMessage playerResponseProto2 = (PlayerResponseMessage) responseParser2.parse(bArr, playerResponseProto);
            // A null decode is logged as a warning and the default response instance is used
            // instead. The ad is then built from an empty response.
            if (playerResponseProto2 == null) {
                ECatcherLog.log(ECatcherLog.Level.WARNING, ECatcherLog.Category.ad, "AdBreakRenderer path ad playerResponse cannot be deserialized.");
                playerResponseProto2 = playerResponseProto;
            }
            StreamingDataOuterClass$StreamingData streamingConfig = playerResponseProto2.streamingData;
            if (streamingConfig == null) {
                streamingConfig = StreamingDataOuterClass$StreamingData.DEFAULT_INSTANCE;
            }
            // Streaming data is parsed from the decoded response using 0L and the response's
            // expirySeconds. A response without a streaming config uses the default config's
            // value.
            VideoStreamingData streamingData = streamingParser.create(playerResponseProto2, 0L, streamingConfig);
            ContextFactory contextFactory = new ContextFactory(null);
            PlayerResponseModelImpl$MutableContext mutableContext = new PlayerResponseModelImpl$MutableContext(contextFactory);
            // Wraps the decoded proto, 0L, the parsed streaming data and a fresh mutable context
            // into the model used from here on.
            playerResponseModel2 = new PlayerResponseModelImpl(playerResponseProto2, 0L, streamingData, mutableContext);
        }
        // With checkDuration false the flag stays 0 and the first settings read is skipped
        // entirely.
        if (checkDuration) {
            ExperimentValues experimentValues = this.configHolder;
            Settings2 settings;
            if (experimentValues != null) {
                ClientConfig experimentConfig;
                // Settings come from cachedConfig when set. Otherwise configSource is subscribed
                // and the first value received is used, with ClientConfig.DEFAULT_INSTANCE
                // standing in for a null value. When nothing is cached, the source is subscribed
                // again for the second read below.
                if (experimentValues.cachedConfig == null) {
                    ConfigFlow configSource = experimentValues.configSource;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver receiver = new FirstValueObserver();
                    try {
                        HookFunction subscribeHook = RxPlugins.subscribeHook;
                        configSource.subscribe(receiver);
                    } catch (NullPointerException e) {
                        // A NullPointerException from subscribe propagates unchanged. Any other
                        // throwable first goes to FatalErrors.throwIfFatal and RxPlugins.onError,
                        // then leaves as a NullPointerException whose cause is the original.
                        throw e;
                    } catch (Throwable e) {
                        FatalErrors.throwIfFatal(e);
                        RxPlugins.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    // The first value from the source is taken through awaitValue. A null value
                    // falls back to the default config, and a config without ad settings falls
                    // back to Settings2.DEFAULT_INSTANCE.
                    Object value = receiver.awaitValue();
                    experimentConfig = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                    experimentConfig = experimentValues.cachedConfig;
                }
                if (experimentConfig != null) {
                    ClientConfig experimentConfig2;
                    if (experimentValues.cachedConfig == null) {
                        ConfigFlow configSource = experimentValues.configSource;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver receiver = new FirstValueObserver();
                        try {
                            HookFunction subscribeHook = RxPlugins.subscribeHook;
                            configSource.subscribe(receiver);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            FatalErrors.throwIfFatal(e);
                            RxPlugins.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object value = receiver.awaitValue();
                        experimentConfig2 = (ClientConfig) (value != null ? value : defaultConfig);
                    } else {
                        experimentConfig2 = experimentValues.cachedConfig;
                    }
                    settings = experimentConfig2.adSettings;
                    if (settings == null) {
                        settings = Settings2.DEFAULT_INSTANCE;
                    }
                } else {
                    settings = Settings2.DEFAULT_INSTANCE;
                }
            } else {
                settings = Settings2.DEFAULT_INSTANCE;
            }
            // The threshold is read in milliseconds while the video length below is in seconds.
            // Both become Durations, so the comparison is unit-safe.
            Duration ofMillis = Duration.ofMillis(settings.longVideoThresholdMillis);
            int i3 = localVideoAdRenderer.presenceBits & 4;
            // The length is read from the ad's resolved or decoded response, not from the content
            // response. Missing video details count as the default instance's length.
            VideoDetails videoTiming = ((PlayerResponseModelImpl) playerResponseModel2).a.videoDetails;
            Duration ofSeconds = Duration.ofSeconds((int) (videoTiming == null ? VideoDetails.DEFAULT_INSTANCE : videoTiming).lengthSeconds);
            // The flag is 1 only when renderer bit 4 is set, position is 0 and the ad is strictly
            // longer than the threshold. Example: a threshold of 60000 ms with a length of 61 s
            // gives 1; exactly 60 s compares equal and gives 0; at position 1, any length gives 0.
            if (i3 != 0 && position == 0) {
                exceedsThreshold = ofSeconds.compareTo(ofMillis) > 0 ? 1 : 0;
            } else {
                exceedsThreshold = 0;
            }
        } else {
            exceedsThreshold = 0;
        }
        // The ids, tracking bytes and live flag come from the content player response. Only the
        // expiration and the stored response use the ad's own response.
        String videoId = playerResponseModel.getVideoId();
        long epochMilli = this.clock.now().toEpochMilli();
        // This second settings read runs whether or not checkDuration was set, because
        // adFeatureEnabled is always passed to the ad.
        ExperimentValues experimentValues2 = this.configHolder;
        Settings2 settings3;
        if (experimentValues2 != null) {
            ClientConfig experimentConfig;
            if (experimentValues2.cachedConfig == null) {
                ConfigFlow configSource = experimentValues2.configSource;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver receiver = new FirstValueObserver();
                try {
                    HookFunction subscribeHook = RxPlugins.subscribeHook;
                    configSource.subscribe(receiver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    FatalErrors.throwIfFatal(e);
                    RxPlugins.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = receiver.awaitValue();
                experimentConfig = (ClientConfig) (value != null ? value : defaultConfig);
            } else {
                experimentConfig = experimentValues2.cachedConfig;
            }
            if (experimentConfig != null) {
                ClientConfig experimentConfig2;
                if (experimentValues2.cachedConfig == null) {
                    ConfigFlow configSource = experimentValues2.configSource;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver receiver = new FirstValueObserver();
                    try {
                        HookFunction subscribeHook = RxPlugins.subscribeHook;
                        configSource.subscribe(receiver);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        FatalErrors.throwIfFatal(e);
                        RxPlugins.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = receiver.awaitValue();
                    experimentConfig2 = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                    experimentConfig2 = experimentValues2.cachedConfig;
                }
                settings3 = experimentConfig2.adSettings;
                if (settings3 == null) {
                    settings3 = Settings2.DEFAULT_INSTANCE;
                }
            } else {
                settings3 = Settings2.DEFAULT_INSTANCE;
            }
        } else {
            settings3 = Settings2.DEFAULT_INSTANCE;
        }
        boolean featureEnabled = settings3.adFeatureEnabled;
        String playbackId = playerResponseModel.getPlaybackId();
        byte[] trackingBytes = playerResponseModel.getTrackingBytes();
        boolean live = playerResponseModel.isLive();
        // Expiration is derived from the ad's response, the renderer, the current epoch millis and
        // the content response's live flag.
        long expiration = LocalVideoAd.computeExpirationMillis(playerResponseModel2, localVideoAdRenderer, epochMilli, playerResponseModel.isLive());
        return new LocalVideoAd(playbackId, trackingBytes, videoId, adId, live, adBreakId, expiration, localVideoAdRenderer, playerResponseModel2, position, featureEnabled, exceedsThreshold);
    }

    /**
     * Like mergeSurveyAd but for local video ads: the first slot in list order whose renderer has
     * bit 0x800000 and an equal layoutId is copied, and the caller's renderer is merged over it.
     * Nothing is resolved or decoded here; adPlayerResponse is used as given, and the long-video
     * flag is always 0. Every throwable, including AdErrorInfo, leaves through
     * rethrow, so the method declares no checked exceptions.
     */
    public final LocalVideoAd mergeLocalVideoAd(List adBreaks, LocalVideoAdRenderer localVideoAdRenderer, PlayerResponseModel playerResponseModel, PlayerResponseModel adPlayerResponse, String layoutId, String adId, String adBreakId, int position) {
        try {
            Iterator it = adBreaks.iterator();
            while (it.hasNext()) {
                for (AdBreakRequestSlot adBreakRequestSlot : (Iterable<AdBreakRequestSlot>) ((AdBreakRenderer) it.next()).slots) {
                    LocalVideoAdRenderer localVideoAdRenderer2 = adBreakRequestSlot.localVideoAd;
                    if (localVideoAdRenderer2 == null) {
                        localVideoAdRenderer2 = LocalVideoAdRenderer.DEFAULT_INSTANCE;
                    }
                    // Only renderers with bit 0x800000 take part in the layout-id comparison.
                    // Others are skipped regardless of their layoutId text.
                    if ((localVideoAdRenderer2.presenceBits & 0x800000) != 0) {
                        LocalVideoAdRenderer localVideoAdRenderer3 = adBreakRequestSlot.localVideoAd;
                        if (localVideoAdRenderer3 == null) {
                            localVideoAdRenderer3 = LocalVideoAdRenderer.DEFAULT_INSTANCE;
                        }
                        // Exact string match against the caller's id. A null layoutId never
                        // matches, so the call ends in the AdErrorInfo below.
                        if (localVideoAdRenderer3.layoutId.equals(layoutId)) {
                            LocalVideoAdRenderer slotRenderer = adBreakRequestSlot.localVideoAd;
                            MessageBuilder localVideoAdRendererBuilder = (LocalVideoAdRendererBuilder) (slotRenderer == null ? LocalVideoAdRenderer.DEFAULT_INSTANCE : slotRenderer).toBuilder();
                            // Fields from the caller's renderer are merged over a copy of the
                            // slot's renderer. Neither input message is changed.
                            localVideoAdRendererBuilder.mergeFrom(localVideoAdRenderer);
                            LocalVideoAdRenderer localVideoAdRenderer4 = (LocalVideoAdRenderer) localVideoAdRendererBuilder.build();
                                                String videoId = playerResponseModel.getVideoId();
                            // Taken only once a match is found, so the expiration base is the
                            // moment the merged ad is built.
                            long epochMilli = clock.now().toEpochMilli();

                            // Same settings resolution as in createLocalVideoAd: the cached config
                            // or the first value from configSource, then Settings2 defaults when
                            // the holder, config or ad settings are absent.
                            ExperimentValues experimentValues = this.configHolder;
                            Settings2 settings3;
                            if (experimentValues != null) {
                                ClientConfig experimentConfig;
                                if (experimentValues.cachedConfig == null) {
                                    ConfigFlow configSource = experimentValues.configSource;
                                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                                    BlockingObserver receiver = new FirstValueObserver();
                                    try {
                                        HookFunction subscribeHook = RxPlugins.subscribeHook;
                                        configSource.subscribe(receiver);
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        FatalErrors.throwIfFatal(e);
                                        RxPlugins.onError(e);
                                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        npe.initCause(e);
                                        throw npe;
                                    }
                                    Object value = receiver.awaitValue();
                                    experimentConfig = (ClientConfig) (value != null ? value : defaultConfig);
                                } else {
                                    experimentConfig = experimentValues.cachedConfig;
                                }
                                if (experimentConfig != null) {
                                    ClientConfig experimentConfig2;
                                    if (experimentValues.cachedConfig == null) {
                                        ConfigFlow configSource = experimentValues.configSource;
                                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                                        BlockingObserver receiver = new FirstValueObserver();
                                        try {
                                            HookFunction subscribeHook = RxPlugins.subscribeHook;
                                            configSource.subscribe(receiver);
                                        } catch (NullPointerException e) {
                                            throw e;
                                        } catch (Throwable e) {
                                            FatalErrors.throwIfFatal(e);
                                            RxPlugins.onError(e);
                                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                            npe.initCause(e);
                                            throw npe;
                                        }
                                        Object value = receiver.awaitValue();
                                        experimentConfig2 = (ClientConfig) (value != null ? value : defaultConfig);
                                    } else {
                                        experimentConfig2 = experimentValues.cachedConfig;
                                    }
                                    settings3 = experimentConfig2.adSettings;
                                    if (settings3 == null) {
                                        settings3 = Settings2.DEFAULT_INSTANCE;
                                    }
                                } else {
                                    settings3 = Settings2.DEFAULT_INSTANCE;
                                }
                            } else {
                                settings3 = Settings2.DEFAULT_INSTANCE;
                            }
                            boolean featureEnabled = settings3.adFeatureEnabled;
                            String playbackId = playerResponseModel.getPlaybackId();
                            byte[] trackingBytes = playerResponseModel.getTrackingBytes();
                            boolean live = playerResponseModel.isLive();
                            // Expiration uses the caller's adPlayerResponse with the merged
                            // renderer, together with the content response's live flag.
                            long expiration = LocalVideoAd.computeExpirationMillis(adPlayerResponse, localVideoAdRenderer4, epochMilli, playerResponseModel.isLive());
                            // The final 0 fixes the long-video flag off for merged ads, whatever
                            // the ad's length.
                            return new LocalVideoAd(playbackId, trackingBytes, videoId, adId, live, adBreakId, expiration, localVideoAdRenderer4, adPlayerResponse, position, featureEnabled, 0);
                        }
                    }
                }
            }
            // Thrown when no slot in any break matched. The catch below passes it on unchanged.
            throw new AdErrorInfo("Not able to create a merged local video ad.", 117);
        } catch (Throwable error) {
            // Any throwable from the search, the config reads or the constructors is passed on as
            // is, without wrapping, through the unchecked helper.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable leaves as its real type even when it is a
        // checked exception. The declared RuntimeException return lets callers write "throw
        // rethrow(e)", so the compiler treats that path as ending there.
        throw (T) thrown;
    }

    /**
     * The ad of an interstitial chain's entry, to be inserted into the playback timeline
     * (AdGaplessController.scheduleTimeline): the entry's response and slot id with the given
     * settings.
     */
    public final AdInstance createAd(PlayerResponseModel response, String slotId, PlaybackTimeline timeline, PlaybackSettings settings, boolean withoutPingTracker) {
        return new AdInstance(response, slotId, settings, withoutPingTracker);
    }

    /** Inserts the ads into the timeline to play at startMs. */
    public final void insertAdsAt(PlaybackTimeline timeline, long startMs, boolean endsWithEmptySlot, long expirationBufferMs, AdInstance[] ads) {
        timeline.insertAds(startMs, endsWithEmptySlot, expirationBufferMs, ads);
    }

    /** Inserts the ads into the timeline to play at its current position. */
    public final void insertAdsNow(PlaybackTimeline timeline, boolean endsWithEmptySlot, long expirationBufferMs, AdInstance[] ads) {
        timeline.insertAds(timeline.currentPositionMs(), endsWithEmptySlot, expirationBufferMs, ads);
    }
}
