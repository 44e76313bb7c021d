package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerBytesFulfillmentAdapterTest {
    private final List<PlaybackState> layouts = new ArrayList<>();
    private final List<Throwable> failures = new ArrayList<>();

    private void fulfill(AdSlotRequest slot) {
        AdapterDelegate delegate = new AdapterDelegate() {
            @Override public void onLayoutFulfilled(AdSlotRequest s, PlaybackState layout) { layouts.add(layout); }
            @Override public void onFulfillmentFailed(AdSlotRequest s, Throwable error) { failures.add(error); }
        };
        new PlayerBytesFulfillmentAdapter(new AdapterContext(delegate, slot, new AdapterResources()), Runnable::run,
                Runnable::run, new SlotRegistry()).start();
    }

    private static AdExtensionMessage extension(LayoutType type) {
        MessageBuilder metadata = (MessageBuilder) LayoutMetadata.DEFAULT_INSTANCE.newBuilderForType();
        metadata.ensureMutable();
        ((LayoutMetadata) metadata.instance()).layoutType = type.ordinal();
        MessageBuilder message = (MessageBuilder) AdExtensionMessage.DEFAULT_INSTANCE.newBuilderForType();
        message.ensureMutable();
        ((AdExtensionMessage) message.instance()).layoutConfig = (LayoutMetadata) metadata.build();
        return (AdExtensionMessage) message.build();
    }

    private static AdSlotRequest slot(PlayerResponseModel playerResponse, AdExtensionMessage extension) {
        List metadata = Arrays.asList(new PlayerResponseKey(playerResponse), new AdExtensionKey(extension));
        return new AdSlot("slot", new AdSlotMetadata(SlotType.SLOT_TYPE_PLAYER_BYTES, 0, Optional.empty()), 0,
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), metadata,
                Optional.empty(), Optional.empty(), false, Optional.empty(), Collections.emptyList());
    }

    @Test
    public void aPlayerBytesSlotGetsTheLayoutTypeItsExtensionNames() {
        PlayerResponseModel playerResponse = new PlayerResponseModel();
        AdExtensionMessage extension = extension(LayoutType.LAYOUT_TYPE_MEDIA_BREAK);

        fulfill(slot(playerResponse, extension));

        assertTrue(failures.isEmpty());
        PlaybackState layout = layouts.get(0);
        assertEquals(LayoutType.LAYOUT_TYPE_MEDIA_BREAK, layout.getLayoutType());
        assertSame(playerResponse, layout.getContext().get(PlayerResponseKey.class));
    }

    @Test
    public void aCompositeLayoutIsKeyedByTheRequestAndOtherTypesOrOfflinePlaybackFail() {
        fulfill(slot(new PlayerResponseModel(), extension(LayoutType.LAYOUT_TYPE_COMPOSITE_PLAYER_BYTES)));
        assertEquals("slot", layouts.get(0).getLayoutId());

        fulfill(slot(new PlayerResponseModel(), extension(LayoutType.LAYOUT_TYPE_FORECASTING)));
        PlayerResponseModel offline = new PlayerResponseModel();
        offline.s = true;
        fulfill(slot(offline, extension(LayoutType.LAYOUT_TYPE_MEDIA)));

        assertEquals(1, layouts.size());
        assertEquals(2, failures.size());
        assertTrue(failures.get(0) instanceof IllegalStateException);
        assertEquals("Received fulfillment request for offline playback", failures.get(1).getMessage());
    }
}
