/*
 * A logging element of the media-route chooser (RouteListManager): the element of the given
 * visual element type id on the logger's current screen.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

public final class VisualElement {
    public final InteractionLoggingScreen screen;
    public final int id;

    public VisualElement(InteractionLoggingScreen screen, int id) {
        this.screen = screen;
        this.id = id;
    }
}
