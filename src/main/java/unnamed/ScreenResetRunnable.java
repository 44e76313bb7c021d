/*
 * Runnable that resets the logger: it drops all pending tasks and clears the pending screen. Any
 * LoggerTask or ExecuteScreenLogActionRunnable that runs after it finds no screen and does nothing
 * except report the error.
 */
package unnamed;

import java.util.Optional;

public final class ScreenResetRunnable implements Runnable {
    public final ScreenInteractionLogger logger;

    public ScreenResetRunnable(ScreenInteractionLogger logger) {
        this.logger = logger;
    }

    @Override
    public final void run() {
        ScreenInteractionLogger logger = this.logger;
        logger.pendingTasks.clear();
        logger.pendingScreen = Optional.empty();
    }
}
