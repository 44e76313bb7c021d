/*
 * Consumer that moves batch logging off the calling thread. Each accept wraps the received screen,
 * the held consumer and the logging task in a BatchLogRunnable and gives it to the logger's
 * executor, so the batch runs whenever that executor gets to it.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import java.util.function.Consumer;

public final class BatchLogConsumer implements Consumer {
    public final ScreenInteractionLogger logger;
    public final Consumer consumer;
    public final LoggingTask loggingScope;

    public BatchLogConsumer(ScreenInteractionLogger logger, Consumer consumer, LoggingTask loggingScope) {
        this.logger = logger;
        this.consumer = consumer;
        this.loggingScope = loggingScope;
    }

    @Override
    public final void accept(Object object) {
        ScreenInteractionLogger logger1 = logger;
        InteractionLoggingScreen screen = (InteractionLoggingScreen) object;
        // The screen is captured now, so the batch uses this screen even if the pending screen
        // changes before the runnable runs.
        BatchLogRunnable runnable = new BatchLogRunnable(logger1, consumer, screen, loggingScope);
        logger1.executor.execute(runnable);
    }
}
