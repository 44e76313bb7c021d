/*
 * Stops the wrapped Android TextToSpeech engine, which interrupts the current utterance and
 * discards any queued ones, and always returns null.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

import java.util.concurrent.Callable;

public final class StopSpeakingCallable implements Callable {
    public final TextToSpeech engine;

    public StopSpeakingCallable(TextToSpeech textToSpeech) {
        this.engine = textToSpeech;
    }

    @Override
    public final Object call() {
        int marker = TextToSpeechController.INIT_MARKER;
        this.engine.stop();
        return null;
    }
}
