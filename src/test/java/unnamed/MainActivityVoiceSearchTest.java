package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.view.View;
import androidx.media3.exoplayer.ExoPlayer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSpeechRecognizer;

/**
 * A voice command in the main activity, from the program's start: the voice remote asks for the
 * microphone, the user grants it, the controller listens and sends what was recognized as a search
 * request to the app's request queue; the item the answer names plays.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = WatchExample.WindowSurfaceView.class)
public class MainActivityVoiceSearchTest {
    private static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
    private final List<Object> events = new ArrayList<>();
    private VoiceCommandController controller;
    private ShadowSpeechRecognizer recognizer;

    private ApiServer server;

    @After
    public void stopServer() {
        this.server.close();
    }

    @Before
    public void startListening() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        this.server = ApiServer.start(app.getString(R.string.api_server_url));
        Activity main = WatchExample.start(app);
        MainActivityPeer peer = (MainActivityPeer) ((HasPeer) main).peer();
        peer.eventDispatcher.listeners.add(this.events::add);
        this.controller = peer.voiceController;
        this.controller.speechHelper.requestMicPermission();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(List.of(RECORD_AUDIO), List.of(request.requestedPermissions));
        shadowOf(app).grantPermissions(RECORD_AUDIO);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0});

        SpeechRecognizer latest = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        this.recognizer = Shadow.extract(latest);
        assertTrue(this.recognizer.getLastRecognizerIntent().getStringArrayListExtra("EXTRA_PHRASE_HINTS").contains("watch"));
        // Listening mutes the player and keeps its level to give back.
        assertTrue(this.controller.volumeController.listening);
        assertEquals(1f, this.controller.volumeController.savedVolume, 0f);
        this.recognizer.triggerOnReadyForSpeech(new Bundle());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((VoiceRemoteFragment) this.controller.view).isVisible());
    }

    private void recognize(String... phrases) {
        Bundle results = new Bundle();
        results.putStringArrayList("results_recognition", new ArrayList<>(List.of(phrases)));
        this.recognizer.triggerOnResults(results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> requests() {
        List<String> requests = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("HttpRequestQueue")) {
            if (item.msg.contains("/search")) {
                requests.add(item.msg);
            }
        }
        return requests;
    }

    @Test
    public void theTopRecognizedPhraseGoesToTheApiServerAndTheItemItNamesPlays() throws Exception {
        recognize("put on orbit tonight", "put on the orbit tonight");
        for (int i = 0; i < 500 && this.events.stream().noneMatch(event -> event instanceof VoiceQuery); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(List.of("POST " + RuntimeEnvironment.getApplication().getString(R.string.api_server_url) + "search: 200"),
                requests());
        assertEquals("put on orbit tonight", this.controller.getLabel());
        // The query was queued (listening started on the search), and the server's answer came
        // back to the controller on the main thread: the query it answers, then the dialog closes
        // to run the commands of the catalog's item it names.
        assertTrue(this.events.get(0) instanceof ResultsReceivedEvent);
        assertTrue(this.events.get(1) instanceof ListeningStartedEvent);
        assertEquals("put on orbit tonight", ((VoiceQuery) this.events.get(2)).query);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((VoiceRemoteFragment) this.controller.view).isVisible());
        assertFalse(this.controller.volumeController.listening);
        // The answer's watch command plays the item on the watch page.
        ApplicationComponent component = (ApplicationComponent) ((MainApplication) RuntimeEnvironment.getApplication()).getComponent();
        DualSurfaceHostView video = component.playbackStarter.watchPage.surfaceHost;
        video.surfaceCreated(video.primaryHolder);
        ExoPlayer player = component.playerHost().player.player;
        for (int i = 0; i < 30 && !(player.isPlaying() && "SHorbit".equals(player.getCurrentMediaItem().mediaId)); i++) {
            WatchExample.idle(Duration.ofMillis(200));
        }
        assertTrue(player.isPlaying());
        assertEquals("SHorbit", player.getCurrentMediaItem().mediaId);
        assertEquals(R.id.main_content, ((View) component.playbackStarter.watchPage.getView().getParent()).getId());
    }

    @Test
    public void anEmptyResultSendsNothingAndShowsTheFallback() {
        recognize();
        assertTrue(requests().isEmpty());
        assertEquals(1, this.events.size());
        assertTrue(this.events.get(0) instanceof ResultsShownEvent);
        assertFalse(this.controller.volumeController.listening);
    }
}
