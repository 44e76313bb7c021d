package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FulfillmentAdapterFactoryTest {
    private final List<PlaybackState> layouts = new ArrayList<>();

    private FulfillmentAdapterFactory factory() {
        ProviderHolder2 delegate = new ProviderHolder2();
        delegate.delegate = () -> new AdapterDelegate() {
            @Override public void onLayoutFulfilled(AdSlotRequest s, PlaybackState layout) { layouts.add(layout); }
            @Override public void onFulfillmentFailed(AdSlotRequest s, Throwable error) { throw new AssertionError(error); }
        };
        return new FulfillmentAdapterFactory(delegate, SlotRegistry::new, Runnable::run, Runnable::run,
                new AdapterResources(), new AdapterConfigHolder(new RequestParams()));
    }

    private static AdSlotRequest slot(SlotType type, List metadata) {
        return new AdSlot("slot", new AdSlotMetadata(type, 0, Optional.empty()), 0,
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), metadata,
                Optional.empty(), Optional.empty(), false, Optional.empty(), Collections.emptyList());
    }

    @Test
    public void belowPlayerSlotIsFilledWithTheLayoutItCarries() {
        PlaybackStateBuilderImpl builder = (PlaybackStateBuilderImpl) PlaybackState.builder();
        builder.layoutId = "layout";
        builder.layoutType = LayoutType.LAYOUT_TYPE_MEDIA;
        PlaybackState layout = builder.build();
        AdSlotAdapter adapter = factory().create(slot(SlotType.SLOT_TYPE_BELOW_PLAYER,
                Collections.singletonList(new LayoutParam(layout))));
        assertTrue(adapter instanceof BelowPlayerAdapter);
        adapter.start();
        assertEquals(1, layouts.size());
        assertSame(layout, layouts.get(0));
    }

    @Test
    public void slotNoAdapterServesIsRejected() {
        try {
            factory().create(slot(SlotType.SLOT_TYPE_BELOW_PLAYER, Collections.emptyList()));
            throw new AssertionError("created an adapter");
        } catch (Exception e) {
            assertTrue(e instanceof UnsupportedAdapterException);
        }
    }
}
