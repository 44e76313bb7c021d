package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakRendererModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WatchWhileAdsSlotsSupplierTest {
    private final List rebuilt = new ArrayList();

    private AdBreakController controller() {
        // The slot factory's clock gives the lead time before a break (15 s).
        AdSlotFactory slotFactory = new AdSlotFactory(new Clock() {
            @Override
            public long currentTimeMillis() {
                return 15000;
            }
        }, new AdRequestContext(), null, null);
        ClientContext context = new ClientContext();
        context.cachedConfig = new ClientConfig();
        AdBreakSource source = response -> rebuilt;
        return new AdBreakController(() -> null, () -> null, () -> source, AdRequestContext::new, () -> slotFactory,
                () -> null, () -> null, () -> null, () -> null, () -> null, context, () -> null, () -> null, () -> null);
    }

    private static InstreamAdBreak midRoll(long timeMs) {
        AdBreakRenderer renderer = new AdBreakRenderer();
        renderer.breakType = 2;
        renderer.offsetMs = timeMs;
        InstreamAdBreak adBreak = new InstreamAdBreak();
        adBreak.b = new AdBreakRendererModel(renderer);
        return adBreak;
    }

    /** A 600 s video whose one renderer is of a non-preroll type (a mid-roll, 2). */
    private static PlayerResponseModel response() {
        AdBreakRenderer renderer = new AdBreakRenderer();
        renderer.breakType = 2;
        PlayerResponseModel response = new PlayerResponseModel();
        response.lengthSeconds = 600;
        response.adBreakRenderers = Collections.singletonList(renderer);
        return response;
    }

    @Test
    public void cachedMidRollsGetOneRequestSlotEachOpenUntilTheNextBreak() {
        AdBreakController controller = controller();
        controller.lastBreakEntry = new AbstractMap.SimpleEntry<>("vid", Arrays.asList(midRoll(60000), midRoll(120000)));
        WatchWhileAdsSlotsSupplier supplier = new WatchWhileAdsSlotsSupplier(controller, response(), new PlayerState(), "vid");

        List slots = (List) supplier.get();
        assertEquals(2, slots.size());
        long[][] ranges = {{45000, 120000}, {105000, 600000}};
        for (int i = 0; i < 2; i++) {
            AdSlotRequest slot = (AdSlotRequest) slots.get(i);
            assertEquals(SlotType.SLOT_TYPE_AD_BREAK_REQUEST, slot.getSlotType());
            AdTimeRange range = ((MediaTimeRangeTrigger) slot.fulfillmentTriggers().get(0)).timeRange();
            assertEquals(ranges[i][0], range.startMs);
            assertEquals(ranges[i][1], range.endMs);
        }
        // The cached breaks are used once; the next call asks the ad break source, which has none.
        assertNull(controller.lastBreakEntry);
        assertNull(supplier.get());
    }

    @Test
    public void livestreamOrPrerollOnlyVideoGetsNoSlots() {
        AdBreakController controller = controller();
        rebuilt.add(midRoll(60000));
        PlayerResponseModel live = response();
        live.livestream = true;
        assertNull(new WatchWhileAdsSlotsSupplier(controller, live, new PlayerState(), "vid").get());
        PlayerResponseModel prerollOnly = response();
        ((AdBreakRenderer) prerollOnly.adBreakRenderers.get(0)).breakType = 0;
        assertNull(new WatchWhileAdsSlotsSupplier(controller, prerollOnly, new PlayerState(), "vid").get());
        assertEquals(1, ((List) new WatchWhileAdsSlotsSupplier(controller, response(), new PlayerState(), "vid").get()).size());
    }
}
