package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.apps.youtube.proto.streaming.CuepointListOuterClass$CuepointContext;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdCuePointHandlerTest {
    private final List<Object[]> published = new ArrayList<>();

    private AdCuePointHandler handler() {
        ProviderHolder2 listener = new ProviderHolder2();
        listener.delegate = () -> new AdSlotEventListener() {
            @Override public void onSlotItemsChanged(int eventType, ExternalContext context, List items) {
                published.add(new Object[] {eventType, context, items});
            }
            @Override public void onSlotCleared(int eventType, ExternalContext context) { }
        };
        ProviderHolder2 dispatcher = new ProviderHolder2();
        dispatcher.delegate = () -> new AdSlotEventDispatcher(listener);
        ClientConfig config = new ClientConfig();
        ClientContext clientContext = new ClientContext();
        clientContext.cachedConfig = config;
        return new AdCuePointHandler(dispatcher, () -> null, () -> null, () -> clientContext, AdCueLogger::new,
                () -> null, () -> null, () -> null, new AdPlaybackHolder(), (stream, cue, status) -> { });
    }

    private static PlayerResponseModel liveResponse() {
        PlayerResponseModel response = new PlayerResponseModel();
        response.live = true;
        response.playerConfig = new PlayerConfigModel(PlayerConfigProto.DEFAULT_INSTANCE);
        AdBreakRenderer adVideo = new AdBreakRenderer();
        adVideo.kind = 6;
        adVideo.videoId = "ad-video";
        response.adBreakRenderers = Collections.singletonList(adVideo);
        return response;
    }

    private static Cuepoint cue(String id, int type, long startMs) {
        MessageBuilder builder = (MessageBuilder) CuepointListOuterClass$CuepointContext.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        CuepointListOuterClass$CuepointContext context = (CuepointListOuterClass$CuepointContext) builder.instance();
        context.id = id;
        context.type = type;
        context.startTimeMs = startMs;
        context.durationMs = 30_000;
        return new Cuepoint(context);
    }

    @Test
    public void aLiveCuePointIsPublishedAsAnAdBreakRequestSlotOnce() {
        AdCuePointHandler handler = handler();
        PlayerResponseModel response = liveResponse();
        handler.onVideoLoaded(VideoStage.INTERSTITIAL_REQUESTED, response, PlaybackContext.create("cpn", response, false), "cpn", "");
        Cuepoint cue = cue("cue-1", 2, 60_000);

        handler.onCaptionsChanged(new CuepointEvent(cue, "cue-1"));
        handler.onCaptionsChanged(new CuepointEvent(cue, "cue-1"));

        assertEquals(1, published.size());
        assertEquals(5, published.get(0)[0]);
        AdSlotRequest slot = (AdSlotRequest) ((List) published.get(0)[2]).get(0);
        assertEquals(SlotType.SLOT_TYPE_AD_BREAK_REQUEST, slot.getSlotType());
        assertSame(cue, slot.getSlotMetadata().get(CuepointKey.class));
        assertEquals("cpn", slot.getSlotMetadata().get(ContentIdTrigger.class));
        assertTrue(AdapterMatcher.supports(AdBreakFulfillmentHandler.class, slot));
    }

    @Test
    public void aCuePointOverlappingTheLastIsDropped() {
        AdCuePointHandler handler = handler();
        PlayerResponseModel response = liveResponse();
        handler.onVideoLoaded(VideoStage.INTERSTITIAL_REQUESTED, response, PlaybackContext.create("cpn", response, false), "cpn", "");

        handler.onCaptionsChanged(new CuepointEvent(cue("cue-1", 2, 60_000), "cue-1"));
        handler.onCaptionsChanged(new CuepointEvent(cue("cue-2", 2, 75_000), "cue-2"));
        handler.onCaptionsChanged(new CuepointEvent(cue("cue-3", 2, 120_000), "cue-3"));

        assertEquals(2, published.size());
        assertEquals(2, handler.cueCount);
    }
}
