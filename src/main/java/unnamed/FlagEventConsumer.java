package unnamed;

import java.util.function.Consumer;

import java.util.function.Consumer;

/**
 * Each accept logs a count of 1 on the recorder's flag counter, with the captured enabled value as
 * the only payload field.
 */
public final class FlagEventConsumer implements Consumer {

  public final boolean enabled;

  public FlagEventConsumer(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public final void accept(Object value) {
    // The accepted value must be a TelemetryRecorder, or the cast throws.
    TelemetryRecorder recorder = (TelemetryRecorder) value;
    EventLogger eventLogger = (EventLogger) recorder.flagCounterProvider.get();
    Object[] payload = new Object[] {enabled};
    eventLogger.prepare(payload);
    long count = 1L;
    LogEvent event = new LogEvent(payload);
    eventLogger.log(count, event);
  }

  public final Consumer andThen(Consumer consumer) {
    return Consumer.super.andThen(consumer);
  }
}
