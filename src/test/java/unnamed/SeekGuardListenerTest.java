package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SeekGuardListenerTest {

    /** Counts its disposals. */
    private static final class Stream implements RxDisposable {
        int disposed;

        @Override
        public void dispose() {
            disposed++;
        }

        @Override
        public boolean dD() {
            return disposed > 0;
        }
    }

    private static ConfigValue value(int valueCase, Object value) {
        ConfigValue configValue = new ConfigValue();
        configValue.valueCase = valueCase;
        configValue.value = value;
        return configValue;
    }

    private static ClientConfig config(long flag, ConfigValue value) {
        ClientConfig config = new ClientConfig();
        config.experimentConfig = new ExperimentConfig();
        config.experimentConfig.values = Map.of(flag, value);
        return config;
    }

    private static PlayerStreamSession session(PlayerSettingsHolder settings, Stream stream) {
        PlayerStreamSession session = new PlayerStreamSession();
        session.host = new StreamSessionHost(settings);
        session.streams.add(stream);
        return session;
    }

    @Test
    public void aPositionBeforeTheLastSeekResetsTheStreamsUnlessItIsTheConfiguredOne() {
        PlayerSettingsHolder settings = new PlayerSettingsHolder();
        settings.snapshotSource = new ClientContext();
        settings.snapshotSource.cachedConfig = config(45382718L, value(2, 3000L));
        Stream stream = new Stream();
        PlayerStreamSession session = session(settings, stream);
        SeekGuardListener listener = new SeekGuardListener(session);

        listener.accept(new PositionEvent(1000L));  // no seek recorded yet
        session.lastSeekPosition.set(5000L);
        listener.accept(new PositionEvent(5000L));  // not before the seek
        listener.accept(new PositionEvent(3000L));  // the configured position
        assertEquals(0, stream.disposed);
        assertEquals(1, session.streams.size());

        listener.accept(new PositionEvent(4000L));
        assertEquals(1, stream.disposed);
        assertEquals(0, session.streams.size());
    }
}
