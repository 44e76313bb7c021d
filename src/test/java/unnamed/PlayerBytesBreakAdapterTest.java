package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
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
public class PlayerBytesBreakAdapterTest {
    @Test
    public void anAdBreakSlotGetsACompositeLayoutOverOneMediaLayoutPerAd() {
        List<PlaybackState> layouts = new ArrayList<>();
        List<Throwable> failures = new ArrayList<>();
        AdapterDelegate delegate = new AdapterDelegate() {
            @Override public void onLayoutFulfilled(AdSlotRequest s, PlaybackState layout) { layouts.add(layout); }
            @Override public void onFulfillmentFailed(AdSlotRequest s, Throwable error) { failures.add(error); }
        };
        InstreamAdBreak adBreak = new InstreamAdBreak();
        PlayerResponseModel playerResponse = new PlayerResponseModel();
        MediaAd first = new MediaAd();
        AdBreakResponseModel response = new AdBreakResponseModel(null, 0);
        response.valueF = Arrays.asList(first, new MediaAd());
        List metadata = Arrays.asList(new AdBreakEntry(adBreak), new PlayerResponseKey(playerResponse),
                new AdBreakResponseParam(response));
        AdSlotRequest slot = new AdSlot("slot", new AdSlotMetadata(SlotType.SLOT_TYPE_PLAYER_BYTES, 0, Optional.empty()), 0,
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), metadata,
                Optional.empty(), Optional.empty(), false, Optional.empty(), Collections.emptyList());

        new PlayerBytesBreakAdapter(new AdapterContext(delegate, slot, new AdapterResources()), Runnable::run,
                Runnable::run, new AdBreakStore(), new SlotRegistry()).start();

        assertTrue(failures.isEmpty());
        PlaybackState layout = layouts.get(0);
        assertEquals("slot", layout.getLayoutId());
        assertEquals(LayoutType.LAYOUT_TYPE_COMPOSITE_PLAYER_BYTES, layout.getLayoutType());
        assertSame(adBreak, layout.getContext().get(AdBreakEntry.class));
        assertEquals(3, layout.getContext().size());
        PlaybackState firstAd = (PlaybackState) layout.getContext().get(LayoutParam.class);
        assertEquals(LayoutType.LAYOUT_TYPE_MEDIA, firstAd.getLayoutType());
        assertSame(first, firstAd.getContext().get(MediaAdKey.class));
        assertSame(playerResponse, firstAd.getContext().get(PlayerResponseKey.class));
    }
}
