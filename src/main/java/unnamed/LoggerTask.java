/*
 * Runnable that hands the logger's pending screen, after resolving it, to a consumer. When no
 * screen is pending it does nothing, so the consumer's work is dropped without any error.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import java.util.function.Consumer;

public final class LoggerTask implements Runnable {
    public final ScreenInteractionLogger screenInteractionLogger;
    public final Consumer consumer;

    public LoggerTask(ScreenInteractionLogger screenInteractionLogger, Consumer consumer) {
        this.screenInteractionLogger = screenInteractionLogger;
        this.consumer = consumer;
    }

    @Override
    public final void run() {
        ScreenInteractionLogger logger = screenInteractionLogger;
        // orElse(null) turns an empty pendingScreen into null, which the check below uses to skip
        // the consumer.
        InteractionLoggingScreen inner = (InteractionLoggingScreen) logger.pendingScreen.orElse(null);
        if (inner != null) {
            // The consumer always gets the resolved screen, never the raw pending one.
            Object resolved = logger.resolveScreen(inner);
            consumer.accept(resolved);
        }
    }
}
