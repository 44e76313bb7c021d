package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.ads.model.InstreamAdImpl;
import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstreamSlotBuilderTest {
    private final List<List> delivered = new ArrayList<>();
    private final List<MediaAd> loads = new ArrayList<>();
    private final List<Runnable> pending = new ArrayList<>();
    private final SettableFuture<Object> watchNext = SettableFuture.create();

    private static ProviderHolder2 holder(Object value) {
        ProviderHolder2 holder = new ProviderHolder2();
        holder.delegate = () -> value;
        return holder;
    }

    private InstreamSlotBuilder builder(ExperimentValues settings, SlotType... types) {
        AdSlotEventListener listener = new AdSlotEventListener() {
            @Override public void onSlotItemsChanged(int eventType, ExternalContext context, List items) { delivered.add(items); }
            @Override public void onSlotCleared(int eventType, ExternalContext context) { }
        };
        MediaAdLoader loader = mediaAd -> {
            loads.add(mediaAd);
            return watchNext;
        };
        AdSlotFactory slotFactory = new AdSlotFactory(null, new AdRequestContext(), null, settings);
        return new InstreamSlotBuilder(holder(new AdSlotEventDispatcher(holder(listener))), loader, null, () -> slotFactory,
                null, ImmutableStringList.of((Object[]) types), null, null, null, null, pending::add);
    }

    private static AdSlotRequest contentSlot() {
        List metadata = Arrays.asList(new ContentCpnKey("cpn"), new PlayerResponseKey(new PlayerResponseModel()));
        return new AdSlot("content", new AdSlotMetadata(SlotType.SLOT_TYPE_PLAYER_BYTES, 0, Optional.empty()), 0,
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), metadata,
                Optional.empty(), Optional.empty(), false, Optional.empty(), Collections.emptyList());
    }

    private static PlaybackState mediaLayout(String id, Object... params) {
        PlaybackStateBuilderImpl layout = (PlaybackStateBuilderImpl) PlaybackState.builder();
        layout.layoutId = id;
        layout.layoutType = LayoutType.LAYOUT_TYPE_MEDIA;
        layout.params = AdSlotList.of(Arrays.asList(params));
        return layout.build();
    }

    @Test
    public void enteringAnAdLayoutLoadsItOnceAndDeliversItsBelowPlayerSlot() throws Exception {
        InstreamSlotBuilder builder = builder(null, SlotType.SLOT_TYPE_BELOW_PLAYER);
        MediaAd ad = new MediaAd();
        PlaybackState layout = mediaLayout("ad-layout", new LayoutIdKey("ad-layout"), new MediaAdKey(ad));

        builder.onLayoutEntered(contentSlot(), layout);
        builder.onLayoutEntered(contentSlot(), layout);

        assertEquals(Arrays.asList(ad), loads);
        assertEquals("ad-layout", builder.currentLayoutId);
        AdSlot slot = (AdSlot) delivered.get(0).get(0);
        assertEquals(1, delivered.size());
        assertEquals(1, delivered.get(0).size());
        assertEquals(SlotType.SLOT_TYPE_BELOW_PLAYER, slot.getSlotType());
        assertSame(ad, ((InstreamAdImpl) slot.slotMetadata.get(InstreamAdProperty.class)).mediaAd);
        assertEquals("cpn", slot.slotMetadata.get(ContentCpnKey.class));
        assertEquals(2, slot.expirationTriggers.size());

        // The loaded response reaches the slot's player-bytes future and the load's callback.
        WatchNextResponseModel response = new WatchNextResponseModel();
        watchNext.set(response);
        assertSame(response, ((ListenableFuture) slot.slotMetadata.get(PlayerBytesFutureProperty.class)).get());
        assertTrue(pending.get(0) instanceof WatchNextFutureCallback);

        builder.onLayoutExited(contentSlot(), layout, 0);
        builder.onLayoutEntered(contentSlot(), layout);
        assertEquals(2, loads.size());
    }

    @Test
    public void aLayoutWithoutAnAdOrASlotTypeNotSupportedAddsNothing() {
        InstreamSlotBuilder builder = builder(null, SlotType.SLOT_TYPE_BELOW_PLAYER);
        builder.onLayoutEntered(contentSlot(), mediaLayout("other", new LayoutIdKey("other")));
        assertTrue(loads.isEmpty());
        assertEquals("", builder.currentLayoutId);

        List slots = new ArrayList();
        builder.addWatchNextSlot(slots, contentSlot(), mediaLayout("ad", new LayoutIdKey("ad")), new MediaAd());
        assertTrue(slots.isEmpty());
    }

    @Test
    public void aBreakOfSeveralAdsExitsTheBelowPlayerSlotWithTheLayoutOnlyWhenTheConfigSaysSo() {
        PlayerConfigMessage config = (PlayerConfigMessage) PlayerConfigMessage.DEFAULT_INSTANCE.newBuilderForType().build();
        config.layoutExitTrigger = true;
        ExperimentValues settings = new ExperimentValues();
        settings.cachedSettings = (Settings2) Settings2.DEFAULT_INSTANCE.newBuilderForType().build();
        settings.cachedSettings.playerConfig = config;
        InstreamSlotBuilder builder = builder(settings, SlotType.SLOT_TYPE_BELOW_PLAYER);

        List slots = new ArrayList();
        builder.addBelowPlayerSlot(slots, contentSlot(), mediaLayout("a", new LayoutIdKey("a"), new AdBreakKey(new AdBreakInfo(1))),
                new MediaAd(), watchNext);
        builder.addBelowPlayerSlot(slots, contentSlot(), mediaLayout("b", new LayoutIdKey("b"), new AdBreakKey(new AdBreakInfo(3))),
                new MediaAd(), watchNext);
        config.layoutExitTrigger = false;
        builder.addBelowPlayerSlot(slots, contentSlot(), mediaLayout("c", new LayoutIdKey("c"), new AdBreakKey(new AdBreakInfo(3))),
                new MediaAd(), watchNext);

        assertEquals(2, ((AdSlot) slots.get(0)).expirationTriggers.size());
        AdSlotList exits = ((AdSlot) slots.get(1)).expirationTriggers;
        assertEquals(3, exits.size());
        LayoutExitedTrigger layoutExit = (LayoutExitedTrigger) exits.get(2);
        assertEquals("b", layoutExit.layoutId);
        assertEquals(0, layoutExit.exitReasons.array[0]);
        assertEquals(2, ((AdSlot) slots.get(2)).expirationTriggers.size());
    }
}
