/*
 * Logs a screen's creation through the screen interaction logger's store: the new screen, the
 * previous screen when it is recorded as the parent, the event contexts and the settings'
 * extension it was logged with.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import java.util.Optional;

public final class ScreenCreateTask implements Runnable {
    public final ScreenInteractionLogger logger;
    public final InteractionLoggingScreen screen;
    public final EventContext eventContext;
    public final EventContext overrideEventContext;
    public final Optional extension;
    public final LoggingTask loggingScope;
    public final Optional parentScreen;

    public ScreenCreateTask(ScreenInteractionLogger logger, InteractionLoggingScreen screen, EventContext eventContext,
            EventContext overrideEventContext, Optional extension, LoggingTask loggingScope, Optional parentScreen) {
        this.logger = logger;
        this.screen = screen;
        this.eventContext = eventContext;
        this.overrideEventContext = overrideEventContext;
        this.extension = extension;
        this.loggingScope = loggingScope;
        this.parentScreen = parentScreen;
    }

    @Override
    public final void run() {
        this.logger.experimentStore.logScreenCreated(this.screen, this.parentScreen, this.eventContext,
                this.overrideEventContext, this.extension, this.loggingScope);
    }
}
