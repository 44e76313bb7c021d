package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BelowPlayerImmersiveRenderingAdapterTest {
    private final List<LayoutFailure> failures = new ArrayList<>();
    private final List<AdSlotRequest> entered = new ArrayList<>();
    private final List<RenderingEvent> events = new ArrayList<>();
    private final EngagementAdHost host = new EngagementAdHost();
    private TimingSnapshot timing;

    private final AdRenderingContext context = new AdRenderingContext() {
        @Override
        public void reportError(String message) {
        }

        @Override
        public void failLayoutEntry(AdSlotRequest slot, PlaybackState layout, LayoutFailure failure, int code) {
            failures.add(failure);
        }

        @Override
        public void exitLayout(AdSlotRequest slot, PlaybackState layout, int reason) {
        }

        @Override
        public void completeEntry(AdSlotRequest slot) {
            entered.add(slot);
        }
    };

    private BelowPlayerImmersiveRenderingAdapter adapter() {
        MessageBuilder reference = (MessageBuilder) PanelReference.DEFAULT_INSTANCE.newBuilderForType();
        reference.ensureMutable();
        ((PanelReference) reference.instance()).idCase = 1;
        ((PanelReference) reference.instance()).id = "panel-1";
        MessageBuilder entry = (MessageBuilder) PanelEntry.DEFAULT_INSTANCE.newBuilderForType();
        entry.ensureMutable();
        ((PanelEntry) entry.instance()).payloadCase = 138681066;
        ((PanelEntry) entry.instance()).payload = reference.build();
        MessageBuilder panels = (MessageBuilder) EngagementPanelsRenderer.DEFAULT_INSTANCE.newBuilderForType();
        panels.ensureMutable();
        ((EngagementPanelsRenderer) panels.instance()).enabled = true;
        ((EngagementPanelsRenderer) panels.instance()).panels = Collections.singletonList(entry.build());
        GeneratedMessageLite.ExtendableBuilder details =
                (GeneratedMessageLite.ExtendableBuilder) AdExtensionDetails.DEFAULT_INSTANCE.newBuilderForType();
        details.setExtension(EngagementPanelExtensions.EXTENSION, panels.build());
        AdSlot slot = new AdSlot("slot", new AdSlotMetadata(SlotType.SLOT_TYPE_BELOW_PLAYER, 0, Optional.empty()), 0,
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                Optional.empty(), Optional.empty(), false, Optional.empty(), Collections.emptyList());
        PlaybackState layout = new PlaybackState((Source) null);
        layout.renderingContent = new RenderingContent(null, (AdExtensionDetails) details.build());
        return new BelowPlayerImmersiveRenderingAdapter(slot, layout, context, () -> timing,
                new BlockingClock(new Clock() {}), null, host,
                (event, extra, eventSlot, eventLayout) -> events.add(event));
    }

    @Test
    public void slotEntryIsBlockedWhileThePanelWasRecentlyInteractedWith() {
        BelowPlayerImmersiveRenderingAdapter adapter = adapter();
        adapter.bindRenderingContent();
        assertEquals(Collections.singletonList(adapter), host.listeners);

        // Interaction 1 s ago is the youngest age and under the default 3 s threshold.
        timing = new TimingSnapshot(1000, 5000, 4000, 0);
        adapter.onSlotEnterRequested();
        assertEquals(119, failures.get(0).code);
        assertEquals(RenderingEventType.RENDERING_EVENT_TYPE_AD_ENTRY_BLOCKED.value, events.get(0).eventType);
        assertEquals(15, events.get(0).reasonCase);
        assertEquals(1, ((BlockReason) events.get(0).reason).kind);
        assertTrue(entered.isEmpty());

        // An interaction 5 s ago is old enough: the slot enters.
        timing = new TimingSnapshot(5000, 6000, 7000, 0);
        adapter.onSlotEnterRequested();
        assertEquals(1, entered.size());
        assertEquals(1, failures.size());

        adapter.unregister();
        assertTrue(host.listeners.isEmpty());
    }

    @Test
    public void anUnboundAdapterFailsEntry() {
        adapter().onSlotEnterRequested();
        assertEquals(3, failures.get(0).code);
        assertTrue(entered.isEmpty());
    }
}
