package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.media3.datasource.TransferListener;
import java.lang.reflect.Proxy;
import org.junit.Test;

public class RequestFactory2Test {

    private static <T> T listener(Class<T> type, TransferListener created) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (p, m, a) -> m.getName().equals("create") ? created : null));
    }

    private final TransferListener preListener = listener(TransferListener.class, null);
    private final TransferListenerProvider listeners = listener(TransferListenerProvider.class, preListener);
    private final PlaybackObserver qoeReporter = listener(PlaybackObserver.class, null);
    private final PlaybackObserver fallbackReporter = listener(PlaybackObserver.class, null);
    private final RenderTracker renderTracker = new RenderTracker();
    private final RequestConfigHolder requestConfig = new RequestConfigHolder();
    private final RequestSpec spec = new RequestSpec(new SourceInfo() {}, StreamType.VOD);

    @Test
    public void typeChoosesTheChainsListenersAndTrackers() {
        RequestFactory2 factory = new RequestFactory2(null, "agent", null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, listeners, qoeReporter, null, null, renderTracker, requestConfig, null, fallbackReporter);

        MediaChainBuilder third = ((MediaChainFactory) factory.create(spec, 3)).builder;
        assertSame(spec, third.spec);
        assertEquals(3, third.type);
        assertArrayEquals(new TransferListener[] {preListener}, third.preListeners);
        ParamsWrapper params = (ParamsWrapper) third.listeners[0];
        assertSame(spec.source, params.source);
        assertSame(StreamType.VOD, params.type);
        assertSame(qoeReporter, third.listeners[1]);
        assertSame(renderTracker, third.renderTracker);
        assertSame(requestConfig, third.requestConfig);
        assertTrue(third.isThirdType);

        MediaChainBuilder first = ((MediaChainFactory) factory.create(spec, 1)).builder;
        assertEquals(2, first.listeners.length);
        assertNull(first.renderTracker);
        assertFalse(first.isThirdType);

        MediaChainBuilder second = ((MediaChainFactory) factory.create(spec, 2)).builder;
        assertArrayEquals(new TransferListener[] {fallbackReporter}, second.listeners);
        assertNull(second.preListeners);
    }

    @Test
    public void requestFactory3MarksTheSharedConfigActive() {
        RequestFactory3 factory = new RequestFactory3(requestConfig, "agent", null, null, listeners, qoeReporter, null, null, renderTracker, null);
        RequestConfigBuilder request = ((RequestImpl) factory.create(spec, 1)).config;
        assertTrue(requestConfig.active);
        assertSame(requestConfig, request.requestConfig);
        assertArrayEquals(new TransferListener[] {preListener}, request.listeners);
        assertSame(qoeReporter, request.mediaListeners[1]);
    }
}
