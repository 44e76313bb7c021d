package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.apps.youtube.proto.streaming.CuepointListOuterClass$CuepointContext;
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
public class AdBreakFulfillmentHandlerTest {
    private final List<Object[]> requests = new ArrayList<>();
    private final List<Object[]> statuses = new ArrayList<>();
    private final List<PlaybackState> layouts = new ArrayList<>();
    private AdBreakResponseModel answer;
    private final ClientContext clientContext = new ClientContext();

    private AdSlotAdapter adapter(AdSlotRequest slot) {
        clientContext.cachedConfig = ClientConfig.DEFAULT_INSTANCE;
        ProviderHolder2 delegate = new ProviderHolder2();
        delegate.delegate = () -> new AdapterDelegate() {
            @Override public void onLayoutFulfilled(AdSlotRequest s, PlaybackState layout) { layouts.add(layout); }
            @Override public void onFulfillmentFailed(AdSlotRequest s, Throwable error) { throw new AssertionError(error); }
        };
        AdBreakRequester requester = (contentId, bytes, url, label, position, duration, index, triggerTime, timing,
                fromCuepoint, cuepointId, flag, extra) -> {
            requests.add(new Object[] {contentId, cuepointId, index});
            return answer;
        };
        Clock3 clock = new Clock3() {
            @Override public long now() { return 1_000_000L; }
            @Override public java.time.Instant instantNow() { return java.time.Instant.ofEpochMilli(now()); }
            @Override public long elapsedMillis() { return 0; }
            @Override public java.time.Duration elapsedRealtime() { return java.time.Duration.ZERO; }
            @Override public java.time.Duration uptime() { return java.time.Duration.ZERO; }
            @Override public long nanoTime() { return 0; }
        };
        CuePointCallback daiLogger = (stream, breakId, status) -> statuses.add(new Object[] {stream, breakId, status});
        AdapterFactory factory = (AdapterFactory) new AdBreakRequestAdapterFactoryProvider(() -> TimeSource.SYSTEM,
                () -> requester, () -> (FallbackReporter) (trigger, id) -> { }, () -> null, delegate,
                () -> new SlotRegistry(), () -> clock, () -> (AdResponseStore) (r, c, t) -> { },
                () -> new FrequencyCapState(TimeSource.SYSTEM), () -> clientContext, () -> daiLogger,
                () -> (java.util.concurrent.Executor) Runnable::run, holderOf((java.util.concurrent.Executor) Runnable::run), () -> null,
                () -> new AdapterResources()).get();
        return factory.create(slot);
    }

    private static ProviderHolder2 holderOf(Object value) {
        ProviderHolder2 holder = new ProviderHolder2();
        holder.delegate = () -> value;
        return holder;
    }

    private static AdSlotRequest cuepointSlot(PlayerResponseModel playerResponse) {
        MessageBuilder builder = (MessageBuilder) CuepointListOuterClass$CuepointContext.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        CuepointListOuterClass$CuepointContext context = (CuepointListOuterClass$CuepointContext) builder.instance();
        context.id = "cue-1";
        context.position = 30_000;
        context.durationMs = 15_000;
        List metadata = Arrays.asList(new PlayerResponseKey(playerResponse), new ContentIdTrigger("video"),
                new SlotTriggerKey(new SlotEnteredTrigger("t", TriggerType.values()[0], false, "slot")),
                new CuepointKey(new Cuepoint(context)), new AdBreakIndexParam(2));
        return new AdSlot("slot", new AdSlotMetadata(SlotType.SLOT_TYPE_AD_BREAK_REQUEST, 0, Optional.empty()), 0,
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), metadata,
                Optional.empty(), Optional.empty(), false, Optional.empty(), Collections.emptyList());
    }

    private static ExtendableRenderer entry(boolean skipped) {
        MessageBuilder slotEntry = (MessageBuilder) AdBreakSlotEntry.DEFAULT_INSTANCE.newBuilderForType();
        slotEntry.ensureMutable();
        ((AdBreakSlotEntry) slotEntry.instance()).skipped = skipped;
        GeneratedMessageLite.ExtendableBuilder renderer =
                (GeneratedMessageLite.ExtendableBuilder) ExtendableRenderer.DEFAULT_INSTANCE.newBuilderForType();
        renderer.setExtension(AdSlotExtensions.adSlotRenderer, slotEntry.build());
        return (ExtendableRenderer) renderer.build();
    }

    private static AdBreakResponseModel response(boolean noDaiConfig, ExtendableRenderer... entries) {
        MessageBuilder builder = (MessageBuilder) AdBreakResponse.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        AdBreakResponse response = (AdBreakResponse) builder.instance();
        response.noDaiConfig = noDaiConfig;
        response.entries = AdBreakResponse.mutableCopy(response.entries);
        response.entries.addAll(Arrays.asList(entries));
        return new AdBreakResponseModel((AdBreakResponse) builder.build(), 5L);
    }

    @Test
    public void aCuepointBreakSlotIsFilledWithTheLayoutOfItsResponse() {
        PlayerResponseModel playerResponse = new PlayerResponseModel();
        answer = response(false, entry(false), entry(true));
        AdSlotRequest slot = cuepointSlot(playerResponse);

        adapter(slot).start();

        assertEquals(1, requests.size());
        assertEquals("video", requests.get(0)[0]);
        assertEquals(Optional.of("cue-1"), requests.get(0)[1]);
        assertEquals(2, requests.get(0)[2]);
        PlaybackState layout = layouts.get(0);
        assertEquals(LayoutType.LAYOUT_TYPE_AD_BREAK_RESPONSE, layout.getLayoutType());
        assertSame(playerResponse, layout.getContext().get(PlayerResponseKey.class));
        assertEquals("video", layout.getContext().get(ContentIdTrigger.class));
        AdBreakResponseModel filled = (AdBreakResponseModel) layout.getContext().get(AdBreakResponseParam.class);
        assertEquals(1, filled.proto.entries.size());
        assertEquals(5L, filled.timestamp);
    }

    @Test
    public void aBreakWithoutDaiConfigGoesToTheDaiLoggerWhenThePlayerHasDaiOn() {
        PlayerResponseModel playerResponse = new PlayerResponseModel();
        MessageBuilder config = (MessageBuilder) PlayerConfigProto.DEFAULT_INSTANCE.newBuilderForType();
        config.ensureMutable();
        PlayerConfigProto playerConfig = (PlayerConfigProto) config.instance();
        playerConfig.presenceBits |= 0x20000;
        MessageBuilder dai = (MessageBuilder) DaiConfigProto.DEFAULT_INSTANCE.newBuilderForType();
        dai.ensureMutable();
        ((DaiConfigProto) dai.instance()).enabled = true;
        playerConfig.daiConfig = (DaiConfigProto) dai.instance();
        playerResponse.playerConfig = new com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel(playerConfig);
        answer = response(true);

        adapter(cuepointSlot(playerResponse)).start();

        assertTrue(layouts.size() == 1 && layouts.get(0) == null);
        assertEquals(Arrays.asList("video", "cue-1", AdRequestStatus.NO_DAI_CONFIG_RETURNED_IN_GAB),
                Arrays.asList(statuses.get(0)));
    }
}
