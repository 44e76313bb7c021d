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

import java.util.ArrayList;
import java.util.List;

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
    private int generation;
    private boolean ready;
    private final List<String> pendingTexts = new ArrayList<>();
    private final List<Integer> pendingModes = new ArrayList<>();

    public SpeechEngine(Context context, ClientLogSink logSink, LoggingDeps loggingDeps, Provider configProvider, Object defaultConfig) {
        this.context = context;
        this.logSink = logSink;
        this.loggingDeps = loggingDeps;
        this.configProvider = configProvider;
        this.defaultConfig = defaultConfig;
    }

    private synchronized TextToSpeech engine() {
        if (textToSpeech == null) {
            final int gen = ++generation;
            textToSpeech = new TextToSpeech(context, status -> onInit(gen));
        }
        return textToSpeech;
    }

    private synchronized void onInit(int gen) {
        if (gen != generation) {
            return;
        }
        ready = true;
        if (textToSpeech != null) {
            for (int i = 0; i < pendingTexts.size(); i++) {
                new SpeakTextCallable(textToSpeech, pendingTexts.get(i), pendingModes.get(i), null).call();
            }
        }
        pendingTexts.clear();
        pendingModes.clear();
    }

    public final void speak(String text, int queueMode) {
        TextToSpeech tts;
        synchronized (this) {
            tts = engine();
            if (!ready) {
                pendingTexts.add(text);
                pendingModes.add(queueMode);
                return;
            }
        }
        new SpeakTextCallable(tts, text, queueMode, null).call();
    }

    public final synchronized void setText(String text) {
        this.text = text;
    }

    public final synchronized void stop() {
        pendingTexts.clear();
        pendingModes.clear();
        if (textToSpeech != null) {
            new StopSpeakingCallable(textToSpeech).call();
        }
    }

    public final synchronized void release() {
        if (textToSpeech != null) {
            textToSpeech.shutdown();
            textToSpeech = null;
            ready = false;
            pendingTexts.clear();
            pendingModes.clear();
        }
    }
}
