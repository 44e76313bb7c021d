/*
 * Function that maps a screen to the logger's resolved form of it, so screen resolution can be
 * passed wherever a Function is needed.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import java.util.function.Function;

public final class ScreenResolveFunction implements Function {
    public final ScreenInteractionLogger logger;

    public ScreenResolveFunction(ScreenInteractionLogger logger) {
        this.logger = logger;
    }

    @Override
    public final Object apply(Object object) {
        // A non-screen argument fails this cast with ClassCastException.
        InteractionLoggingScreen inner = (InteractionLoggingScreen) object;
        return logger.resolveScreen(inner);
    }
}
