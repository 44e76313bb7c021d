/*
 * What the screen interaction logger's tasks reach of the logger that records a screen's visual
 * element events: the provider of its logging config, and its records of an element's event
 * (with the tag it was logged under), of a change between two elements, of an element's
 * visibility and of the screen's own visibility events. Nothing creates one yet, so the records
 * stay abstract.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import javax.inject.Provider;

public abstract class ScreenEventLogger {
    public Provider configProvider;

    public abstract void logEvent(InteractionLoggingScreen screen, VisualElementProto element, String tag, LoggingTask task);

    public abstract void logChange(InteractionLoggingScreen screen, VisualElementProto element, VisualElementProto other, LoggingTask task);

    public abstract void logVisibility(InteractionLoggingScreen screen, VisualElementProto element, LoggingTask task);

    public abstract void logVisibilityEvent(InteractionLoggingScreen screen, VisibilityEventType type, LoggingTask task);
}
