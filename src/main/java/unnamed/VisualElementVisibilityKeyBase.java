/*
 * The builder of a visual element visibility key (VisualElementVisibilityKeyBuilder fills it).
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

public abstract class VisualElementVisibilityKeyBase {
    public abstract InteractionLoggingScreen.VisualElementVisibilityKey build();
}
