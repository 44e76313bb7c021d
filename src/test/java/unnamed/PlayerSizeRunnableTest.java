package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerSizeRunnableTest {
    @Test
    public void setsTheSpeedOfTheResponsesVideoOnlyWhileBuffering() {
        PlaybackSpeedController controller = new PlaybackSpeedController();
        PlayerResponseModel response = new PlayerResponseModel();
        response.videoId = "v1";

        new PlayerSizeRunnable(controller, response, 1.5f).run();
        assertTrue(controller.session.speeds.isEmpty());

        controller.buffering = true;
        new PlayerSizeRunnable(controller, response, 2.0f).run();
        assertEquals(Float.valueOf(2.0f), controller.session.speeds.get("v1"));
    }
}
