/*
 * Mutable builder for batching log events: fields are public and set directly, and build checks
 * that all three references are present and both boolean flags have been marked as set before
 * creating the event.
 */
package unnamed;

import com.google.android.gms.clearcut.LogEventParcelable;

import java.util.function.Consumer;

public final class BatchingLogEventBuilder extends LogEventBuilder
{
    /**
     * Bit 0x1 records that isRetryEvent was set and bit 0x2 that isLastRetryEvent was set; build
     * requires both, so the value must be 3. The no-argument constructor leaves it at 0.
     */
    public byte initBits;

    public Consumer failedResultSetter;
    public boolean isLastRetryEvent;
    public boolean isRetryEvent;
    public LogEventParcelable logEventParcelable;
    public Consumer successResultSetter;

    public BatchingLogEventBuilder() {
        super(0);
    }

    public BatchingLogEventBuilder(final BatchingLogEventBase batchingLogEventBase) {
        // Only a BatchingLogEvent is accepted; any other subclass fails this cast with
        // ClassCastException.
        final BatchingLogEvent batchingLogEvent = (BatchingLogEvent)batchingLogEventBase;
        this.logEventParcelable = batchingLogEvent.logEventParcelable;
        this.successResultSetter = batchingLogEvent.successResultSetter;
        this.failedResultSetter = batchingLogEvent.failedResultSetter;
        this.isRetryEvent = batchingLogEvent.isRetryEvent;
        this.isLastRetryEvent = batchingLogEvent.isLastRetryEvent;
        this.initBits = 3;
    }

    @Override
    public final BatchingLogEventBase build() {
        if (this.initBits == 3) {
            final LogEventParcelable logEventParcelable = this.logEventParcelable;
            if (logEventParcelable != null) {
                final Consumer successResultSetter = this.successResultSetter;
                if (successResultSetter != null) {
                    final Consumer failedResultSetter = this.failedResultSetter;
                    if (failedResultSetter != null) {
                        return new BatchingLogEvent(logEventParcelable, successResultSetter, failedResultSetter, this.isRetryEvent, this.isLastRetryEvent);
                    }
                }
            }
        }
        // Lists every missing part, not only the first. Example: initBits 1 with
        // failedResultSetter null gives "Missing required properties: failedResultSetter
        // isLastRetryEvent".
        final StringBuilder sb = new StringBuilder();
        if (this.logEventParcelable == null) {
            sb.append(" logEventParcelable");
        }
        if (this.successResultSetter == null) {
            sb.append(" successResultSetter");
        }
        if (this.failedResultSetter == null) {
            sb.append(" failedResultSetter");
        }
        if ((this.initBits & 0x1) == 0x0) {
            sb.append(" isRetryEvent");
        }
        if ((this.initBits & 0x2) == 0x0) {
            sb.append(" isLastRetryEvent");
        }

        // Format the exception message
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }
}
