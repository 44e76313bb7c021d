package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComponentHostsTest {
    private final List<byte[]> rendered = new ArrayList<>();
    private final List<ConversionContext> contexts = new ArrayList<>();
    private final List<CallbacksWrapperFactory> wrappers = new ArrayList<>();
    private final List<ElementComponent> elements = new ArrayList<>();
    private final List<Boolean> disposed = new ArrayList<>();
    private final List<InteractionLogger> loggedFor = new ArrayList<>();
    private final ElementsLogger itemLogger = (ElementsLogger) Proxy.newProxyInstance(
            ElementsLogger.class.getClassLoader(), new Class<?>[] {ElementsLogger.class}, (p, m, a) -> null);

    private final ComponentContext factory = new ComponentContext(new ElementsFactory() {
        @Override
        public ElementComponent createFromProto(ElementRenderContext renderContext, ConversionContext context, ModelSnapshot model,
                CallbacksWrapperFactory wrapperFactory, DisposableGroup utils) {
            throw new AssertionError();
        }

        @Override
        public ElementComponent createFromBytes(ElementRenderContext renderContext, ConversionContext context, byte[] bytes,
                CallbacksWrapperFactory wrapperFactory, DisposableGroup utils) {
            rendered.add(bytes);
            contexts.add(context);
            wrappers.add(wrapperFactory);
            int index = disposed.size();
            disposed.add(false);
            utils.addAll(() -> disposed.set(index, true));
            ElementComponent element = new ElementComponent() {};
            elements.add(element);
            return element;
        }
    });

    private final ItemLoggerFactory loggerFactory = (rootLogger, itemKey) -> {
        loggedFor.add(rootLogger);
        return itemLogger;
    };

    @Test
    public void attachedComponentsAreEachRenderedFromTheirBytesIntoTheRecyclerViewAndReleasedOnRecycle() {
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        List<ProtoBytes> components = Arrays.asList(
                new ProtoBytes(new byte[] {0x0a, 0x01, 0x41}), new ProtoBytes(new byte[] {0x0a, 0x01, 0x42}));

        ComponentHosts.attachComponents(components, recyclerView, factory, null, InteractionLogger.NONE,
                () -> null, loggerFactory, () -> null, null);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        List<RecyclerView.ViewHolder> holders = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, 0);
            adapter.bindViewHolder(holder, i);
            holders.add(holder);
        }

        assertEquals(2, holders.size());
        assertArrayEquals(new byte[] {0x0a, 0x01, 0x41}, rendered.get(0));
        assertArrayEquals(new byte[] {0x0a, 0x01, 0x42}, rendered.get(1));
        for (int i = 0; i < 2; i++) {
            ElementHostView host = (ElementHostView) ((FrameLayout) holders.get(i).itemView).getChildAt(0);
            assertSame(elements.get(i), host.getComponentTree().getRoot());
            ConversionContextImpl context = (ConversionContextImpl) contexts.get(i);
            assertSame(host, context.getWeakHost().get());
            assertSame(itemLogger, context.interactionLogger);
            assertSame(InteractionLogger.NONE, ((InteractionLoggerWrapper) wrappers.get(i)).logger);
        }
        assertEquals(Arrays.asList(InteractionLogger.NONE, InteractionLogger.NONE), loggedFor);

        for (RecyclerView.ViewHolder holder : holders) {
            adapter.onViewRecycled(holder);
        }
        assertEquals(Arrays.asList(true, true), disposed);
    }

    @Test
    public void hostWithoutInteractionLoggerAsksNoItemLoggerAndAnEmptyPayloadIsRenderedAsNoBytes() {
        DisposableGroup subscriptions = new DisposableGroup(0);

        ElementHostView host = ComponentHosts.createComponentHost(RuntimeEnvironment.getApplication(), factory,
                ProtoBytes.EMPTY, null, "key", null, subscriptions, loggerFactory);

        assertEquals(0, rendered.get(0).length);
        assertTrue(loggedFor.isEmpty());
        assertNull(wrappers.get(0));
        assertNull(((ConversionContextImpl) contexts.get(0)).interactionLogger);
        assertSame(elements.get(0), host.getComponentTree().getRoot());
        subscriptions.dispose();
        assertEquals(Arrays.asList(true), disposed);
    }
}
