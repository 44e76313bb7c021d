/*
 * Hands a fixed text to each SpeechEngine it receives through setText. The text is set at
 * construction and reused on every accept, and the argument must be a SpeechEngine.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.function.Consumer;

public final class SetTextConsumer implements Consumer {
    public final String text;

    public SetTextConsumer(String text) {
        this.text = text;
    }

    @Override
    public final void accept(Object obj) {
        SpeechEngine engine = (SpeechEngine) obj;
        int marker = TextToSpeechController.INIT_MARKER;
        engine.setText(this.text);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
