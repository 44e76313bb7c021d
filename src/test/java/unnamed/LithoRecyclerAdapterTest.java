package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LithoRecyclerAdapterTest {
    private final List<byte[]> rendered = new ArrayList<>();
    private final List<SubscriptionList> positionSubscriptions = new ArrayList<>();
    private final List<DisposableGroup> itemSubscriptions = new ArrayList<>();
    private final List<ElementComponent> elements = new ArrayList<>();
    private final List<String> disposed = new ArrayList<>();
    private final ElementsLogger itemLogger = (ElementsLogger) Proxy.newProxyInstance(
            ElementsLogger.class.getClassLoader(), new Class<?>[] {ElementsLogger.class}, (p, m, a) -> null);

    // Converts as the elements runtime would: each component ties one subscription to the
    // position's list (from the render context's extras) and one to the holder's group.
    private final ComponentContext factory = new ComponentContext(new ElementsFactory() {
        @Override
        public ElementComponent createFromProto(ElementRenderContext renderContext, ConversionContext context, ModelSnapshot model,
                CallbacksWrapperFactory wrapperFactory, DisposableGroup utils) {
            throw new AssertionError();
        }

        @Override
        public ElementComponent createFromBytes(ElementRenderContext renderContext, ConversionContext context, byte[] bytes,
                CallbacksWrapperFactory wrapperFactory, DisposableGroup utils) {
            int index = rendered.size();
            rendered.add(bytes);
            SubscriptionList list = (SubscriptionList) ((ExtraMap) ((RenderContext) renderContext).extras).map
                    .get(SubscriptionList.class);
            positionSubscriptions.add(list);
            list.add((Disposable) () -> disposed.add("position " + index));
            itemSubscriptions.add(utils);
            utils.addAll(() -> disposed.add("item " + index));
            ElementComponent element = new ElementComponent() {};
            elements.add(element);
            return element;
        }
    });

    @Test
    public void boundItemsAreRenderedFromTheirBytesAndTheirSubscriptionsEndOnRecycleAndDetach() {
        // The elements runtime's library is taken as loaded (it isn't here); the factory stands in for it.
        NativeLibraryLoader.load(new NativeLibraryLoader() {
            @Override protected void loadLibrary(String name) {}
        }, "elements");
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        LithoRecyclerAdapter adapter = new LithoRecyclerAdapter(factory,
                Arrays.asList(new ProtoBytes(new byte[] {0x0a, 0x01, 0x41}), ProtoBytes.EMPTY),
                (rootLogger, itemKey) -> itemLogger, InteractionLogger.NONE, "key", Optional.empty());
        recyclerView.setAdapter(adapter);

        List<ComponentViewHolder> holders = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ComponentViewHolder holder = (ComponentViewHolder) adapter.createViewHolder(recyclerView, 0);
            adapter.bindViewHolder(holder, i);
            holders.add(holder);
        }

        assertArrayEquals(new byte[] {0x0a, 0x01, 0x41}, rendered.get(0));
        assertEquals(0, rendered.get(1).length);
        assertNotSame(positionSubscriptions.get(0), positionSubscriptions.get(1));
        for (int i = 0; i < 2; i++) {
            ComponentHostView host = holders.get(i).host;
            assertSame(elements.get(i), host.getComponentTree().getRoot());
            assertSame(holders.get(i).disposables, itemSubscriptions.get(i));
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, host.getLayoutParams().width);
            assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, host.getLayoutParams().height);
        }

        adapter.onViewRecycled(holders.get(0));
        assertEquals(Arrays.asList("item 0"), disposed);
        assertNull(holders.get(0).host.getComponentTree());
        // The holder's group stays open for the next item it shows.
        adapter.bindViewHolder(holders.get(0), 1);
        assertSame(elements.get(2), holders.get(0).host.getComponentTree().getRoot());
        adapter.onViewRecycled(holders.get(0));
        assertEquals(Arrays.asList("item 0", "item 2"), disposed);

        recyclerView.setAdapter(null);
        assertEquals(Arrays.asList("item 0", "item 2", "position 0", "position 1", "position 2"), disposed);
    }
}
