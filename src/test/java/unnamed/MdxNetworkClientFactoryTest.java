package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.GlobalScope;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MdxNetworkClientFactoryTest {
    private final ExecutorService service = Executors.newSingleThreadExecutor();
    private final List<RequestQueueParams> made = new ArrayList<>();
    private final List<BasicVolleyRequestQueue> started = new ArrayList<>();

    @After
    public void stopService() {
        service.shutdown();
    }

    private static ProviderHolder2 holder(Object value) {
        ProviderHolder2 holder = new ProviderHolder2();
        holder.delegate = () -> value;
        return holder;
    }

    private Object client(int backendValue, Executor deliveryExecutor) {
        RequestQueueFactory factory = params -> {
            made.add(params);
            return new BasicVolleyRequestQueue() {
                @Override
                public void start() {
                    started.add(this);
                }
            };
        };
        Backend backend = (Backend) Proxy.newProxyInstance(Backend.class.getClassLoader(),
                new Class<?>[] {Backend.class}, (proxy, method, args) -> backendValue);
        return new MdxNetworkClientFactory(holder(factory), () -> null, () -> null, () -> deliveryExecutor,
                () -> service, () -> GlobalScope.INSTANCE, holder(backend)).get();
    }

    @Test
    public void mdxQueueIsBuiltStartedAndTakesTheExecutorServiceOnlyWhenTheBackendBitIsSet() {
        Executor ui = Runnable::run;
        Object withBit = client(0x40000000, ui);
        Object withoutBit = client(0x3fffffff, ui);

        assertEquals(List.of(withBit, withoutBit), started);
        RequestQueueParams params = made.get(0);
        assertEquals("mdx-insecure", params.queueName);
        assertTrue(params.caching);
        assertEquals(3, params.setMask);
        assertEquals(4, params.dispatchRetryUnits);
        assertSame(ui, params.deliveryExecutor);
        assertEquals(5000, params.volleyNetworkConfig.httpConfig.connectTimeoutMs);
        assertEquals(10000, params.volleyNetworkConfig.httpConfig.readTimeoutMs);
        assertEquals(Optional.of(service), params.lightweightExecutorService);
        assertEquals(Optional.of(service), params.defaultExecutorService);

        RequestQueueParams withoutParams = made.get(1);
        assertFalse(withoutParams.lightweightExecutorService.isPresent());
        assertFalse(withoutParams.defaultExecutorService.isPresent());
        // The coroutine scopes are given either way.
        assertEquals(Optional.of(GlobalScope.INSTANCE), withoutParams.defaultExecutorCoroutineScope);
    }

    @Test
    public void noDeliveryExecutorBuildsNoQueue() {
        NullPointerException error = assertThrows(NullPointerException.class, () -> client(0, null));
        assertEquals("Null deliveryExecutor", error.getMessage());
        assertTrue(made.isEmpty());
    }
}
