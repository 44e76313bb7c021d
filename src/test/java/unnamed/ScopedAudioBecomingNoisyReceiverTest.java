package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The playback scope's becoming-noisy receiver (headphones pulled out): each listener registered
 * with it hears the broadcast once, as a loss of audio focus of its controller.
 */
@RunWith(RobolectricTestRunner.class)
public class ScopedAudioBecomingNoisyReceiverTest {

    @Test
    public void aNoisyBroadcastReachesEachRegisteredControllerAsAFocusLoss() {
        Context context = RuntimeEnvironment.getApplication();
        ExperimentFlags flags = new ExperimentFlags();
        ScopedAudioBecomingNoisyReceiver receiver = (ScopedAudioBecomingNoisyReceiver)
                new ScopedAudioBecomingNoisyReceiver_Factory(new ApplicationContextProvider(new AppComponent(context)),
                        () -> (Executor) Runnable::run, new FlagsSupplier(() -> flags)).get();
        PlayerSettings settings = new PlayerSettings(new CacheContextImpl(context, new ConfigStore(new File(context.getFilesDir(), "config"))));
        settings.flagStore = flags;
        AudioFocusController controller = new AudioFocusController(context, new AudioPlayer(),
                () -> PlayerConfigModel.DEFAULT, Runnable::run, null, ElementsTransformer.wrap(() -> receiver), settings);
        List<Integer> changes = new ArrayList<>();
        controller.focusListener = new AudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                changes.add(focusChange);
            }

            @Override
            public void onDevicesChanged(AudioDeviceState state) {
            }
        };

        receiver.register(controller.noisyListener);
        receiver.register(controller.noisyListener);
        receiver.onReceive(context, new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        assertEquals(List.of(-1), changes);

        receiver.unregister(controller.noisyListener);
        receiver.onReceive(context, new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        assertEquals(List.of(-1), changes);
    }
}
