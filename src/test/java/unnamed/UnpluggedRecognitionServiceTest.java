package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.AttributionSource;
import android.content.Intent;
import android.os.Bundle;
import android.speech.IRecognitionListener;
import android.speech.RecognitionService;
import com.google.cloud.speech.v1.SpeechServer;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The app's recognition service as a client starts it: it streams what the microphone records to
 * the speech server its setting names (the stand-in on this machine) and hands the server's answer
 * to the client's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class UnpluggedRecognitionServiceTest {
    private BlockingQueue<String> calls;
    private ServiceController<UnpluggedRecognitionService> service;

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
        if (this.service != null) {
            this.service.destroy();
        }
    }

    /** Starts listening with the phrase hints; the microphone gives chunks full reads, then stops. */
    private void listen(int chunks, String... hints) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Each listening has its own listener, so a late call to an earlier one is not read as this one's.
        BlockingQueue<String> calls = this.calls = new LinkedBlockingQueue<>();
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
        int[] reads = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                if (reads[0]++ >= chunks) {
                    return 0;
                }
                for (int i = offsetInBytes; i < offsetInBytes + sizeInBytes; i++) {
                    audioData[i] = (byte) (i * 31);
                }
                return sizeInBytes;
            }
        });
        this.service = Robolectric.buildService(UnpluggedRecognitionService.class).create();
        IRecognitionListener listener = (IRecognitionListener) Proxy.newProxyInstance(
                IRecognitionListener.class.getClassLoader(), new Class<?>[] {IRecognitionListener.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "onResults" -> calls.add("results " + ((Bundle) args[0]).getStringArrayList("results_recognition"));
                        case "onError" -> calls.add("error " + args[0]);
                        case "onReadyForSpeech", "onBeginningOfSpeech", "onEndOfSpeech" -> calls.add(method.getName());
                        default -> {
                        }
                    }
                    return null;
                });
        Intent intent = new Intent(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putStringArrayListExtra("EXTRA_PHRASE_HINTS", new ArrayList<>(List.of(hints)));
        // What the framework's binder does once its permission check passed (the permission
        // checker service is not there under Robolectric): a callback for the client's listener.
        RecognitionService.Callback callback = ReflectionHelpers.callConstructor(RecognitionService.Callback.class,
                ClassParameter.from(RecognitionService.class, this.service.get()),
                ClassParameter.from(IRecognitionListener.class, listener),
                ClassParameter.from(AttributionSource.class, app.getAttributionSource()));
        this.service.get().onStartListening(intent, callback);
    }

    private String next() throws InterruptedException {
        String call = this.calls.poll(20, TimeUnit.SECONDS);
        assertNotNull("no call from the recognition service", call);
        return call;
    }

    private static int port() {
        String target = RuntimeEnvironment.getApplication().getString(R.string.speech_server_target);
        return Integer.parseInt(target.substring(target.lastIndexOf(':') + 1));
    }

    @Test
    public void recordedAudioGoesToTheSpeechServerAndItsTranscriptComesBack() throws Exception {
        try (SpeechServer server = SpeechServer.start(port())) {
            listen(3, "play news", "open settings");
            assertEquals("onReadyForSpeech", next());
            assertEquals("onBeginningOfSpeech", next());
            assertEquals("results [play news]", next());
        }
    }

    @Test
    public void audioThatEndsAtOnceIsASpeechTimeoutAndNoServerAServerError() throws Exception {
        try (SpeechServer server = SpeechServer.start(port())) {
            listen(0, "play news");
            assertEquals("onReadyForSpeech", next());
            assertEquals("error 6", next());
        }
        this.service.destroy();
        this.service = null;
        listen(3, "play news");
        // The call is started before readiness is reported, so with no server its failure may
        // come first.
        assertEquals(Set.of("onReadyForSpeech", "error 4"), Set.of(next(), next()));
    }
}
