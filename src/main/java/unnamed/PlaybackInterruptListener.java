/*
 * Told when a cue point interrupt fires: logs it ("cpintr", the cue point's id) to the playback's
 * logger when there is one.
 */
package unnamed;

import java.util.function.Consumer;

public final class PlaybackInterruptListener implements Consumer {
    private final LoggerSupplier loggerSupplier;

    public PlaybackInterruptListener(LoggerSupplier loggerSupplier) {
        this.loggerSupplier = loggerSupplier;
    }

    @Override
    public void accept(Object interrupt) {
        LoggerHolder holder = (LoggerHolder) loggerSupplier.get();
        if (holder != null && holder.eventLogger != null && holder.eventLogger.delegate != null) {
            holder.eventLogger.delegate.logEvent("cpintr", ((CuepointInterrupt) interrupt).cuepoint.id, false,
                    holder.sessionId);
        }
    }
}
