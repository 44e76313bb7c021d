/*
 * Runnable that runs a screen log action against the logger's pending screen. When a screen is
 * pending, it resolves it and calls the action with the resolved screen and the logging task fixed
 * at construction. When none is pending, the action is skipped and an error saying the screen is
 * null goes to the shared logger, so the action is never called with a null screen.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import java.util.function.BiConsumer;

public final class ExecuteScreenLogActionRunnable implements Runnable {
    public final ScreenInteractionLogger logger;
    public final BiConsumer action;
    public final LoggingTask loggingScope;

    public ExecuteScreenLogActionRunnable(ScreenInteractionLogger logger, BiConsumer action, LoggingTask loggingScope) {
        this.logger = logger;
        this.action = action;
        this.loggingScope = loggingScope;
    }

    @Override
    public final void run() {
        ScreenInteractionLogger logger = this.logger;
        // isPresent is checked first, so the get below cannot throw NoSuchElementException.
        if (logger.pendingScreen.isPresent()) {
            LoggingTask loggingScope = this.loggingScope;
            BiConsumer action = this.action;
            InteractionLoggingScreen pendingScreen = (InteractionLoggingScreen) logger.pendingScreen.get();

            // The adapter is built but its accept is not called; the action gets the adapter's
            // fields directly, which has the same effect as adapter.accept(resolvedScreen).
            BiConsumerAdapter adapter = new BiConsumerAdapter(action, loggingScope);
            // As in LoggerTask, the action always gets the resolved screen, never the raw pending
            // one.
            InteractionLoggingScreen resolvedScreen = logger.resolveScreen(pendingScreen);
            LoggingTask task = adapter.loggingScope;
            BiConsumer biConsumer = adapter.biConsumer;
            biConsumer.accept(resolvedScreen, task);
        } else {
            ((LogApi) PrimesLoggerHolder.singletonLogger.e())
                    .j("com/google/android/libraries/youtube/logging/interaction/DefaultInteractionLogger",
                            "executeScreenLogAction", 522, "DefaultInteractionLogger.java")
                    .q("Screen is null in executeScreenLogAction");
        }
    }
}
