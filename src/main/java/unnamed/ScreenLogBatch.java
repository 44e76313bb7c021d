/*
 * One screen's batch of interaction logging, as BatchLogRunnable packs it: the logger's experiment
 * store and element tracker, the screen, and the logging task it runs in.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

public final class ScreenLogBatch {
    public final ScreenEventLogger experimentStore;
    public final ElementTracker elementTracker;
    public final InteractionLoggingScreen screen;
    public final LoggingTask loggingScope;

    public ScreenLogBatch(ScreenEventLogger experimentStore, ElementTracker elementTracker, InteractionLoggingScreen screen, LoggingTask loggingScope) {
        this.experimentStore = experimentStore;
        this.elementTracker = elementTracker;
        this.screen = screen;
        this.loggingScope = loggingScope;
    }
}
