/*
 * Asks each SpeechEngine it receives to speak a fixed text with a fixed queue mode. Both values
 * are set at construction, so one instance repeats the same utterance on every accept.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.function.Consumer;

public final class SpeakConsumer implements Consumer {
    public final String text;
    public final int queueMode;

    public SpeakConsumer(String text, int queueMode) {
        this.text = text;
        this.queueMode = queueMode;
    }

    @Override
    public final void accept(Object obj) {
        SpeechEngine engine = (SpeechEngine) obj;
        int marker = TextToSpeechController.INIT_MARKER;
        engine.speak(this.text, this.queueMode);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
