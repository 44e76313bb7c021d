package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The audio focus controller's video stage listener: a requested video whose playability status
 * renderer is in mode 9 sets focus state 3, any other response state 2, and focus is asked back
 * only when the state changes.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoRequestListenerTest {

    @Test
    public void theRequestedVideosStatusModeSetsTheFocusStateAndRestoresFocusOnAChange() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PlayerSettings settings = new PlayerSettings(new CacheContextImpl(context, new ConfigStore(new File(context.getFilesDir(), "config"))));
        settings.flagStore = new ExperimentFlags();
        List<Runnable> restores = new ArrayList<>();
        AudioFocusController controller = new AudioFocusController(context, new AudioPlayer(),
                () -> PlayerConfigModel.DEFAULT, restores::add, null, null, settings);
        controller.restorableState.shouldRestore = true;
        VideoRequestListener listener = new VideoRequestListener(controller);

        // playability status field 3 (the renderer, presence bit 8) holding mode 9 (field 1)
        PlayerResponseModel quiet = new PlayerResponseModel();
        quiet.playabilityStatus = GeneratedMessageLite.parseFrom(PlayabilityStatus.DEFAULT_INSTANCE,
                new byte[] {0x1a, 0x02, 0x08, 0x09}, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry());
        VideoStageEvent requested = new VideoStageEvent(VideoStage.VIDEO_REQUESTED, "cpn");
        requested.videoResponse = quiet;
        listener.accept(requested);
        assertEquals(quiet, controller.playerResponse);
        assertEquals(3, controller.focusState);
        assertEquals(1, restores.size());

        listener.accept(new VideoStageEvent(VideoStage.VIDEO_PLAYBACK_LOADED, "cpn"));
        assertEquals(1, restores.size());

        PlayerResponseModel other = new PlayerResponseModel();
        other.playabilityStatus = GeneratedMessageLite.parseFrom(PlayabilityStatus.DEFAULT_INSTANCE,
                new byte[] {0x1a, 0x02, 0x08, 0x02}, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry());
        VideoStageEvent interstitial = new VideoStageEvent(VideoStage.INTERSTITIAL_REQUESTED, "cpn");
        interstitial.interstitialResponse = other;
        listener.accept(interstitial);
        assertEquals(2, controller.focusState);
        assertEquals(2, restores.size());
    }
}
