package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.fail;

import java.util.Optional;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InnertubeMediaRequestFactoryTest {

    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    @After
    public void stop() {
        scheduler.shutdownNow();
    }

    private static ComponentProvider bound(Object value) {
        ProviderHolder2 holder = new ProviderHolder2();
        ProviderHolder2.setDelegate(holder, new OptionalProvider(value));
        return holder;
    }

    private InnertubeMediaRequestFactory factory(ComponentProvider formatSelectors, boolean listenerEnabled, ComponentProvider listeners) {
        ComponentProvider none = new OptionalProvider(null);
        ClientInfoFactory clientInfo = (ClientInfoFactory) java.lang.reflect.Proxy.newProxyInstance(
                ClientInfoFactory.class.getClassLoader(), new Class<?>[] {ClientInfoFactory.class}, (p, m, a) -> null);
        return new InnertubeMediaRequestFactory(
                new AppComponent(RuntimeEnvironment.getApplication()), bound(scheduler), none, none,
                new OptionalProvider("title"), none,
                new RequestContextFactory(none, none, none, none),
                new ConfigResolverFactory(new OptionalProvider(Optional.empty()), new OptionalProvider(new DefaultConfigResolver())),
                none, none, none, formatSelectors, new RequestOptionsFactory(new OptionalProvider(1000L)), none, none, none, none, none, none,
                new ClockHolder(new OptionalProvider(new PlayerFlags2(listenerEnabled)), listeners),
                new ClientInfoDecoratorFactory(new ClientInfoModuleHolder(new OptionalProvider(clientInfo)), none, none),
                new PlaybackHandlerFactory(none, none), none);
    }

    @Test
    public void playerFlagChoosesTheRequestsBandwidthListener() {
        BandwidthListener listener = () -> {};
        ComponentProvider unqueried = () -> {
            fail("listener provider queried with the flag off");
            return null;
        };
        MediaRequestFactoryImpl off = (MediaRequestFactoryImpl) factory(bound(null), false, unqueried).get();
        assertSame(BandwidthListener.NO_OP, off.bandwidthListener);
        MediaRequestFactoryImpl on = (MediaRequestFactoryImpl) factory(bound(null), true, new OptionalProvider(listener)).get();
        assertSame(listener, on.bandwidthListener);
        assertSame(scheduler, on.scheduler);
    }

    @Test
    public void unboundFormatSelectorFailsTheFactory() {
        assertThrows(IllegalStateException.class, () -> factory(new ProviderHolder2(), false, null).get());
    }
}
