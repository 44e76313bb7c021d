package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerControllerTest {

    @Test
    public void aNewPlayerIsWiredInAndTheOneBeforeItReleased() {
        List<String> output = new ArrayList<>();
        VideoOutput owner = (VideoOutput) Proxy.newProxyInstance(VideoOutput.class.getClassLoader(), new Class<?>[] {VideoOutput.class},
                (p, m, a) -> output.add(m.getName() + (a == null ? "" : " " + ((PlayerSession) a[0]).videoId)));
        PlayerConfig config = new PlayerConfig();
        config.configStore = store(new ClientConfig());
        config.configStore.cachedConfig.playerClientConfig = new PlayerClientConfig();
        config.configStore.cachedConfig.playerClientConfig.loggingConfig = new PlayerLoggingConfig();
        config.configStore.cachedConfig.playerClientConfig.loggingConfig.detailedLogging = true;
        config.codecFlags = new FlagGroup();
        config.codecFlags.store = store(releaseOnClear());
        PlaybackErrorLog errorLog = new PlaybackErrorLog();
        PlayerController controller = new PlayerController(null, null, null, config, null, null, null, null, errorLog, null, null,
                new VideoOutputDelegate(owner));
        PlayerSession first = session("first");
        PlayerSession second = session("second");

        controller.setPlayer(first);
        controller.playerState = new PlayerSessionHolder(null);
        controller.setPlayer(second);
        assertTrue(first.released);
        assertFalse(second.released);
        assertSame(second, controller.player);
        assertNull(controller.playerState);
        assertEquals("context of second", errorLog.playbackContext);
        assertTrue(errorLog.detailedLogging);

        controller.setPlayer(null);
        assertTrue(second.released);
        assertEquals(List.of("setPlayer first", "setPlayer second", "release"), output);
    }

    private static ClientConfig releaseOnClear() {
        ExperimentValue on = new ExperimentValue();
        on.valueCase = 1;
        on.value = true;
        ClientConfig config = new ClientConfig();
        config.experiments = new ExperimentConfig();
        config.experiments.values = Map.of(45855812L, on);
        return config;
    }

    private static ConfigStore store(ClientConfig config) {
        ConfigStore store = new ConfigStore(new File("unused"));
        store.cachedConfig = config;
        return store;
    }

    private static PlayerSession session(String videoId) {
        PlayerSession session = new PlayerSession() {
            @Override
            public void blockingInit() {
            }

            @Override
            public void resume() {
            }

            @Override
            public boolean hasQueuedVideo() {
                return false;
            }
        };
        session.videoId = videoId;
        session.playbackContext = "context of " + videoId;
        return session;
    }
}
