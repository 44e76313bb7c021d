package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A Shorts ad break layout asks for its break with its renderer's request params; the slots of the
 * response's ads are scheduled before its lock is released, and leaving early cancels the request
 * without an error.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortsAdBreakLayoutTest {
    private final List<String> events = new ArrayList<>();
    private final SettableFuture<Object> response = SettableFuture.create();
    private final List<ByteString> requested = new ArrayList<>();
    private final AdSlotPlanner planner = new AdSlotPlanner(() -> null);

    private ShortsAdBreakLayout layout(AdExtensionDetails content) {
        PlaybackStateBuilderImpl builder = (PlaybackStateBuilderImpl) PlaybackState.builder();
        builder.layoutId = "layout";
        builder.layoutType = LayoutType.values()[0];
        PlaybackState state = builder.build();
        state.renderingContent = new RenderingContent(null, content);
        AdSlotRequest slot = new AdSlot("slot", new AdSlotMetadata(SlotType.SLOT_TYPE_AD_BREAK_REQUEST, 0, Optional.empty()), 0,
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                Optional.empty(), Optional.empty(), false, Optional.empty(), Collections.emptyList());
        AdLayoutController controller = new AdLayoutController() {
            @Override public void onLayoutEntered(AdSlotRequest s, PlaybackState l) { events.add("entered"); }
            @Override public void onLayoutExited(AdSlotRequest s, PlaybackState l, int reason) { events.add("exited " + reason); }
            @Override public void reportRenderingError(String message) { events.add("rendering error"); }
            @Override public void reportLayoutError(AdSlotRequest s, PlaybackState l, AdErrorInfo error, int code) {
                events.add("layout error " + error.code + " " + code);
            }
            @Override public void finishSlot(AdSlotRequest s) { }
        };
        ShortsAdBreakRequester requester = params -> {
            requested.add(params);
            return new WrappedFuture(response) { };
        };
        AdLayoutLock lock = (l, reason) -> events.add("released " + reason + " " + planner.scheduled.size());
        return new ShortsAdBreakLayout(slot, state, controller, requester, planner, lock, MoreExecutors.directExecutor());
    }

    private static AdExtensionDetails contentWith(AdBreakRenderer renderer) {
        GeneratedMessageLite.ExtendableBuilder details =
                (GeneratedMessageLite.ExtendableBuilder) AdExtensionDetails.DEFAULT_INSTANCE.newBuilderForType();
        details.setExtension(AdBreakRendererExtension.descriptor, renderer);
        return (AdExtensionDetails) details.build();
    }

    private static ExtendableRenderer ad(AdBreakSlotEntry slotEntry) {
        GeneratedMessageLite.ExtendableBuilder renderer =
                (GeneratedMessageLite.ExtendableBuilder) ExtendableRenderer.DEFAULT_INSTANCE.newBuilderForType();
        if (slotEntry != null) {
            renderer.setExtension(AdSlotExtensions.adSlotRenderer, slotEntry);
        }
        return (ExtendableRenderer) renderer.build();
    }

    @Test
    public void theResponsesSlotsAreScheduledBeforeTheLockIsReleased() {
        AdBreakRenderer renderer = new AdBreakRenderer();
        renderer.requestParams = new LiteralByteString(new byte[] {7});
        ShortsAdBreakLayout layout = layout(contentWith(renderer));
        MessageBuilder entry = (MessageBuilder) AdBreakSlotEntry.DEFAULT_INSTANCE.newBuilderForType();
        AdBreakSlotEntry slotEntry = (AdBreakSlotEntry) entry.build();

        layout.prepare();
        layout.enter();
        assertEquals(Arrays.asList(renderer.requestParams), requested);
        assertEquals(Arrays.asList("entered"), events);

        AdBreakResponseModel model = new AdBreakResponseModel(null, 0L);
        model.valueE = Optional.empty();
        model.valueA = ReadOnlyList.copyOf(Arrays.asList(ad(slotEntry), ad(null)));
        response.set(model);

        assertEquals(1, planner.scheduled.size());
        assertSame(slotEntry, planner.scheduled.get(0));
        assertEquals(Arrays.asList("entered", "released 0 1"), events);
        layout.exit(3);
        assertEquals("exited 3", events.get(2));
    }

    @Test
    public void leavingBeforeTheResponseCancelsItAndAFailureIsALayoutError() {
        ShortsAdBreakLayout layout = layout(contentWith(new AdBreakRenderer()));
        layout.prepare();
        layout.enter();
        layout.exit(5);
        assertTrue(response.isCancelled());
        assertEquals(Arrays.asList("entered", "exited 5"), events);

        events.clear();
        new ShortsAdBreakCallback(layout).onFailure(new RuntimeException("offline"));
        assertEquals(Arrays.asList("layout error 104 16"), events);
    }

    @Test
    public void contentWithoutARendererIsARenderingErrorAndRequestsNothing() {
        ShortsAdBreakLayout layout = layout(AdExtensionDetails.DEFAULT_INSTANCE);
        layout.prepare();
        layout.enter();
        assertEquals(Arrays.asList("rendering error"), events);
        assertTrue(requested.isEmpty());
    }
}
