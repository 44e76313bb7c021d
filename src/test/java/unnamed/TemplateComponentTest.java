package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TemplateComponentTest {

    /** Keeps the loading flag the component last set. */
    private static final class LoadingSink implements RenderSink {
        Boolean loading;

        @Override public void setTemplateUri(String templateUri) {}
        @Override public void beginResolve() {}
        @Override public void endResolve() {}
        @Override public void setWasm(boolean wasm) {}
        @Override public void setLoading(boolean loading) { this.loading = loading; }
        @Override public void reset() {}
        @Override public void onSubscribed() {}
        @Override public void onPayload() {}
        @Override public void onDisposed() {}
    }

    /** A config stream that delivers the given components. */
    private static ByteStreamWriter stream(Object... components) {
        ByteStreamWriter config = new ByteStreamWriter();
        config.configStream = new ObservableArray(new ArrayWrapper(components, components.length));
        return config;
    }

    private static TemplateComponent component(ByteStreamWriter config, LoadingSink sink) {
        TemplateComponent component = new TemplateComponent();
        ConversionContextImpl renderer = (ConversionContextImpl) ConversionContext.newBuilder().build();
        renderer.subscriptions = new SubscriptionList();
        component.renderer = renderer;
        component.templateSource = new TemplateSource(null, null);
        component.config = config;
        component.loadingState = sink;
        return component;
    }

    private static RenderContext initialized(TemplateComponent component) {
        ServiceMap services = new ServiceMap();
        services.entries.put(SubscriptionList.class, new SubscriptionList());
        RenderContext renderContext = new RenderContext(RuntimeEnvironment.getApplication(), null, null, services);
        renderContext.stateHandle = new ScopedStateHandle(component.createStateContainer());
        component.createInitialState(renderContext);
        return renderContext;
    }

    @Test
    public void rendersTheTemplatesComponentOrAPlaceholderWhileItHasNone() {
        LoadingSink sink = new LoadingSink();
        TemplateComponent empty = component(stream(), sink);
        UiComponent placeholder = empty.onCreateLayout(initialized(empty));
        assertTrue(placeholder instanceof PlaceholderSpec);
        assertEquals(Boolean.TRUE, sink.loading);

        UiComponent rendered = new UiComponent() {};
        TemplateComponent loaded = component(stream(rendered), sink);
        UiComponent layout = loaded.onCreateLayout(initialized(loaded));
        assertSame(rendered.getClass(), layout.getClass());
        assertNotSame(rendered, layout);
        assertEquals(Boolean.FALSE, sink.loading);
        assertEquals("UNDEFINED", loaded.renderer.status);
    }

    @Test
    public void aNewConfigKeepsTheComponentOfTheSameSourceAndRebindsAnotherSource() {
        UiComponent first = new UiComponent() {};
        UiComponent second = new UiComponent() {};
        TemplateComponent component = component(stream(first), new LoadingSink());
        RenderContext renderContext = initialized(component);
        TemplateBinder binder = ((TemplateState) renderContext.stateHandle.state).binder;
        ByteStreamWriter firstConfig = binder.config;

        component.config = stream(second);
        assertSame(first.getClass(), component.onCreateLayout(renderContext).getClass());
        assertSame(firstConfig, binder.config);

        component.templateSource = new TemplateSource(null, new TemplateHandle(0L, "second", null));
        assertSame(second.getClass(), component.onCreateLayout(renderContext).getClass());
        assertSame(component.config, binder.config);
        assertFalse(binder.isDisposed());
    }
}
