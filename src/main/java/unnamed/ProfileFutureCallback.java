/*
 * Receives the outcome of a tracer's combined profile future. A failure is logged as an error
 * under the tracer's label. A finished profile is wrapped in a ThermalEvent inside an
 * EventEnvelope and sent through the ErrorLogger. That logger comes from the tracer's logger
 * provider, which must be a ProviderHolder2 with its delegate set.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;

import javax.inject.Provider;

/** Logs the finished profile, or reports the failure to build it. */
final class ProfileFutureCallback implements FutureCallback {

  final Tracer tracer;

  public ProfileFutureCallback(Tracer tracer) {
    this.tracer = tracer;
  }

  @Override
  public void onFailure(Throwable t) {
    // This only logs: nothing is retried and the tracer is left as it is.
    ECatcherLog.log(
        ECatcherLog.Level.ERROR,
        ECatcherLog.Category.system_health,
        "Error running distributive profiling for " + this.tracer.tracerType.label,
        t);
  }

  @Override
  public void onSuccess(Object result) {
    ProfileMessage profile = (ProfileMessage) result;
    Provider loggerProvider = this.tracer.loggerProvider;
    // A null delegate throws IllegalStateException before any message is built.
    Provider2 errorLoggerProvider = ((ProviderHolder2) loggerProvider).delegate;
    if (errorLoggerProvider == null) {
      throw new IllegalStateException();
    }
    ErrorLogger logService = (ErrorLogger) errorLoggerProvider.get();
    EventEnvelopeBuilder event = (EventEnvelopeBuilder) EventEnvelope.DEFAULT_INSTANCE.newBuilderForType();
    ThermalEventBuilder error = (ThermalEventBuilder) ThermalEvent.DEFAULT_INSTANCE.newBuilderForType();
    error.ensureMutable();
    ThermalEvent errorMessage = (ThermalEvent) error.instance();
    // The profile travels wrapped in a system health metric inside an event. Bit 0x10000 marks the
    // profile field as set.
    errorMessage.profile = profile;
    errorMessage.bitField |= 0x10000;
    event.ensureMutable();
    EventEnvelope eventMessage = (EventEnvelope) event.instance();
    // The built ThermalEvent, not its builder, goes into the envelope. Bit 1 marks the event field
    // as set.
    eventMessage.event = (ThermalEvent) error.build();
    eventMessage.bitField |= 1;
    // An enabled logger dispatches the envelope as a SYSTEM_HEALTH_CAPTURED event stamped by the
    // client's dispatcher. Otherwise the envelope goes into an ImageLogEvent with payload case 3,
    // which is logged directly.
    if (logService.enabled) {
      LoadEvent message = logService.createEvent(event, LogEventType.SYSTEM_HEALTH_CAPTURED);
      EventDispatcher publisher = message.client.dispatcher;
      message.dispatchStamp = publisher.newStamp();
      publisher.dispatch(message);
    } else {
      ImageLogEventBuilder logRequest = (ImageLogEventBuilder) ImageLogEvent.DEFAULT_INSTANCE.newBuilderForType();
      logRequest.ensureMutable();
      ImageLogEvent request = (ImageLogEvent) logRequest.instance();
      request.payload = (EventEnvelope) event.build();
      request.payloadCase = 3;
      logService.log((ImageLogEvent) logRequest.build());
    }
  }
}
