package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayabilityCheckerTest {
    private static PlayabilityChecker checker(boolean enabled) {
        ForwardingFactory settings = new ForwardingFactory();
        settings.a = () -> (BackgroundPlaybackSettings) () -> enabled;
        return (PlayabilityChecker) new PlayerConfigProvider(settings).get();
    }

    @Test
    public void backgroundPlaybackNeedsTheSettingAndStreamsOrState3() {
        PlayerResponseModel withStreams = new PlayerResponseModel();
        withStreams.streamingData = new VideoStreamingData();
        PlayerResponseModel withoutStreams = new PlayerResponseModel();

        assertTrue(checker(true).isPlayable(withStreams, 0));
        assertFalse(checker(true).isPlayable(withoutStreams, 0));
        assertTrue(checker(true).isPlayable(withoutStreams, 3));
        assertFalse(checker(false).isPlayable(withStreams, 3));
    }
}
