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

  /**
   * A failure is only logged; no profile is sent for this tracer.
   */
  @Override
  public void onFailure(Throwable t) {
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
    // The logger provider must be a ProviderHolder2 with its provider set. Otherwise this throws
    // inside the listener.
    Provider2 errorLoggerProvider = ((ProviderHolder2) loggerProvider).delegate;
    if (errorLoggerProvider == null) {
      throw new IllegalStateException();
    }
    ErrorLogger logService = (ErrorLogger) errorLoggerProvider.get();
    EventMessageBuilder event = (EventMessageBuilder) EventMessage.DEFAULT_INSTANCE.newBuilderForType();
    ErrorMessageBuilder error = (ErrorMessageBuilder) ErrorMessage.DEFAULT_INSTANCE.newBuilderForType();
    error.ensureMutable();
    ErrorMessage errorMessage = (ErrorMessage) error.instance();
    // The profile travels wrapped in an error message inside an event. Bit 0x10000 marks the
    // profile field as set.
    errorMessage.profile = profile;
    errorMessage.bitField |= 0x10000;
    event.ensureMutable();
    EventMessage eventMessage = (EventMessage) event.instance();
    eventMessage.error = (ErrorMessage) error.build();
    eventMessage.bitField |= 1;
    // When the log service is enabled, the event is published with a fresh id. Otherwise it is
    // sent directly as a log request.
    if (logService.enabled) {
      LoadEvent message = logService.createEvent(event, EventType.SYSTEM_HEALTH_CAPTURED);
      EventPublisher publisher = message.sink.publisher;
      message.eventId = publisher.newEventId();
      publisher.publish(message);
    } else {
      LogRequestBuilder logRequest = (LogRequestBuilder) LogRequest.DEFAULT_INSTANCE.newBuilderForType();
      logRequest.ensureMutable();
      LogRequest request = (LogRequest) logRequest.instance();
      request.event = (EventMessage) event.build();
      request.type = 3;
      logService.log((LogRequest) logRequest.build());
    }
  }
}
