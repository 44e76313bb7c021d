/*
 * Post-processes the layout produced for a player-bytes slot request. Layouts of composite
 * player-bytes, media or media-break type pass through unchanged. A forecasting layout instead
 * sends code 9 through the slot event dispatcher, with a callback that carries the request's
 * context. An unspecified layout keyed by AdBreakPlayerBytesKey causes a new player-bytes AdSlot
 * to be built and queued on the adapter's AdBreakContext pending list. Every path except
 * pass-through returns null, so the follow-up work runs through the dispatcher or the pending list
 * rather than through the returned value.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.ForecastingAd;
import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakRendererModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Optional;

import java.util.Arrays;
import java.util.List;

public final class PlayerBytesLayoutTransform implements LayoutTransform {
    /**
     * The adapter supplies the AdSlotFactoryContext and the AdBreakContext that the two rewrite
     * branches read on every call.
     */
    public final PlayerBytesAdapter slotAdapter;

    public PlayerBytesLayoutTransform(PlayerBytesAdapter playerBytesAdapter) {
        this.slotAdapter = playerBytesAdapter;
    }

    @Override
    public final PlaybackState transform(AdSlotRequest adSlotRequest, PlaybackState playbackState) {
        // These three context values feed only the forecasting branch; the slot-building branch
        // re-reads what it needs from the request.
        PlayerResponseModel playerResponseModel = (PlayerResponseModel) adSlotRequest.getContext().get(PlayerResponseKey.class);
        String contentCpn = (String) adSlotRequest.getContext().get(ContentCpnKey.class);
        AdTimeline adTimeline = (AdTimeline) adSlotRequest.getContext().get(AdTimelineKey.class);
        // A null input layout skips every branch and reaches the final return null.
        if (playbackState != null) {
            // These are the same three types that PlayerBytesLayoutFilter and
            // PlayerBytesLayoutValidator accept.
            if (playbackState.getLayoutType() == LayoutType.LAYOUT_TYPE_COMPOSITE_PLAYER_BYTES || playbackState.getLayoutType() == LayoutType.LAYOUT_TYPE_MEDIA || playbackState.getLayoutType() == LayoutType.LAYOUT_TYPE_MEDIA_BREAK) {
                return playbackState;
            }
            PlayerBytesAdapter playerBytesAdapter = this.slotAdapter;
            // This branch runs only for a forecasting layout whose context holds both the
            // ForecastingAdKey and AdBreakEntry entries.
            if (playbackState.matchesLayout(LayoutType.LAYOUT_TYPE_FORECASTING, Arrays.asList(ForecastingAdParam.class, AdBreakEntry.class))) {
                AdProviders adSlotFactoryContext = playerBytesAdapter.adSlotFactoryContext;
                InstreamAdBreak instreamAdBreak = (InstreamAdBreak) playbackState.getContext().get(AdBreakEntry.class);
                // The renderer model is present only when the layout's context map holds
                // AdBreakRendererKey; otherwise it is Optional.empty.
                Optional rendererModel = ((AdContextMap) playbackState.getContext()).entries.containsKey(AdBreakRendererKey.class) ? Optional.of((AdBreakRendererModel) playbackState.getContext().get(AdBreakRendererKey.class)) : Optional.empty();
                ForecastingAd forecastingAd = (ForecastingAd) playbackState.getContext().get(ForecastingAdParam.class);
                Provider2 provider2 = ((ProviderHolder2) adSlotFactoryContext.contextProvider).delegate;
                // The dispatcher holder must already be bound to a delegate; if it is not, the
                // call fails fast with IllegalStateException.
                if (provider2 == null) {
                    throw new IllegalStateException();
                }
                AdSlotEventDispatcher adSlotEventDispatcher = (AdSlotEventDispatcher) provider2.get();
                // The external context is built from the request's content CPN and player response
                // with an empty hint. ForecastingLayoutCallback receives everything it needs to
                // finish the work, because this method itself returns null.
                adSlotEventDispatcher.dispatch(9, new ExternalContext(ExternalContext.create(contentCpn, playerResponseModel, false), ""), new ForecastingLayoutCallback(adSlotFactoryContext, adSlotRequest, contentCpn, adTimeline, playerResponseModel, instreamAdBreak, rendererModel, forecastingAd));
            } else if (playbackState.matchesLayout(LayoutType.LAYOUT_TYPE_UNSPECIFIED, Arrays.asList(AdBreakPlayerBytesKey.class))) {
                AdBreakContext adBreakContext = playerBytesAdapter.adBreakContext;
                AdTimeRange adTimeRange = null;
                List placements = adSlotRequest.getPlacements();
                // The count comes from the ArrayWrapper size field, so getPlacements must return
                // an ArrayWrapper or the cast fails.
                int placementCount = ((ArrayWrapper) placements).size;
                for (int i = 0; i < placementCount; i++) {
                    AdPlacementItem adPlacement = (AdPlacementItem) placements.get(i);
                    if (adPlacement instanceof AdBreakPlacement) {
                        // Only the first break placement is considered.
                        adTimeRange = ((AdBreakPlacement) adPlacement).getTimeRange();
                        break;
                    }
                }
                // A slot is queued only when a break placement was found and the request metadata
                // says SLOT_TYPE_PLAYER_BYTES; otherwise nothing is queued.
                if (adTimeRange != null && adSlotRequest.getSlotType() == SlotType.SLOT_TYPE_PLAYER_BYTES) {
                    List list = adBreakContext.pendingRequests;
                    AdSlotFactory adSlotFactory = (AdSlotFactory) adBreakContext.slotFactoryProvider.get();
                    String slotContentCpn = (String) adSlotRequest.getContext().get(ContentCpnKey.class);
                    InstreamAdBreak instreamAdBreak2 = (InstreamAdBreak) adSlotRequest.getContext().get(AdBreakEntry.class);
                    AdContext context = adSlotRequest.getContext();
                    AdRequestContext triggerIdGenerator = adSlotFactory.slotIdGenerator;
                    // One slot id is shared by the cancellation, exited and entered triggers,
                    // which ties all three to the slot built below.
                    String slotId = triggerIdGenerator.createSlotId();
                    PlayerResponseModel playerResponseModel2 = ((AdContextMap) context).entries.containsKey(PlayerResponseKey.class) ? (PlayerResponseModel) context.get(PlayerResponseKey.class) : null;
                    // A capacity of 4 fits the three triggers always added plus the optional
                    // playback-destroyed trigger.
                    ReadOnlyListBuilder listBuilder = new ReadOnlyListBuilder(4);
                    TriggerType triggerType = TriggerType.TRIGGER_TYPE_ON_SLOT_CANCELLATION_REQUESTED;
                    String triggerId = triggerIdGenerator.createTriggerId(triggerType);
                    listBuilder.add(new SlotCancellationRequestedTrigger(triggerId, triggerType, false, slotId));
                    TriggerType triggerType2 = TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED;
                    String triggerId2 = triggerIdGenerator.createTriggerId(triggerType2);
                    listBuilder.add(new SlotExitedTrigger(triggerId2, triggerType2, false, slotId));
                    TriggerType triggerType3 = TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID;
                    String triggerId3 = triggerIdGenerator.createTriggerId(triggerType3);
                    listBuilder.add(new NewPlaybackTrigger(triggerId3, triggerType3, false, slotContentCpn, true));
                    TriggerType triggerType4 = TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE;
                    String triggerId4 = triggerIdGenerator.createTriggerId(triggerType4);
                    TimeRangeOptions triggerOptions = TimeRangeOptions.DEFAULT;
                    // This trigger covers the break's own time range in the content identified by
                    // slotContentCpn.
                    Object[] triggers = {new MediaTimeRangeTrigger(triggerId4, triggerType4, false, slotContentCpn, adTimeRange, true, false, true, true, triggerOptions, false)};
                    // Reject null trigger entries.
                    for (int i = 0; i <= 0; i++) {
                        if (triggers[i] == null) {
                            throw new NullPointerException(StringUtil.concat(i, "at index "));
                        }
                    }
                    ArrayWrapper arrayWrapper = new ArrayWrapper(triggers, 1);
                    String triggerId5 = triggerIdGenerator.createTriggerId(triggerType4);
                    long startMs = adTimeRange.startMs;
                    // The lead window ends at the break start and begins getAdBreakTimeMs earlier.
                    // For example, a break at 30000 ms with a 5000 ms lead gives a window of 25000
                    // to 30000 ms.
                    long leadStartMs = startMs - adSlotFactory.getAdBreakTimeMs(instreamAdBreak2);
                    MediaTimeRangeTrigger mediaTimeRangeTrigger2 = new MediaTimeRangeTrigger(triggerId5, triggerType4, false, slotContentCpn, new AdTimeRange(leadStartMs, startMs), false, false, true, true, triggerOptions, false);
                    TriggerType triggerType5 = TriggerType.TRIGGER_TYPE_SLOT_ID_ENTERED;
                    String triggerId6 = triggerIdGenerator.createTriggerId(triggerType5);
                    // This list fires either on the lead window or on entry into the slot with
                    // this id.
                    Object[] triggers2 = {mediaTimeRangeTrigger2, new SlotEnteredTrigger(triggerId6, triggerType5, false, slotId)};
                    for (int i = 0; i < 2; i++) {
                        if (triggers2[i] == null) {
                            throw new NullPointerException(StringUtil.concat(i, "at index "));
                        }
                    }
                    ArrayWrapper arrayWrapper2 = new ArrayWrapper(triggers2, 2);
                    ReadOnlyList triggerList;
                    // Only eligible responses get the extra playback-destroyed trigger.
                    // playerResponseModel2 is null when the context lacks PlayerResponseKey, and
                    // in that case this branch is skipped.
                    if (playerResponseModel2 != null && AdSchedulingUtil.isEligible(adSlotFactory.renderer, playerResponseModel2.isLive(), playerResponseModel2.isDai(), false, true, false, false)) {
                        TriggerType triggerType6 = TriggerType.TRIGGER_TYPE_ON_PLAYBACK_DESTROYED;
                        String triggerId7 = triggerIdGenerator.createTriggerId(triggerType6);
                        listBuilder.add(new PlaybackDestroyedTrigger(triggerId7, triggerType6, false, slotContentCpn));
                        // The builder is marked built before its array is wrapped; an empty
                        // builder would yield the shared EMPTY list.
                        listBuilder.forceCopy = true;
                        Object[] contents = listBuilder.contents;
                        int builtSize = listBuilder.size;
                        triggerList = builtSize == 0 ? ArrayWrapper.EMPTY : new ArrayWrapper(contents, builtSize);
                    } else {
                        listBuilder.forceCopy = true;
                        Object[] contents2 = listBuilder.contents;
                        int builtSize2 = listBuilder.size;
                        triggerList = builtSize2 == 0 ? ArrayWrapper.EMPTY : new ArrayWrapper(contents2, builtSize2);
                    }
                    Optional slotInfo;
                    // Slot info comes from the break's proto and falls back to
                    // AdBreakSlotInfo.DEFAULT when the break or its slotInfo is null, so slotInfo
                    // is never empty.
                    if (instreamAdBreak2 != null) {
                        AdBreakRenderer adBreakProto = instreamAdBreak2.b.renderer;
                        AdBreakSlotInfo breakSlotInfo = adBreakProto.slotInfo;
                        if ((breakSlotInfo == null ? AdBreakSlotInfo.DEFAULT : breakSlotInfo) != null) {
                            AdBreakSlotInfo breakSlotInfo2 = adBreakProto.slotInfo;
                            slotInfo = Optional.of(breakSlotInfo2 == null ? AdBreakSlotInfo.DEFAULT : breakSlotInfo2);
                        } else {
                            slotInfo = Optional.of(AdBreakSlotInfo.DEFAULT);
                        }
                    } else {
                        slotInfo = Optional.of(AdBreakSlotInfo.DEFAULT);
                    }
                    AdSlotMetadata adSlotMetadata = new AdSlotMetadata(SlotType.SLOT_TYPE_PLAYER_BYTES, 1, Optional.empty());
                    // The slot receives, in this order, the break-range list, the lead-window and
                    // slot-entered list, and the cancellation, exit and new-playback list,
                    // together with the request's full context.
                    AdSlot adSlot = new AdSlot(slotId, adSlotMetadata, 1, arrayWrapper, arrayWrapper2, triggerList, (List) context, slotInfo, Optional.empty(), false, Optional.empty(), ArrayWrapper.EMPTY);
                    // The pending entry's external context uses adBreakContext's own content CPN
                    // and player response, not the values from the request.
                    list.add(new PendingSlotRequest(adSlot, adTimeRange, new ExternalContext(ExternalContext.create(adBreakContext.contentCpn, adBreakContext.playerResponse, false), "")));
                }
            }
        }
        // Both the rewrite branches and the null-input case end here, so callers must treat null
        // as "no layout from this transform".
        return null;
    }
}
