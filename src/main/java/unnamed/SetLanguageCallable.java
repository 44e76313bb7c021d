/*
 * Applies a locale to an Android TextToSpeech engine only when the engine reports that locale as
 * available, and logs an error otherwise. It always returns null, so the call is useful only for
 * its side effect.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.Locale;
import java.util.concurrent.Callable;

public final class SetLanguageCallable implements Callable {
    public final TextToSpeech engine;
    public final Locale locale;

    public SetLanguageCallable(TextToSpeech textToSpeech, Locale locale) {
        this.engine = textToSpeech;
        this.locale = locale;
    }

    @Override
    public final Object call() {
        int marker = TextToSpeechController.INIT_MARKER;
        TextToSpeech textToSpeech = this.engine;
        int isLanguageAvailable = textToSpeech.isLanguageAvailable(this.locale);
        // isLanguageAvailable returns 0, 1 or 2 when the language, country or variant is
        // available, and a negative code for missing data or an unsupported language, so
        // setLanguage is only attempted when the locale is supported.
        if (isLanguageAvailable >= 0) {
            textToSpeech.setLanguage(this.locale);
        } else {
            ((LogApi) PrimesLoggerHolder.singletonLogger.atError()).withLogSite("com/google/android/libraries/youtube/common/tts/TextToSpeechController", "setLanguage", 248, "TextToSpeechController.java").log("TTS Locale is not available");
        }
        return null;
    }
}
