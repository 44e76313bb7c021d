package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionConfigFactoryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Storage storage = new Storage();
    private final Logger logger = Logger.forName("unnamed/MdxSession");
    private final ComponentProvider unresolved = () -> {
        throw new AssertionError("the name and poll interval providers are passed on unresolved");
    };

    private SessionConfigFactory factory(ComponentProvider settings) {
        return new SessionConfigFactory(new AppComponent(context), unresolved, () -> DeviceInfo.DEFAULT_INSTANCE,
                new SettingsSource(settings), unresolved, () -> storage, () -> logger);
    }

    @Test
    public void buildsAConfigWithTheCurrentPollInterval() throws Exception {
        Settings settings = (Settings) Settings.DEFAULT_INSTANCE.getParserForType().parseFrom(new byte[0]);
        settings.pollInterval = 30;
        SessionConfigFactory factory = factory(() -> settings);
        MdxSessionConfig config = factory.get();
        assertSame(context, config.context);
        assertSame(DeviceInfo.DEFAULT_INSTANCE, config.deviceInfo);
        assertEquals(30, config.pollInterval);
        assertSame(unresolved, config.nameProvider);
        assertSame(storage, config.storage);
        assertSame(logger, config.logger);
        settings.pollInterval = 60;
        assertEquals(60, factory.get().pollInterval);
        assertNotSame(config, factory.get());
    }

    @Test
    public void missingSettingsFail() {
        assertThrows(NullPointerException.class, () -> factory(() -> null).get());
    }
}
