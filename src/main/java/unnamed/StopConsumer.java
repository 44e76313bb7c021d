/*
 * Stops whichever SpeechEngine it receives. An argument that is not a SpeechEngine fails the cast.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.function.Consumer;

public final class StopConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        ((SpeechEngine) obj).stop();
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
