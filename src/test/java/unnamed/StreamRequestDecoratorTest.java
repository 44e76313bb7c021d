package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreamRequestDecoratorTest {
    private final PlayerStateModel model = new PlayerStateModel(new PlayerEventHub(null), new PlayerStateSettings());
    private final PlaybackUserSettings settings = new PlaybackUserSettings();

    private PlayerRequestParams decorate() {
        ComponentProvider modelProvider = () -> model;
        ComponentProvider settingsProvider = () -> settings;
        RequestDecorator decorator = (RequestDecorator) new StreamRequestDecoratorProvider(modelProvider, settingsProvider).get();
        PlayerRequestParams request = new PlayerRequestParams();
        decorator.decorate(request);
        return request;
    }

    @Test
    public void localPlaybackSendsTheModelsStreamAndTheUsersChoices() {
        model.formatStream = new FormatStreamCode(3);
        model.audioTrack = true;
        model.playerType = 2;
        settings.set(true, 7, false, true);

        PlayerRequestParams request = decorate();

        assertEquals(3, request.formatStream);
        assertEquals(4, request.audioTrack);
        assertEquals(2, request.playerType);
        assertEquals(PlaybackLocation.LOCAL.code, request.playbackLocationCode);
        assertTrue(request.autoPlayEnabled);
        assertEquals(7, request.subtitleSetting);
        assertFalse(request.adEnabled);
        assertTrue(request.dubFromAudio);
    }

    @Test
    public void remotePlaybackSendsFiveAndUnsetChoicesStay() {
        model.playbackLocation = PlaybackLocation.REMOTE;
        model.formatStream = new FormatStreamCode(3);

        PlayerRequestParams request = decorate();

        assertEquals(5, request.formatStream);
        assertEquals(5, request.audioTrack);
        assertEquals(PlaybackLocation.REMOTE.code, request.playbackLocationCode);
        assertFalse(request.autoPlayEnabled);
        assertEquals(0, request.subtitleSetting);
    }
}
