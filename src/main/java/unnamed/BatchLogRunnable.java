/*
 * Runnable, queued by BatchLogConsumer, that runs a batch of logging for one screen. It packs the
 * experiment store, the element tracker, the screen and the logging task into a ScreenLogBatch. It
 * then gives that batch, together with the batch result's item list and keyed items, to the
 * result's handler.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import java.util.List;
import java.util.function.Consumer;

public final class BatchLogRunnable implements Runnable {
    public final ScreenInteractionLogger logger;
    public final Consumer consumer;
    public final InteractionLoggingScreen screen;
    public final LoggingTask loggingScope;

    public BatchLogRunnable(ScreenInteractionLogger logger, Consumer consumer, InteractionLoggingScreen screen, LoggingTask loggingScope) {
        this.logger = logger;
        this.consumer = consumer;
        this.screen = screen;
        this.loggingScope = loggingScope;
    }

    @Override
    public final void run() {
        ElementTracker elementTracker = logger.elementTracker;
        InteractionLoggingScreen screen1 = screen;
        LoggingTask scope = loggingScope;
        ScreenEventLogger experimentStore = logger.experimentStore;
        // The tracker and store are read from the logger when the runnable runs, not when it was
        // queued.
        ScreenLogBatch batch = new ScreenLogBatch(experimentStore, elementTracker, screen1, scope);

        // The held consumer must really be a BatchResult, or this cast throws ClassCastException;
        // its accept method is never called here.
        BatchResult result = (BatchResult) consumer;
        SparseArray sparseArray = result.itemsByKey;
        List list = result.items;
        // The handler receives the list first, then the sparse array, then the batch.
        result.handler.dispatch(list, sparseArray, batch);
    }
}
