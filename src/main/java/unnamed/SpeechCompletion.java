/*
 * The outcome of one utterance, settled once: TRUE when it was spoken to the end or paused, FALSE
 * when it was stopped. future gives it to whoever waits.
 */
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

public final class SpeechCompletion {
    public final SettableFuture future = SettableFuture.create();

    public final void complete(Boolean spoken) {
        future.set(spoken);
    }
}
