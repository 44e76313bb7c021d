package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WatchNextAdSlotsTest {
    private final List<Object[]> dispatched = new ArrayList<>();

    /** The watch next ad listener as its factory builds it, over the slot event dispatcher. */
    private WatchNextAdListener listener() {
        ProviderHolder2 listenerHolder = new ProviderHolder2();
        listenerHolder.delegate = () -> new AdSlotEventListener() {
            @Override public void onSlotItemsChanged(int eventType, ExternalContext context, List items) {
                dispatched.add(new Object[] {eventType, context, items});
            }
            @Override public void onSlotCleared(int eventType, ExternalContext context) { }
        };
        ProviderHolder2 dispatcherHolder = new ProviderHolder2();
        dispatcherHolder.delegate = () -> new AdSlotEventDispatcher(listenerHolder);
        AdSlotFactory factory = new AdSlotFactory(null, new AdRequestContext(), new TriggerFactory(), null);
        return (WatchNextAdListener) new WatchNextAdListenerFactory(() -> factory, dispatcherHolder,
                () -> new LayoutDataFactory(null)).get();
    }

    private static Object instance(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        MessageBuilder builder = (MessageBuilder) defaultInstance.newBuilderForType();
        builder.ensureMutable();
        return builder.instance();
    }

    private static WatchNextResponseModel model(int bitField0, List placements) {
        WatchNextResponse response = (WatchNextResponse) instance(WatchNextResponse.DEFAULT_INSTANCE);
        response.bitField0 = bitField0;
        response.adPlacements = placements;
        WatchNextResponseModel model = new WatchNextResponseModel();
        model.response = response;
        return model;
    }

    @Test
    public void aWatchNextResponseWithImmersiveAdsGivesOneImmersiveSlotForTheVideo() {
        listener().onWatchNextResponse(model(32768, List.of()), "video", null);

        assertEquals(1, dispatched.size());
        assertEquals(16, dispatched.get(0)[0]);
        List slots = (List) dispatched.get(0)[2];
        assertEquals(1, slots.size());
        AdSlot slot = (AdSlot) slots.get(0);
        assertEquals(SlotType.SLOT_TYPE_BELOW_PLAYER_IMMERSIVE, slot.getSlotType());
        assertEquals("video", slot.getSlotMetadata().get(ContentIdTrigger.class));
        assertEquals("video", ((BeforeContentStartedTrigger) slot.getEntryTriggers().get(0)).contentVideoId);
        // The slot is fulfilled when it is scheduled itself.
        assertEquals(slot.getSlotId(), ((SlotIdScheduledTrigger) slot.fulfillmentTriggers().get(0)).slotId);
    }

    @Test
    public void placementsGiveTheServerSlotsWithTheirBelowPlayerLayout() {
        LayoutMetadata layoutMetadata = (LayoutMetadata) instance(LayoutMetadata.DEFAULT_INSTANCE);
        layoutMetadata.layoutId = "layout";
        GeneratedMessageLite.ExtendableBuilder companion =
                (GeneratedMessageLite.ExtendableBuilder) ExtendableRenderer.DEFAULT_INSTANCE.newBuilderForType();
        companion.setExtension(PrimaryCompanionExtension.EXTENSION, PrimaryCompanionRenderer.DEFAULT_INSTANCE);
        BelowPlayerAdLayoutRenderer belowPlayer = (BelowPlayerAdLayoutRenderer) instance(BelowPlayerAdLayoutRenderer.DEFAULT_INSTANCE);
        belowPlayer.layoutMetadata = layoutMetadata;
        belowPlayer.renderingContent = (ExtendableRenderer) companion.build();
        GeneratedMessageLite.ExtendableBuilder content =
                (GeneratedMessageLite.ExtendableBuilder) ExtendableRenderer.DEFAULT_INSTANCE.newBuilderForType();
        content.setExtension(BelowPlayerLayoutExtension.EXTENSION, belowPlayer);
        SlotRenderer renderer = (SlotRenderer) instance(SlotRenderer.DEFAULT_INSTANCE);
        renderer.content = (ExtendableRenderer) content.build();
        SlotIdTriggerConfig scheduled = (SlotIdTriggerConfig) instance(SlotIdTriggerConfig.DEFAULT_INSTANCE);
        scheduled.slotId = "content slot";
        TriggerConfig entryTrigger = (TriggerConfig) instance(TriggerConfig.DEFAULT_INSTANCE);
        entryTrigger.triggerCase = 12;
        entryTrigger.trigger = scheduled;
        SlotMetadata slotMetadata = (SlotMetadata) instance(SlotMetadata.DEFAULT_INSTANCE);
        slotMetadata.slotId = "companion";
        slotMetadata.slotType = SlotType.SLOT_TYPE_BELOW_PLAYER.number;
        AdBreakSlotEntry entry = (AdBreakSlotEntry) instance(AdBreakSlotEntry.DEFAULT_INSTANCE);
        entry.bitField0 = 8;
        entry.entryTrigger = entryTrigger;
        entry.slotMetadata = slotMetadata;
        entry.renderer = renderer;
        AdBreakSlotEntry unmarked = (AdBreakSlotEntry) instance(AdBreakSlotEntry.DEFAULT_INSTANCE);
        WatchNextResponseModel model = model(0, List.of(new Object()));
        model.adBreaks = List.of(entry, unmarked);

        listener().onWatchNextResponse(model, "video", null);

        List slots = (List) dispatched.get(0)[2];
        assertEquals(1, slots.size());
        AdSlot slot = (AdSlot) slots.get(0);
        assertEquals("companion", slot.getSlotId());
        assertEquals(SlotType.SLOT_TYPE_BELOW_PLAYER, slot.getSlotType());
        assertEquals("content slot", ((SlotIdScheduledTrigger) slot.getEntryTriggers().get(0)).slotId);
        PlaybackState layout = (PlaybackState) new AdSlotTriggerFunction().apply(slot);
        assertSame(layout, slot.getLayout().get());
        assertEquals("layout", layout.getLayoutId());
        assertSame(belowPlayer, layout.getLayoutDataMap().get(BelowPlayerLayoutParam.class));
        assertTrue(((CompanionContent) layout.getLayoutDataMap().get(CompanionContentParam.class)).primaryRenderer != null);
    }

    @Test
    public void aResponseWithoutImmersiveAdsOrPlacementsDispatchesNothing() {
        listener().onWatchNextResponse(model(64, List.of()), "video", null);
        assertTrue(dispatched.isEmpty());
    }
}
