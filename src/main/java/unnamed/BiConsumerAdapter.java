/*
 * Consumer that turns a two-argument action into one that takes only the screen, by always
 * supplying the logging task fixed at construction as the second argument. This lets the destroyed
 * and hidden BiConsumers run wherever a single-screen Consumer is expected.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class BiConsumerAdapter implements Consumer {
    public final BiConsumer biConsumer;
    public final LoggingTask loggingScope;

    public BiConsumerAdapter(BiConsumer biConsumer, LoggingTask loggingScope) {
        this.biConsumer = biConsumer;
        this.loggingScope = loggingScope;
    }

    @Override
    public final void accept(Object object) {
        BiConsumer consumer = biConsumer;
        // A non-screen argument throws ClassCastException before the action runs.
        InteractionLoggingScreen screen = (InteractionLoggingScreen) object;
        LoggingTask task = loggingScope;
        consumer.accept(screen, task);
    }
}
