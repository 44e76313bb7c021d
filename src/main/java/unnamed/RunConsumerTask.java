/*
 * Runs a caller's consumer on the screen interaction logger's executor (runOnLogger): the consumer
 * gets the screen the task receives.
 */
package unnamed;

import java.util.function.Consumer;

public final class RunConsumerTask implements Consumer {
    public final ScreenInteractionLogger logger;
    public final Consumer consumer;
    public final LoggingTask loggingScope;

    public RunConsumerTask(ScreenInteractionLogger logger, Consumer consumer, LoggingTask loggingScope) {
        this.logger = logger;
        this.consumer = consumer;
        this.loggingScope = loggingScope;
    }

    @Override
    public final void accept(Object screen) {
        this.consumer.accept(screen);
    }
}
