/*
 * The speech engine that the text-to-speech consumers are applied to (SpeakConsumer, StopConsumer,
 * SetTextConsumer, ReleaseConsumer), built by ClientConfigFactory from the application context, the
 * client log sink, the logging, a config provider and the default config. It speaks through the
 * platform TextToSpeech of the context, made on first use: speak queues the text with the given
 * queue mode (TextToSpeech.QUEUE_FLUSH or QUEUE_ADD; SpeakTextCallable, which logs a failed
 * queueing), setText keeps the engine's current text, stop stops speaking (StopSpeakingCallable),
 * release shuts the platform engine down (a later speak makes a new one).
 */
package unnamed;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import javax.inject.Provider;

public final class SpeechEngine {
    public final Context context;
    public final ClientLogSink logSink;
    public final LoggingDeps loggingDeps;
    public final Provider configProvider;
    public final Object defaultConfig;
    /** The text last set on the engine. */
    public String text;
    private TextToSpeech textToSpeech;

    public SpeechEngine(Context context, ClientLogSink logSink, LoggingDeps loggingDeps, Provider configProvider, Object defaultConfig) {
        this.context = context;
        this.logSink = logSink;
        this.loggingDeps = loggingDeps;
        this.configProvider = configProvider;
        this.defaultConfig = defaultConfig;
    }

    private synchronized TextToSpeech engine() {
        if (textToSpeech == null) {
            textToSpeech = new TextToSpeech(context, status -> {});
        }
        return textToSpeech;
    }

    public final void speak(String text, int queueMode) {
        new SpeakTextCallable(engine(), text, queueMode, null).call();
    }

    public final synchronized void setText(String text) {
        this.text = text;
    }

    public final synchronized void stop() {
        if (textToSpeech != null) {
            new StopSpeakingCallable(textToSpeech).call();
        }
    }

    public final synchronized void release() {
        if (textToSpeech != null) {
            textToSpeech.shutdown();
            textToSpeech = null;
        }
    }
}
