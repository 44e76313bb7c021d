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
public class InFeedDynamicSectionListRenderingAdapterTest {
    private final List<String> errors = new ArrayList<>();
    private final List<LayoutFailure> failures = new ArrayList<>();
    private final List<Object> registered = new ArrayList<>();
    private int refreshes;

    private final AdRenderingContext context = new AdRenderingContext() {
        @Override
        public void reportError(String message) {
            errors.add(message);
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
        }
    };

    private final DynamicSectionListener sections = new DynamicSectionListener() {
        @Override
        public void register(TargetLayoutListener listener) {
            registered.add(listener);
        }

        @Override
        public void unregister(TargetLayoutListener listener) {
            registered.remove(listener);
        }

        @Override
        public void refresh() {
            refreshes++;
        }
    };

    private InFeedDynamicSectionListRenderingAdapter adapter(Object serverContent) {
        AdSlot slot = new AdSlot("slot", new AdSlotMetadata(SlotType.SLOT_TYPE_BELOW_PLAYER, 0, Optional.empty()), 0,
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                Optional.empty(), Optional.empty(), false, Optional.empty(), Collections.emptyList());
        PlaybackState layout = new PlaybackState((Source) null);
        layout.renderingContent = new RenderingContent(serverContent, null);
        return new InFeedDynamicSectionListRenderingAdapter(slot, layout, context, sections);
    }

    private static Object serverContent(String triggeringLayoutId, String targetId) {
        MessageBuilder section = (MessageBuilder) DynamicSectionListRenderer.DEFAULT_INSTANCE.newBuilderForType();
        section.ensureMutable();
        DynamicSectionListRenderer renderer = (DynamicSectionListRenderer) section.instance();
        if (triggeringLayoutId != null) {
            renderer.triggeringLayoutId = triggeringLayoutId;
            renderer.bitField0_ |= 2;
        }
        if (targetId != null) {
            renderer.targetId = targetId;
            renderer.bitField0_ |= 4;
        }
        GeneratedMessageLite.ExtendableBuilder details =
                (GeneratedMessageLite.ExtendableBuilder) AdExtensionDetails.DEFAULT_INSTANCE.newBuilderForType();
        details.setExtension(DynamicSectionListExtensions.DYNAMIC_SECTION_LIST_RENDERER, section.build());
        MessageBuilder inFeed = (MessageBuilder) InFeedAdLayoutRenderer.DEFAULT_INSTANCE.newBuilderForType();
        inFeed.ensureMutable();
        ((InFeedAdLayoutRenderer) inFeed.instance()).details = (AdExtensionDetails) details.build();
        ((InFeedAdLayoutRenderer) inFeed.instance()).bitField0_ |= 1;
        GeneratedMessageLite.ExtendableBuilder server =
                (GeneratedMessageLite.ExtendableBuilder) ExtendableRenderer.DEFAULT_INSTANCE.newBuilderForType();
        server.setExtension(InFeedExtensions.IN_FEED_AD_LAYOUT_RENDERER, inFeed.build());
        return server.build();
    }

    @Test
    public void boundSectionListRefreshesOnItsTriggeringLayoutUntilUnregistered() {
        InFeedDynamicSectionListRenderingAdapter adapter = adapter(serverContent("layout-1", "section-1"));
        adapter.bindRenderingContent();

        assertEquals(Collections.singletonList(adapter), registered);
        assertTrue(errors.isEmpty());
        adapter.onTargetLayoutChanged("layout-2");
        assertEquals(0, refreshes);
        adapter.onTargetLayoutChanged("layout-1");
        assertEquals(1, refreshes);
        // A bound adapter still fails layout entry: the feed mutation is what shows the section.
        adapter.onLayoutEnterRequested();
        assertEquals(153, failures.get(0).code);
        adapter.unregister();
        assertTrue(registered.isEmpty());
    }

    @Test
    public void missingPartsAreReportedAndNothingIsRegistered() {
        InFeedDynamicSectionListRenderingAdapter noTarget = adapter(serverContent("layout-1", null));
        noTarget.bindRenderingContent();
        assertEquals("InFeedDynamicSectionListRenderingAdapter: Missing target ID.", errors.get(0));

        InFeedDynamicSectionListRenderingAdapter noServerContent = adapter(null);
        noServerContent.bindRenderingContent();
        assertEquals("InFeedDynamicSectionListRenderingAdapter: Missing server rendering content.", errors.get(1));

        InFeedDynamicSectionListRenderingAdapter noExtension = adapter(ExtendableRenderer.DEFAULT_INSTANCE);
        noExtension.bindRenderingContent();
        assertEquals("InFeedDynamicSectionListRenderingAdapter: Missing InFeedAdLayoutRenderer extension.", errors.get(2));

        assertTrue(registered.isEmpty());
        noTarget.onTargetLayoutChanged("layout-1");
        assertEquals(0, refreshes);
        noTarget.onLayoutEnterRequested();
        assertEquals(3, failures.get(0).code);
    }
}
