package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormatStreamListenerTest {

    private static PlayerStreamSession session(boolean trackStateFlag) {
        ConfigValue value = new ConfigValue();
        value.valueCase = 1;
        value.value = trackStateFlag;
        ClientConfig config = new ClientConfig();
        config.config = new ExperimentConfig();
        config.config.values = Map.of(45752321L, value);
        PlayerSettingsHolder settings = new PlayerSettingsHolder();
        settings.experimentValues = new ExperimentValues();
        settings.experimentValues.cached = config;
        PlayerStreamSession session = new PlayerStreamSession();
        session.host = new StreamSessionHost(settings);
        return session;
    }

    private static FormatEvent videoFormat(int width, int height) {
        FormatStreamProto stream = new FormatStreamProto();
        stream.width = width;
        stream.height = height;
        FormatStreamModel model = new FormatStreamModel(stream, "video", false, "uri");
        return new FormatEvent(model, null, null, null, null, null, 0, 0L, 0, null, null, null, null, null);
    }

    @Test
    public void aNewVideoFormatSetsTheSessionSizeAndTheTrackStateOnlyWithItsFlag() {
        PlayerStreamSession session = session(true);
        FormatStreamListener listener = new FormatStreamListener(session);
        listener.accept(videoFormat(1280, 720));
        assertEquals(1280, session.width.get());
        assertEquals(720, session.height.get());
        assertTrue(session.formatSet.get());
        assertEquals(1280, session.trackState.width);
        assertEquals(720, session.trackState.height);
        assertTrue(session.trackState.dirty);

        PlayerStreamSession unflagged = session(false);
        new FormatStreamListener(unflagged).accept(videoFormat(640, 360));
        assertEquals(360, unflagged.height.get());
        assertEquals(0, unflagged.trackState.height);
        assertFalse(unflagged.trackState.dirty);
    }
}
