/*
 * What the screen interaction logger's tasks reach of the logger that records a screen's visual
 * element events: the provider of its logging config, and its records of an element's event
 * (with the tag it was logged under), of a change between two elements, of an element's
 * visibility and of the screen's own visibility events, of an element's interaction (of a given
 * type), impression and a screen's creation, and the clearing of what is pending. Nothing creates
 * one yet, so the records stay abstract. shouldLog: an element's string event is logged when the
 * config turns these events on and the screen and element are known.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import java.util.Optional;
import javax.inject.Provider;

public abstract class ScreenEventLogger {
    public Provider configProvider;

    public abstract void logEvent(InteractionLoggingScreen screen, VisualElementProto element, String tag, LoggingTask task);

    public abstract void logChange(InteractionLoggingScreen screen, VisualElementProto element, VisualElementProto other, LoggingTask task);

    public abstract void logVisibility(InteractionLoggingScreen screen, VisualElementProto element, LoggingTask task);

    public abstract void logVisibilityEvent(InteractionLoggingScreen screen, VisibilityEventType type, LoggingTask task);

    public abstract void logInteraction(InteractionLoggingScreen screen, VisualElementProto element, EventContext event, LoggingTask task);

    public abstract void logTypedInteraction(InteractionLoggingScreen screen, int type, VisualElementProto element, EventContext event, LoggingTask task);

    public abstract void logImpression(InteractionLoggingScreen screen, VisualElementProto element, CommandParams params, EventContext event, LoggingTask task);

    public abstract void logScreenCreated(InteractionLoggingScreen screen, Optional parentScreen, EventContext eventContext, EventContext overrideEventContext, Optional extension, LoggingTask task);

    public abstract void clearPendingState();

    public static boolean shouldLog(ExperimentConfig config, InteractionLoggingScreen screen, VisualElementProto[] element) {
        return config.enabled && screen != null && element[0] != null;
    }
}
