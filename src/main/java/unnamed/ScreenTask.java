/*
 * The task wrapper the screen interaction logger's dispatch uses when its flag is on: unlike
 * LoggerTask (the executor's pending screen), it hands the consumer the logger's current screen,
 * resolved; with no current screen the consumer is not run.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import java.util.function.Consumer;

public final class ScreenTask implements Runnable {
    public final ScreenInteractionLogger logger;
    public final Consumer consumer;

    public ScreenTask(ScreenInteractionLogger logger, Consumer consumer) {
        this.logger = logger;
        this.consumer = consumer;
    }

    @Override
    public final void run() {
        InteractionLoggingScreen screen = this.logger.getCurrentScreen();
        if (screen != null) {
            this.consumer.accept(screen);
        }
    }
}
