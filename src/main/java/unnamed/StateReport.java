/*
 * A report of the playback state that PlaybackStateReporter hands its listener: its reason. Two
 * reports are equal when their reasons are, which the reporter's de-duplication gate compares.
 */
package unnamed;

import java.util.Objects;

public final class StateReport {
    public final ReportReason reason;

    public StateReport(ReportReason reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof StateReport && Objects.equals(((StateReport) other).reason, reason);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(reason);
    }
}
