package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.google.android.libraries.youtube.innertube.request.InnerTubeProtoRequestFactory;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VoiceCommandControllerTest {
    private final List<InnerTubeRequest> sent = new ArrayList<>();
    private final List<Object> events = new ArrayList<>();
    private final List<Float> levels = new ArrayList<>();
    private VoiceCommandController controller;
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
        ClientConfig config = new ClientConfig();
        config.experiments = new ExperimentConfig();
        IdentityProvider identities = (IdentityProvider) Proxy.newProxyInstance(IdentityProvider.class.getClassLoader(),
                new Class<?>[] {IdentityProvider.class}, (p, m, a) -> null);
        RequestQueue queue = request -> sent.add((InnerTubeRequest) request);
        VoiceSearchService service = new VoiceSearchService(null, identities, new ServiceHelper(
                new InnerTubeProtoRequestFactory(config, null), ProtoResponse.DEFAULT_INSTANCE, null, null, queue));
        VolumeSwitcher volume = new VolumeSwitcher(null, new VolumeSwitcher.LevelSource() {
            @Override public float getLevel() { return 0; }
            @Override public void setLevel(float level) { levels.add(level); }
        }, config);
        EventDispatcher eventBus = new EventDispatcher(null);
        eventBus.listeners.add(events::add);
        controller = new VoiceCommandController(activity, new PermissionRequests(activity), null, eventBus, null, null,
                new VolumeController(volume), null, null, new UserSettings(), service, Runnable::run, volume, null);
        controller.prompt = VoiceRemoteDialogRenderer.DEFAULT_INSTANCE;
        controller.volumeController.listening = true;
        controller.volumeController.savedVolume = 0.5f;
    }

    private InnerTubeRequest recognize(String query) {
        ArrayList<String> matches = new ArrayList<>(List.of(query, "second guess"));
        controller.onActivityResult(1000, Activity.RESULT_OK, new Intent().putStringArrayListExtra("android.speech.extra.RESULTS", matches));
        assertEquals(1, sent.size());
        return sent.get(0);
    }

    @Test
    public void recognizedQueryIsSentAndItsParsedResponsePosted() {
        InnerTubeRequest request = recognize("play news");
        VoiceSearchRequest search = (VoiceSearchRequest) request.request;
        assertEquals("play news", search.query);
        assertNull(search.accountId);
        assertEquals("play news", controller.getLabel());

        byte[] query = "play news".getBytes(StandardCharsets.UTF_8);
        byte[] body = new byte[3 + query.length]; // field 19, the query the response answers
        body[0] = (byte) 0x9a;
        body[1] = 1;
        body[2] = (byte) query.length;
        System.arraycopy(query, 0, body, 3, query.length);
        request.deliverResponse(body);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.get(0) instanceof ListeningStartedEvent);
        assertEquals("play news", ((VoiceQuery) events.get(1)).query);
        assertTrue(levels.isEmpty());
    }

    @Test
    public void aResponsesResultShowsItsTitleAndSubtitle() {
        VoiceRemoteFragment dialog = new VoiceRemoteFragment();
        dialog.statusView = new TextView(activity);
        dialog.hintView = new TextView(activity);
        controller.view = dialog;
        // field 18, the result: its title (1) and subtitle (2), each one run of text
        byte[] body = {(byte) 0x92, 1, 16, 0x0a, 6, 0x0a, 4, 0x0a, 2, 'H', 'i', 0x12, 6, 0x0a, 4, 0x0a, 2, 'y', 'o'};
        recognize("play news").deliverResponse(body);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hi", dialog.statusView.getText().toString());
        assertEquals("yo", dialog.hintView.getText().toString());
    }

    @Test
    public void failedOrUnreadableResponseShowsNoResultsAndGivesTheVolumeBack() {
        recognize("play news").deliverError(new ServiceError());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.get(1) instanceof ResultsShownEvent);
        assertEquals(List.of(0.5f), levels);

        controller.volumeController.listening = true;
        sent.clear();
        recognize("play news").deliverResponse(new byte[] {(byte) 0x9a}); // truncated body
        assertEquals(List.of(0.5f, 0.5f), levels);
    }
}
