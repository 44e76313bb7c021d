/*
 * One batch of visibility changes, run on the interaction logger (runOnLogger hands it the
 * screen): the visibility logger logs the batch to its interaction logger for that screen, with
 * no logging scope.
 */
package unnamed;

import android.util.SparseArray;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import java.util.List;
import java.util.function.Consumer;

public final class VisibilityTask implements Consumer {
    private final ElementsVisibilityLogger logger;
    private final List visibilityChanges;
    private final SparseArray cache;

    public VisibilityTask(ElementsVisibilityLogger logger, List visibilityChanges, SparseArray cache) {
        this.logger = logger;
        this.visibilityChanges = visibilityChanges;
        this.cache = cache;
    }

    @Override
    public final void accept(Object screen) {
        InteractionLogger interactionLogger = logger.interactionLogger;
        logger.logVisibility(visibilityChanges, cache,
                new LoggingRequest((InteractionLoggingScreen) screen, null, interactionLogger, interactionLogger));
    }
}
