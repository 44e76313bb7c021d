/*
 * Marks InteractionLogger with the CallingContext annotation and adds no members.
 */
package unnamed;

import com.google.android.libraries.youtube.net.logging.annotation.CallingContext;

@CallingContext
public interface ScreenLoggerListener extends InteractionLogger {
}
