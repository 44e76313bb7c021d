/*
 * Bumps, by one, the counter supplied by the recorder's flagCounterProvider, tagged with this
 * consumer's enabled value.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.function.Consumer;

public final class FlagEventConsumer implements Consumer {

  public final boolean enabled;

  public FlagEventConsumer(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public final void accept(Object value) {
    // The consumed value must be a TelemetryRecorder, or the cast throws ClassCastException.
    TelemetryRecorder recorder = (TelemetryRecorder) value;
    StreamzCounter eventLogger = (StreamzCounter) recorder.flagCounterProvider.get();
    // The same one-element payload is used both to set the fields and to build the event, so both
    // carry the enabled value.
    Object[] payload = new Object[] {enabled};
    eventLogger.setFields(payload);
    long count = 1L;
    StreamzFieldValues event = new StreamzFieldValues(payload);
    eventLogger.increment(count, event);
  }

  public final Consumer andThen(Consumer consumer) {
    return Consumer.super.andThen(consumer);
  }
}
