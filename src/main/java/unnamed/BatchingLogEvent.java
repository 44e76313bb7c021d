/*
 * Immutable value holding one log event parcel, the two consumers that receive its outcome, and
 * two retry markers. Equality and hashing cover all five fields, and toBuilder returns a mutable
 * copy so a changed event, such as one marked as a retry, can be built without altering this one.
 */
package unnamed;

import com.google.android.gms.clearcut.LogEventParcelable;

import java.util.function.Consumer;

public final class BatchingLogEvent extends BatchingLogEventBase
{
    public final Consumer failedResultSetter;
    public final boolean isLastRetryEvent;
    public final boolean isRetryEvent;
    public final LogEventParcelable logEventParcelable;
    public final Consumer successResultSetter;

    public BatchingLogEvent(final LogEventParcelable logEventParcelable, final Consumer successResultSetter, final Consumer failedResultSetter, final boolean isRetryEvent, final boolean isLastRetryEvent) {
        this.logEventParcelable = logEventParcelable;
        this.successResultSetter = successResultSetter;
        this.failedResultSetter = failedResultSetter;
        this.isRetryEvent = isRetryEvent;
        this.isLastRetryEvent = isLastRetryEvent;
    }

    @Override
    public final boolean equals(final Object o) {
        // Compares through the base-class getters, so it matches any BatchingLogEventBase with an
        // equal parcel, equal consumers and identical flags, not only this concrete class.
        return o == this || (o instanceof BatchingLogEventBase && this.logEventParcelable.equals(((BatchingLogEventBase)o).getLogEventParcelable()) && this.successResultSetter.equals(((BatchingLogEventBase)o).getSuccessResultSetter()) && this.failedResultSetter.equals(((BatchingLogEventBase)o).getFailedResultSetter()) && this.isRetryEvent == ((BatchingLogEventBase)o).isRetryEvent() && this.isLastRetryEvent == ((BatchingLogEventBase)o).isLastRetryEvent());
    }

    @Override
    public final Consumer getFailedResultSetter() {
        return this.failedResultSetter;
    }

    @Override
    public final LogEventParcelable getLogEventParcelable() {
        return this.logEventParcelable;
    }

    @Override
    public final Consumer getSuccessResultSetter() {
        return this.successResultSetter;
    }

    @Override
    public final int hashCode() {
        // Folds the five fields in order, xoring each hash into the running value and multiplying
        // by 1000003; the booleans contribute 1231 for true and 1237 for false, as
        // Boolean.hashCode does, so objects equal under equals hash alike.
        return ((((this.logEventParcelable.hashCode() ^ 0xF4243) * 1000003 ^ this.successResultSetter.hashCode()) * 1000003 ^ this.failedResultSetter.hashCode()) * 1000003 ^ (this.isRetryEvent ? 1231 : 1237)) * 1000003 ^ (this.isLastRetryEvent ? 1231 : 1237);
    }

    @Override
    public final boolean isLastRetryEvent() {
        return this.isLastRetryEvent;
    }

    @Override
    public final boolean isRetryEvent() {
        return this.isRetryEvent;
    }

    @Override
    public final LogEventBuilder toBuilder() {
        // The builder copies every field and marks both flags as set, so building it unchanged
        // gives an event equal to this one.
        return new BatchingLogEventBuilder(this);
    }

    @Override
    public final String toString() {
        final Consumer failedResultSetter = this.failedResultSetter;
        final Consumer successResultSetter = this.successResultSetter;

        return "BatchingLogEvent{" +
                "logEventParcelable=" + this.logEventParcelable.toString() +
                ", successResultSetter=" + successResultSetter.toString() +
                ", failedResultSetter=" + failedResultSetter.toString() +
                ", isRetryEvent=" + this.isRetryEvent +
                ", isLastRetryEvent=" + this.isLastRetryEvent +
                "}";
    }
}
