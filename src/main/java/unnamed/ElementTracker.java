/*
 * Tracks the visual elements of the screen interaction logger's screens: an element is logged as
 * visible through the store the first time it is tracked on a screen, and a renderer's event (a
 * click) is logged as the element's interaction each time. The first-visible criteria and level
 * an element comes with are kept beside it.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

public final class ElementTracker {
    private final ScreenEventLogger store;
    /** The elements tracked on each screen, with their criteria and level. */
    private final Map<InteractionLoggingScreen, Map<VisualElementProto, Optional[]>> tracked = new ConcurrentHashMap<>();

    public ElementTracker(ScreenEventLogger store) {
        this.store = store;
    }

    public void trackVisualElement(VisualElementContainer container, Optional criteria, Optional level, InteractionLoggingScreen screen, LoggingTask task) {
        VisualElementProto element = container.getVeProto();
        if (element == null || screen == null) {
            return;
        }
        Map<VisualElementProto, Optional[]> elements = this.tracked.computeIfAbsent(screen, key -> new ConcurrentHashMap<>());
        Optional[] previous = elements.put(element, new Optional[] {orEmpty(criteria), orEmpty(level)});
        if (previous == null) {
            this.store.logVisibility(screen, element, task);
        }
    }

    public void trackRenderer(VisualElementContainer container, Optional criteria, Optional level, EventContext event, InteractionLoggingScreen screen, LoggingTask task) {
        trackVisualElement(container, criteria, level, screen, task);
        VisualElementProto element = container.getVeProto();
        if (event != null && element != null && screen != null) {
            this.store.logInteraction(screen, element, event, task);
        }
    }

    private static Optional orEmpty(Optional value) {
        return value == null ? Optional.empty() : value;
    }
}
