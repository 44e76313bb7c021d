/*
 * Reacts to thermal status changes by taking a snapshot of device state and, from the second
 * change on, reporting the move from the previous snapshot to the new one. The ThermalMonitor
 * passed in holds the shared state, guarded by its lock: whether monitoring is active, the last
 * snapshot and when it was taken. Each transition goes to Telemetry with metadata and then,
 * wrapped in an envelope, to the ErrorLogger.
 */
package unnamed;

import android.os.PowerManager;

public final class ThermalStatusListener implements PowerManager.OnThermalStatusChangedListener {

  public final ThermalMonitor monitor;

  public ThermalStatusListener(ThermalMonitor monitor) {
    this.monitor = monitor;
  }

  @Override
  public void onThermalStatusChanged(int i) {
    ThermalMonitor monitor = this.monitor;
    synchronized (monitor.lock) {
      // Callbacks that arrive while monitoring is inactive are dropped without touching the stored
      // state.
      if (!monitor.active) {
        return;
      }
      long now = monitor.clock.currentTime();
      // buildState stores state minus one, so the first snapshot is recorded with code 1 and later
      // ones with code 2.
      int snapState = monitor.lastState == null ? 2 : 3;
      ThermalSnapshot checkpoint = monitor.buildState(monitor.context, snapState);

      // The first callback only records a baseline, because a transition needs a previous
      // snapshot.
      if (monitor.lastState != null) {
        ThermalDetailBuilder detailBuilder = (ThermalDetailBuilder)
            ThermalDetail.DEFAULT_INSTANCE.newBuilderForType();
        // copyOnWrite runs before every field write and the instance is read again afterwards,
        // because the builder may replace its instance and writes to the old reference would be
        // lost.
        detailBuilder.ensureMutable();
        ThermalDetail detailMessage = (ThermalDetail) detailBuilder.instance();
        detailMessage.lastState = monitor.lastState;
        detailMessage.bitField |= 2;
        detailBuilder.ensureMutable();
        detailMessage = (ThermalDetail) detailBuilder.instance();
        detailMessage.currentState = checkpoint;
        detailMessage.bitField |= 4;
        detailBuilder.ensureMutable();
        detailMessage = (ThermalDetail) detailBuilder.instance();
        detailMessage.bitField |= 1;
        // Time spent in the previous state: a last change at 10000 and a reading of 25000 give
        // 15000.
        detailMessage.durationMillis = now - monitor.lastChangeTime;

        ThermalDetail detail = (ThermalDetail) detailBuilder.build();

        ThermalEventBuilder builder = (ThermalEventBuilder)
            ThermalEvent.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        ThermalEvent event = (ThermalEvent) builder.instance();
        event.thermalDetail = detail;
        event.bitField |= 0x200000;

        ComponentProvider telem = ((ProviderHolder2) monitor.transmitterProvider).delegate;
        if (telem == null) throw new IllegalStateException();
        Telemetry telemetry = (Telemetry) telem.get();
        ThermalMetadata metadata = ((ThermalEvent) builder.instance()).metadata;
        // Starts from the event's existing metadata or the default, lets Telemetry fill it in,
        // then writes the built result back into the event.
        ThermalMetadataBuilder metadataBuilder = (ThermalMetadataBuilder)
            (metadata == null ? ThermalMetadata.DEFAULT_INSTANCE : metadata).toBuilder();
        telemetry.addMetadata(metadataBuilder);
        builder.ensureMutable();
        event = (ThermalEvent) builder.instance();
        event.metadata = (ThermalMetadata) metadataBuilder.build();
        event.bitField |= 2;

        // Resolves the same transmitter provider again to log the event builder itself, before the
        // built event is wrapped below.
        ComponentProvider logger = ((ProviderHolder2) monitor.transmitterProvider).delegate;
        if (logger == null) throw new IllegalStateException();
        ((Telemetry) logger.get()).log(builder);

        EventEnvelopeBuilder envBuilder = (EventEnvelopeBuilder)
            EventEnvelope.DEFAULT_INSTANCE.newBuilderForType();
        envBuilder.ensureMutable();
        EventEnvelope envelope = (EventEnvelope) envBuilder.instance();
        envelope.event = (ThermalEvent) builder.build();
        envelope.bitField |= 1;

        ComponentProvider eventLoggerProvider =
            ((ProviderHolder2) monitor.eventLoggerProvider).delegate;
        if (eventLoggerProvider == null) {
          throw new IllegalStateException();
        }
        ErrorLogger errorLogger = (ErrorLogger) eventLoggerProvider.get();
        // When the logger is enabled, the envelope is dispatched through the client's dispatcher
        // with a fresh stamp; otherwise it goes out as an ImageLogEvent of type 3.
        if (Boolean.valueOf(errorLogger.enabled).booleanValue()) {
          LoadEvent load = errorLogger.createEvent(
              envBuilder,
              LogEventType.SYSTEM_HEALTH_CAPTURED);
          EventDispatcher dispatcher = load.client.dispatcher;
          load.dispatchStamp = dispatcher.newStamp();
          dispatcher.dispatch(load);
        } else {
          ImageLogEventBuilder b = (ImageLogEventBuilder)
              ImageLogEvent.DEFAULT_INSTANCE.newBuilderForType();
          b.ensureMutable();
          ImageLogEvent logEvent = (ImageLogEvent) b.instance();
          EventEnvelope env = (EventEnvelope) envBuilder.build();
          logEvent.payload = env;
          logEvent.payloadCase = 3;
          errorLogger.log((ImageLogEvent) b.build());
        }
      }

      // Updated after every accepted callback, including the first; if any step above throws, the
      // previous baseline is kept.
      monitor.lastState = checkpoint;
      monitor.lastChangeTime = now;
    }
  }
}
