/*
 * Releases whichever SpeechEngine it is given. The argument must be a SpeechEngine, or the cast
 * throws ClassCastException before release is reached.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.function.Consumer;

public final class ReleaseConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        SpeechEngine engine = (SpeechEngine) obj;
        int marker = TextToSpeechController.INIT_MARKER;
        engine.release();
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
