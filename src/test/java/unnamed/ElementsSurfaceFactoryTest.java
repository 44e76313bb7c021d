package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ElementsSurfaceFactoryTest {
    private final FeedKey feedKey = new FeedKey() {};
    private final ItemWrapper item = new ItemWrapper(null, "item-1", feedKey);
    private final ElementsHost host = new ElementsHost() {};
    private final SubscriptionList subscriptions = new SubscriptionList();
    private final ElementsLogger itemLogger = (ElementsLogger) Proxy.newProxyInstance(
            ElementsLogger.class.getClassLoader(), new Class<?>[] {ElementsLogger.class}, (p, m, a) -> null);
    private final RenderResult result = new RenderResult(null, null, null, null);
    private RenderContext renderedIn;
    private ConversionContext convertedWith;
    private InteractionConverter converter;

    @Test
    public void provideRendersItsItemAtItsSizeWithTheFeedKeyInACopyOfTheExtras() {
        ItemLoggerFactory loggerFactory = (rootLogger, itemKey) -> {
            assertSame(InteractionLogger.DEFAULT, rootLogger);
            assertEquals("item-1", itemKey);
            return itemLogger;
        };
        ElementsRenderer renderer = (renderContext, conversionContext, itemKey, converter, list) -> {
            renderedIn = renderContext;
            convertedWith = conversionContext;
            this.converter = converter;
            assertEquals("item-1", itemKey);
            assertSame(subscriptions, list);
            return result;
        };
        ElementsDependencies deps = new ElementsDependencies(ViewEventListener.defaultListener, true,
                loggerFactory, ConverterConfig.DEFAULT, new RendererFactory(renderer));
        ElementsSurfaceFactory factory = new ElementsSurfaceFactory(deps, item, InteractionLogger.DEFAULT,
                host, 320, 180, subscriptions);
        ExtraMap callerExtras = new ExtraMap();
        callerExtras.map.put("tag", "value");
        RenderContext caller = new RenderContext();
        caller.extras = callerExtras;

        assertSame(result, factory.provide(caller, null));

        assertNotSame(caller, renderedIn);
        ExtraMap extras = (ExtraMap) renderedIn.extras;
        assertEquals("value", extras.map.get("tag"));
        assertSame(feedKey, extras.map.get(FeedKey.class));
        assertEquals(1, callerExtras.map.size());
        ConversionContextImpl context = (ConversionContextImpl) convertedWith;
        assertEquals(320, context.getMaxWidth());
        assertEquals(180, context.getMaxHeight());
        assertSame(itemLogger, context.interactionLogger);
        assertSame(host, context.getWeakCallback().get());
        assertSame(InteractionLogger.DEFAULT, converter.rootLogger);
    }
}
