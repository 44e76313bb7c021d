/*
 * Speaks its text on an Android TextToSpeech engine with the given queue mode and utterance id,
 * passing null for the extra parameters. It returns null and only logs when the engine rejects the
 * request.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.concurrent.Callable;

public final class SpeakTextCallable implements Callable {
    public final TextToSpeech engine;
    public final String text;
    public final int queueMode;
    public final String utteranceId;

    public SpeakTextCallable(TextToSpeech textToSpeech, String text, int queueMode, String utteranceId) {
        this.engine = textToSpeech;
        this.text = text;
        this.queueMode = queueMode;
        this.utteranceId = utteranceId;
    }

    @Override
    public final Object call() {
        int marker = TextToSpeechController.INIT_MARKER;
        // -1 is TextToSpeech.ERROR, returned when the request could not be queued. Any other
        // result is accepted, and the utterance id lets progress callbacks match this request.
        if (this.engine.speak(this.text, this.queueMode, null, this.utteranceId) == -1) {
            ((LogApi) PrimesLoggerHolder.singletonLogger.atError()).withLogSite("com/google/android/libraries/youtube/common/tts/TextToSpeechController", "speakTextUseTts", 292, "TextToSpeechController.java").log("TTS failed during speaking");
        }
        return null;
    }
}
