/*
 * Abstract contract for a batching log event: read access to its parcel, outcome consumers and
 * retry flags, plus a way to get an editable builder copy.
 */
package unnamed;

import com.google.android.gms.clearcut.LogEventParcelable;

import java.util.function.Consumer;

abstract class BatchingLogEventBase
{
    public BatchingLogEventBase() {
    }

    public abstract Consumer getFailedResultSetter();
    public abstract LogEventParcelable getLogEventParcelable();
    public abstract Consumer getSuccessResultSetter();
    public abstract boolean isLastRetryEvent();
    public abstract boolean isRetryEvent();
    public abstract LogEventBuilder toBuilder();
}
