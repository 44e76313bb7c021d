package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EngagementPanelSectionViewTest {

    /** A list that remembers where it was asked to scroll. */
    private static final class ScrollList extends RecyclerView {
        final List<Integer> scrolledTo = new ArrayList<>();

        ScrollList(Context context) {
            super(context);
        }

        @Override
        public void scrollToPosition(int position) {
            scrolledTo.add(position);
            super.scrollToPosition(position);
        }
    }

    private static PanelSection section(String id) {
        PanelSectionBuilder builder = (PanelSectionBuilder) PanelSection.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        PanelSection section = (PanelSection) builder.instance();
        section.sectionId = id;
        section.presentBits |= 1;
        return (PanelSection) builder.build();
    }

    private static PanelFlags panelFlagsOn(long experiment) {
        ConfigValue on = new ConfigValue();
        on.valueCase = 1;
        on.value = true;
        ClientConfig config = new ClientConfig();
        config.experiments = new ExperimentConfig();
        config.experiments.values = Collections.singletonMap(experiment, on);
        PanelFlags panelFlags = new PanelFlags();
        panelFlags.provider = new ConfigProvider();
        panelFlags.provider.cachedConfig = config;
        return panelFlags;
    }

    private static EngagementPanelSectionView view(Context context, PanelViewFactory factory) {
        return new EngagementPanelSectionView(factory, () -> false, new PanelItemAnimator(), new ListFlags(), null, null,
                new ListItemListenerFactory(), null, new BadgeFlags(0, null), new PanelFlags(), null, null, context,
                InteractionLogger.DEFAULT, null, null, new PanelModel(false), new PanelLoadingState(() -> false));
    }

    @Test
    public void aSectionBoundBeforeTheViewsIsLoadedIntoTheControllerItsViewsMake() {
        Context context = RuntimeEnvironment.getApplication();
        EngagementPanelSectionView view = view(context, new PanelViewFactory(context));
        List<String> seen = new ArrayList<>();
        view.addListener(controller -> seen.add(controller.sectionId));
        view.bindData(section("comments"), true, null);

        SwipeRefreshLayout content = (SwipeRefreshLayout) view.getContentView();

        assertSame(content, view.recyclerView.getParent());
        assertEquals("comments", view.sectionAdapter.sectionId);
        assertTrue(view.sectionAdapter.modelFlag);
        assertEquals("comments", seen.get(0));
        assertSame(view.recyclerView, view.getPrimaryScrollable().get());

        view.bindData(null, false, null);
        assertEquals(null, view.sectionAdapter.sectionId);
    }

    @Test
    public void aScrollWaitsForTheNextLoadOfItsSectionAndTheRefreshEnds() {
        Context context = RuntimeEnvironment.getApplication();
        ScrollList list = new ScrollList(context);
        EngagementPanelSectionView view = view(context, new PanelViewFactory(context) {
            @Override
            public RecyclerView createRecyclerView() {
                return list;
            }
        });
        view.bindData(section("comments"), false, null);
        view.getContentView();
        view.bindSection("comments", 5);
        view.bindSection("replies", 7);
        assertTrue(list.scrolledTo.isEmpty());

        ((SwipeRefreshLayout) view.getContentView()).setRefreshing(true);
        assertTrue(view.isRefreshing());
        view.onReady();

        assertEquals(List.of(5), list.scrolledTo);
        assertFalse(view.isRefreshing());
    }

    /** Field {@code number} holding {@code value}, a message or bytes. */
    private static ByteString field(int number, ByteString value) throws IOException {
        ByteString.Output out = ByteString.newOutput();
        CodedOutputStream coded = CodedOutputStream.newInstance(out);
        coded.writeBytes(number, value);
        coded.flush();
        return out.toByteString();
    }

    @Test
    public void aSectionsBadgeHandsItsElementSerializedToTheConverter() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        List<ElementWrapper> converted = new ArrayList<>();
        InlineElementRenderer renderer = new InlineElementRenderer() {
            @Override public void bind(RenderContext renderContext, ElementModel model) {}
            @Override public android.view.View getView() { return null; }
        };
        EngagementPanelSectionView view = new EngagementPanelSectionView(new PanelViewFactory(context), () -> false,
                new PanelItemAnimator(), new ListFlags(), null, null, new ListItemListenerFactory(), null,
                new BadgeFlags(0, null), panelFlagsOn(45781749L), renderer, new ElementConverter(wrapper -> {
                    converted.add(wrapper);
                    return null;
                }), context, InteractionLogger.DEFAULT, null, null, new PanelModel(false), new PanelLoadingState(() -> false));
        // The section's overlay (3) is a badge (415055857) shown on scroll (trigger 1) whose
        // renderer (2) holds the element in its holder extension (16).
        ByteString element = ByteString.copyFrom(new byte[] {8, 5});
        ByteString badge = field(1, field(1, ByteString.copyFrom(new byte[] {0x10, 1})))
                .concat(field(2, field(16, field(1, element))));
        ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
        registry.add(BadgeElementHolder.extension);
        PanelSection section = (PanelSection) GeneratedMessageLite.parseFrom(PanelSection.DEFAULT_INSTANCE,
                field(3, field(415055857, badge)).toByteArray(), registry);
        view.bindData(section, false, null);
        view.getContentView();

        assertEquals(field(1, element), converted.get(0).toByteString());
    }

    /** Ten rows of 100px, with floating headers at 0 and 5; item ids are positions. */
    private static final class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderSource {
        HeaderAdapter() {
            setHasStableIds(true);
        }

        @Override
        public int getStickyHeaderFlags(int position) {
            return position == 0 || position == 5 ? 2 : 0;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return 10;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new RecyclerView.ViewHolder(text) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("item " + position);
        }
    }

    @Test
    public void withStickyHeadersOnTheHeaderAboveTheTopItemFloatsOverTheList() {
        Context context = RuntimeEnvironment.getApplication();
        PanelFlags panelFlags = panelFlagsOn(45781749L);
        EngagementPanelSectionView view = new EngagementPanelSectionView(new PanelViewFactory(context) {
            @Override
            public RecyclerView createRecyclerView() {
                RecyclerView list = super.createRecyclerView();
                list.setAdapter(new HeaderAdapter());
                return list;
            }
        }, () -> false, new PanelItemAnimator(), new ListFlags(), null, null, new ListItemListenerFactory(), null,
                new BadgeFlags(0, null), panelFlags, null, null, context, InteractionLogger.DEFAULT, null, null,
                new PanelModel(false), new PanelLoadingState(() -> false));
        PanelSectionContentBuilder contentBuilder = (PanelSectionContentBuilder) PanelSectionContent.DEFAULT_INSTANCE.newBuilderForType();
        contentBuilder.ensureMutable();
        PanelSectionContent content = (PanelSectionContent) contentBuilder.instance();
        content.contentCase = 153515154;
        content.content = AdExtensionDetails.DEFAULT_INSTANCE;
        PanelSectionBuilder builder = (PanelSectionBuilder) section("comments").toBuilder();
        builder.ensureMutable();
        PanelSection withContent = (PanelSection) builder.instance();
        withContent.content = (PanelSectionContent) contentBuilder.build();
        withContent.presentBits |= 2;
        view.bindData(builder.build(), false, null);

        FrameLayout container = (FrameLayout) view.getContentView();
        assertNotNull(view.stickyHeaderHelper);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(container);
        shadowOf(Looper.getMainLooper()).idle();
        view.recyclerView.scrollBy(0, 650);
        shadowOf(Looper.getMainLooper()).idle();

        StickyHeaderHelper helper = view.stickyHeaderHelper;
        assertEquals(5L, helper.headerItemId);
        assertEquals("item 5", ((TextView) helper.headerView).getText().toString());
        assertSame(container, helper.headerContainer.getParent());
    }

    @Test
    public void withPanelTargetsOnASectionBoundWithATargetSetsOnlyThePanelHeaderUntilAnotherSectionComes() {
        Context context = RuntimeEnvironment.getApplication();
        PanelModel panel = new PanelModel(false);
        EngagementPanelSectionView view = new EngagementPanelSectionView(new PanelViewFactory(context), () -> false,
                new PanelItemAnimator(), new ListFlags(), null, null, new ListItemListenerFactory(), null,
                new BadgeFlags(0, null), panelFlagsOn(45812899L), null, null, context, InteractionLogger.DEFAULT, null,
                null, panel, new PanelLoadingState(() -> false));
        AdExtensionDetailsBuilder rendererBuilder = new AdExtensionDetailsBuilder();
        rendererBuilder.setExtension(HeaderRendererExtensions.headerRenderer, ByteString.copyFromUtf8("header"));
        AdExtensionDetails renderer = (AdExtensionDetails) rendererBuilder.build();
        PanelSectionBuilder builder = (PanelSectionBuilder) section("comments").toBuilder();
        builder.ensureMutable();
        PanelSection withHeader = (PanelSection) builder.instance();
        withHeader.header = renderer;
        withHeader.presentBits |= 0x40;
        PanelTarget target = new PanelTarget();

        view.bindData(builder.build(), true, target);
        view.getContentView();

        assertNull(view.sectionAdapter.sectionId);
        assertEquals(renderer, panel.header.renderer);
        assertSame(target, view.getEngagementPanel());

        view.bindData(section("replies"), false, target);
        assertEquals("replies", view.sectionAdapter.sectionId);
        assertEquals(renderer, panel.header.renderer);
    }
}
