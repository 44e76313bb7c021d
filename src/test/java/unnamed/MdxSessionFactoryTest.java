package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import java.time.Duration;
import java.time.Instant;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MdxSessionFactoryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SessionState state = new SessionState();
    private final TileLoaderPair tiles = new TileLoaderPair(Runnable::run, new ThumbnailContext(state, state, null));
    private final RouteController routes = new RouteController() {};
    private final NetworkRouter router = new NetworkRouter() {};
    private final Timeouts timeouts = new Timeouts();
    private final Logger logger = Logger.forName("unnamed/MdxSession");
    private final List<String> list = List.of("screen");
    private final Clock3 clock = new Clock3() {
        @Override public long now() { return 0; }
        @Override public Instant instantNow() { return Instant.EPOCH; }
        @Override public long elapsedMillis() { return 0; }
        @Override public Duration elapsedRealtime() { return Duration.ZERO; }
        @Override public Duration uptime() { return Duration.ZERO; }
        @Override public long nanoTime() { return 0; }
    };

    private MdxSessionFactory factory(ComponentImpl tileComponent) throws Exception {
        ComponentImpl routeComponent = new ComponentImpl();
        routeComponent.routeControllerProvider = () -> routes;
        PrefetchTaskTest.PlayerComponentImpl player = new PrefetchTaskTest.PlayerComponentImpl();
        player.routerProvider = () -> router;
        Settings settings = (Settings) Settings.DEFAULT_INSTANCE.getParserForType().parseFrom(new byte[0]);
        settings.pollInterval = 30;
        Storage storage = new Storage();
        SessionConfigFactory configs = new SessionConfigFactory(new AppComponent(context), () -> "name",
                () -> DeviceInfo.DEFAULT_INSTANCE, new SettingsSource(() -> settings), () -> 30, () -> storage,
                () -> logger);
        return new MdxSessionFactory(new AppComponent(context), () -> DeviceInfo.DEFAULT_INSTANCE,
                new ComponentHolderSourceA(() -> new ComponentHolder(tileComponent)),
                new ComponentHolderSourceB(() -> new ComponentHolder(routeComponent)),
                new ComponentHolderSourceC(() -> new ComponentHolder(player)), () -> list, configs,
                () -> timeouts, () -> clock, () -> logger);
    }

    @Test
    public void eachGetBuildsASessionFromTheComponentsCastParts() throws Exception {
        ComponentImpl tileComponent = new ComponentImpl();
        tileComponent.tileLoaderProvider = () -> tiles;
        MdxSessionFactory factory = factory(tileComponent);

        MdxSession session = (MdxSession) factory.get();

        assertSame(context, session.context);
        assertSame(DeviceInfo.DEFAULT_INSTANCE, session.deviceInfo);
        assertSame(tiles, session.tileLoaderPair);
        assertSame(routes, session.routeController);
        assertSame(router, session.networkRouter);
        assertSame(timeouts, session.timeouts);
        assertEquals(30, session.config.pollInterval);
        assertSame(clock, session.clock);
        assertSame(list, session.list);
        assertSame(logger, session.logger);
        assertNotNull(session.sessionHelper);
        assertEquals(0, session.getType());
        MdxSession next = (MdxSession) factory.get();
        assertNotSame(session, next);
        assertNotSame(session.sessionHelper, next.sessionHelper);
    }

    @Test
    public void aComponentWithoutTileLoaderPairFails() throws Exception {
        ComponentImpl tileComponent = new ComponentImpl();
        tileComponent.tileLoaderProvider = () -> null;
        MdxSessionFactory factory = factory(tileComponent);
        assertThrows(NullPointerException.class, factory::get);
    }
}
