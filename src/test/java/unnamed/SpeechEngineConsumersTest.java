package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * The text-to-speech consumers drive a speech engine: speak queues the text on the platform engine
 * with the consumer's queue mode, stop stops it and release shuts it down.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeechEngineConsumersTest {

    @Test
    public void theConsumersSpeakStopAndReleaseThroughThePlatformEngine() {
        SpeechEngine engine = new SpeechEngine(RuntimeEnvironment.getApplication(), null, null, null, null);
        new SetTextConsumer("hello").accept(engine);
        assertEquals("hello", engine.text);
        assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance());

        new SpeakConsumer("hello", TextToSpeech.QUEUE_ADD).accept(engine);
        ShadowTextToSpeech platform = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // the platform engine speaks once it has initialized
        platform.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("hello", platform.getLastSpokenText());
        assertEquals(TextToSpeech.QUEUE_ADD, platform.getQueueMode());

        new StopConsumer().accept(engine);
        assertTrue(platform.isStopped());
        new ReleaseConsumer().accept(engine);
        assertTrue(platform.isShutdown());
    }
}
