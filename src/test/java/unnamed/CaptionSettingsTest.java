package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import com.google.android.apps.youtube.unplugged.R;
import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;
import com.google.protobuf.ExtensionRegistryLite;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The caption setting, from the program's start: under the config's experiment 45767901 the user's
 * choice of captions (the caption controller's preference change) is kept in the signed-out
 * identity's settings store (settings/account_.pb in the app's files) and holds when the app is
 * opened again; a store that can't be written keeps the choice for this run only.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = WatchExample.WindowSurfaceView.class)
public class CaptionSettingsTest {
    private static final SubtitleTrack OFF = new CaptionTrack("DISABLE_CAPTIONS_OPTION", null, "", null, "Off", false);

    private final Application app = RuntimeEnvironment.getApplication();
    private final File stored = new File(app.getFilesDir(), "settings/account_.pb");

    @Test
    public void captionsTurnedOffAreStoredAndStayOffWhenTheAppIsOpenedAgainAndTurnedOnTheyShowAgain() throws Exception {
        syncExperimentOn();
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url))) {
            WatchExample.tap(WatchExample.start(app), "SHtides");
            assertEquals("The tide comes in.", awaitCaption("The tide comes in."));
            CaptionController controller = component().captionController;
            SubtitleTrack english = controller.currentTrack;
            controller.selectCaptionTrack(OFF, SubtitleChangeReason.DEFAULT, 1);
            assertFalse(awaitStored(false).c);

            WatchExample.tap(WatchExample.start(app), "SHtides");
            assertNull(awaitCaption("The tide comes in."));

            controller.selectCaptionTrack(english, SubtitleChangeReason.DEFAULT, 1);
            assertEquals("en", awaitStored(true).d);
            WatchExample.tap(WatchExample.start(app), "SHtides");
            assertEquals("The tide comes in.", awaitCaption("The tide comes in."));
        }
    }

    @Test
    public void aSettingsStoreThatCannotBeWrittenKeepsTheChoiceForThisRunOnly() throws Exception {
        syncExperimentOn();
        // A file stands where the settings folder goes.
        assertTrue(new File(app.getFilesDir(), "settings").createNewFile());
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url))) {
            WatchExample.tap(WatchExample.start(app), "SHtides");
            assertEquals("The tide comes in.", awaitCaption("The tide comes in."));
            component().captionController.selectCaptionTrack(OFF, SubtitleChangeReason.DEFAULT, 1);
            for (int i = 0; i < 100 && ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("Failed to set caption preferences")); i++) {
                WatchExample.idle(Duration.ofMillis(100));
            }
            assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("Failed to set caption preferences")));
            assertFalse(CaptionController.isCaptionsEnabled(component().captionController.settings, null));
            assertFalse(stored.exists());
        }
    }

    /** The config the server sent turns experiment 45767901 (the caption settings' sync) on. */
    private void syncExperimentOn() throws Exception {
        ClientConfig config = new ClientConfig();
        // Its experiment config, under the names the player's readers and the others give it.
        config.config = config.experiments = new ExperimentConfig();
        config.experiments.values = Map.of(45767901L, new FlagValue(Boolean.TRUE));
        // After the app's start has reset its config (a task on its executor), else the reset drops this one.
        component().scheduledExecutor.submit(() -> { }).get();
        ((MainApplication) app).configStore.cachedConfig = config;
    }

    /** The settings message stored, once it holds the enabled setting set to enabled (or at the end of the wait). */
    private SettingsMessage awaitStored(boolean enabled) throws Exception {
        SettingsMessage message = SettingsMessage.DEFAULT_INSTANCE;
        for (int i = 0; i < 100 && !((message.b & 1) != 0 && message.c == enabled); i++) {
            WatchExample.idle(Duration.ofMillis(100));
            message = stored.exists() ? (SettingsMessage) GeneratedMessageLite.parseFrom(SettingsMessage.DEFAULT_INSTANCE,
                    Files.readAllBytes(stored.toPath()), ExtensionRegistryLite.getEmptyRegistry()) : message;
        }
        assertEquals(1, message.b & 1);
        return message;
    }

    /** The text the watch page's caption view shows once it is text, or at the end of the wait (null: none shown). */
    private String awaitCaption(String text) throws InterruptedException {
        String shown = null;
        for (int i = 0; i < 100; i++) {
            WatchExample.idle(Duration.ofMillis(100));
            android.widget.TextView view = component().playbackStarter.watchPage.captionView;
            shown = view != null && view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
            if (text.equals(shown)) {
                break;
            }
        }
        return shown;
    }

    private ApplicationComponent component() {
        return (ApplicationComponent) ((MainApplication) app).getComponent();
    }
}
