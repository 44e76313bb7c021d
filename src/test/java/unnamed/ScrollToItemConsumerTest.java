package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import com.google.android.libraries.youtube.engagementpanel.LinearScrollToItemLayoutManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A panel's list scrolls to the item whose element id the target names, else to the target's
 * position, with the pending pixel offset, after stopping a running scroll animation.
 */
@RunWith(RobolectricTestRunner.class)
public class ScrollToItemConsumerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Integer> scrolledTo = new ArrayList<>();

    private final class RecordingManager extends LinearScrollToItemLayoutManager {
        RecordingManager() {
            super(context);
        }

        @Override
        public void smoothScrollTo(RecyclerView recyclerView, int position, LinearSmoothScroller scroller) {
            scrolledTo.add(position);
        }
    }

    private static ScrollTarget target(int position, String elementId) {
        return new ScrollTarget() {
            @Override public String targetId() { return "panel"; }
            @Override public int position() { return position; }
            @Override public Optional elementId() { return Optional.ofNullable(elementId); }
        };
    }

    private static ExtensionPayloadData item(String elementId) {
        MessageBuilder metadata = (MessageBuilder) ElementMetadata.DEFAULT_INSTANCE.newBuilderForType();
        metadata.ensureMutable();
        ((ElementMetadata) metadata.instance()).bitField = 0x1000000;
        ((ElementMetadata) metadata.instance()).elementId = elementId;
        MessageBuilder payload = (MessageBuilder) ExtensionPayloadData.DEFAULT_INSTANCE.newBuilderForType();
        payload.ensureMutable();
        ((ExtensionPayloadData) payload.instance()).metadata = (ElementMetadata) metadata.build();
        return (ExtensionPayloadData) payload.build();
    }

    @Test
    public void theListScrollsToTheNamedElementElseToThePosition() {
        PanelController panel = new PanelController() {
            @Override public Context requireContext() { return context; }
            @Override public void ensureViewsCreated() {}
            @Override public void open(String panelId) {}
            @Override public void openExpanded(String panelId) {}
            @Override public boolean isAnimating() { return false; }
            @Override public void applyBottomInset(int bottom) {}
            @Override public boolean interceptOpen(OpenPanelCommand command) { return false; }
            @Override public void applyMode(PanelMode mode, PanelContent content) {}
        };
        panel.layoutFlags = new ExperimentFlags();
        ListContent content = new ListContent(null, null, null, null, null, null, null, null, null, null, null, null,
                context, null, null, null, panel, null);
        content.recyclerView.setLayoutManager(new RecordingManager());
        content.sectionAdapter = new SectionAdapter();
        content.sectionAdapter.sections.add(Arrays.asList(item("a"), item("b")));
        content.sectionAdapter.sections.add(Arrays.asList(item("c"), item("x")));
        panel.currentContent = content;
        panel.scrollState.pendingOffset = Optional.of(new ScrollOffset(40));
        panel.scrollState.scrollAnimator.running = true;

        ScrollToItemConsumer consumer = new ScrollToItemConsumer(panel);
        consumer.accept(target(7, "x"));
        assertFalse(panel.scrollState.scrollAnimator.running);
        consumer.accept(target(7, "missing"));
        consumer.accept(target(5, null));

        assertEquals(Arrays.asList(3, 7, 5), scrolledTo);
    }
}
