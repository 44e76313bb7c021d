/*
 * Sends ThermalEvents to the ErrorLogger, either through the event dispatcher or as an
 * ImageLogEvent. applyConfig must turn it on first, because both send methods throw while it is
 * disabled. sendCritical logs at the immediate tier (logImmediate) where send uses log, and it logs
 * failures that occur after the enabled check instead of throwing them.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.Objects;

import javax.inject.Provider;

public final class EventLoggingTransmitter implements EventTransmitter {

  private final Provider loggerProvider;
  /**
   * Starts false and changes only through applyConfig.
   */
  private boolean enabled = false;

  public EventLoggingTransmitter(Provider loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public void applyConfig(HealthConfig config) {
    // A null config, or one without bit 0x10, leaves the current value as it is; if the bit is set
    // but subConfig is null, the default sub-config's flag is used.
    if (config != null && (config.bitField & 0x10) != 0) {
      HealthTransmitterConfig sub = config.subConfig;
      this.enabled = (sub == null ? HealthTransmitterConfig.DEFAULT_INSTANCE : sub).enabled;
    }
  }

  @Override
  public boolean isEnabled() {
    return this.enabled;
  }

  @Override
  public void send(ThermalEvent event) {
    // Callers must check isEnabled first.
    if (!this.enabled) throw new IllegalStateException();
    ErrorLogger logger = ((LoggerComponent) this.loggerProvider).holder.errorLogger();
    EventEnvelopeBuilder builder = (EventEnvelopeBuilder) EventEnvelope.DEFAULT_INSTANCE.newBuilderForType();
    builder.ensureMutable();
    EventEnvelope envelope = (EventEnvelope) builder.instance();
    // A null event throws NullPointerException here, before anything is sent.
    Objects.requireNonNull(event);
    envelope.event = event;
    envelope.bitField |= 1;
    // The logger's own flag picks the path: dispatch with a fresh stamp, or wrap the envelope in
    // an ImageLogEvent of type 3 and log it.
    if (logger.enabled) {
      LoadEvent load = logger.createEvent(builder, LogEventType.SYSTEM_HEALTH_CAPTURED);
      EventDispatcher dispatcher = load.client.dispatcher;
      load.dispatchStamp = dispatcher.newStamp();
      dispatcher.dispatch(load);
    } else {
      ImageLogEventBuilder imageLog = (ImageLogEventBuilder) ImageLogEvent.DEFAULT_INSTANCE.newBuilderForType();
      imageLog.ensureMutable();
      ImageLogEvent logEvent = (ImageLogEvent) imageLog.instance();
      logEvent.payload = (EventEnvelope) builder.build();
      logEvent.payloadCase = 3;
      logger.log((ImageLogEvent) imageLog.build());
    }
  }

  @Override
  public void sendCritical(ThermalEvent event) {
    // This check sits outside the try, so its IllegalStateException still reaches the caller.
    if (!this.enabled) throw new IllegalStateException();
    try {
      ErrorLogger logger = ((LoggerComponent) this.loggerProvider).holder.errorLogger();
      EventEnvelopeBuilder builder = (EventEnvelopeBuilder) EventEnvelope.DEFAULT_INSTANCE.newBuilderForType();
      builder.ensureMutable();
      EventEnvelope envelope = (EventEnvelope) builder.instance();
      Objects.requireNonNull(event);
      envelope.event = event;
      envelope.bitField |= 1;
      if (logger.enabled) {
        LoadEvent load = logger.createEvent(builder, LogEventType.SYSTEM_HEALTH_CAPTURED);
        EventDispatcher dispatcher = load.client.dispatcher;
        load.dispatchStamp = dispatcher.newStamp();
        dispatcher.dispatch(load);
      } else {
        ImageLogEventBuilder imageLog = (ImageLogEventBuilder) ImageLogEvent.DEFAULT_INSTANCE.newBuilderForType();
        imageLog.ensureMutable();
        ImageLogEvent logEvent = (ImageLogEvent) imageLog.instance();
        logEvent.payload = (EventEnvelope) builder.build();
        logEvent.payloadCase = 3;
        logger.logImmediate((ImageLogEvent) imageLog.build());
      }
    } catch (Exception e) {
      // Any exception after the enabled check, including one from a null event, is logged here and
      // not rethrown.
      LogHelper.logAtSite(PrimesLoggerHolder.singletonLogger.d(),
          "UncaughtException error occurred in critical transmission path.",
          "com/google/android/libraries/youtube/systemhealth/transmitters/EventLoggingTransmitter",
          "sendCritical", 'F', "EventLoggingTransmitter.java", e);
    }
  }
}
