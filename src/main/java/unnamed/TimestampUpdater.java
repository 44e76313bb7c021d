/*
 * The update of an AdTimestampStore's data store: whatever it held, it now holds the given time in
 * epoch milliseconds.
 */
package unnamed;

import com.google.protobuf.Int64Value;

public final class TimestampUpdater implements Function2 {
  public final long timestampMs;

  public TimestampUpdater(long timestampMs) {
    this.timestampMs = timestampMs;
  }

  @Override
  public Object apply(Object current) {
    return Int64Value.of(timestampMs);
  }
}
