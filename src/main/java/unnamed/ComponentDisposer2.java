/*
 * Tears down a Component when its subscription is disposed. It detaches the observer, clears the
 * component from the debug state under that state's lock, and disposes the component. A non-OK
 * dispose status is logged as an internal error event with the status code, an optional
 * description and the cause.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.Component;

import io.grpc.Status;

public final class ComponentDisposer2
  implements DisposeAction
{
  public final ElementHost elementContext;

  public final Component component;

  /**
   * Null when tracking was off at subscription time; in that case there is nothing to clear.
   */
  public final ElementState debugState;

  public final ConversionContext session;

  @Override
  public final void dispose()
  {
    Component componentToDispose = this.component;
    // The observer is cleared before dispose is called, so the component no longer references the
    // subscriber's observer.
    componentToDispose.setObserver(null);

    ElementState state = this.debugState;

    if (state != null)
    {
      // This is the lock the subscriber holds when it writes the debug model, so clearing the
      // component here does not interleave with that write.
      synchronized (state.lock)
      {
        state.component = null;
      }
    }

    // dispose reports failure through the returned Status instead of throwing, and only a non-OK
    // code is logged.
    Status grr = componentToDispose.dispose();

    if (Status.Code.OK != grr.getCode())
    {
      StatusProtoBuilder errorBuilder = (StatusProtoBuilder) StatusProto.DEFAULT_INSTANCE.newBuilderForType();

      int code = grr.getCode().value();
      errorBuilder.ensureMutable();
      StatusProto errorStatus = (StatusProto)errorBuilder.instance();
      errorStatus.bitField |= 1;
      errorStatus.code = code;

      String statusDescription = grr.getDescription();
      // An empty description is left out of the ErrorStatus.
      if ((statusDescription != null) && (!statusDescription.isEmpty()))
      {
        String description = grr.getDescription();
        errorBuilder.ensureMutable();
        errorStatus = (StatusProto)errorBuilder.instance();

        if (description == null) {
          throw new NullPointerException();
        }
        errorStatus.bitField |= 2;
        errorStatus.description = description;
      }

      ConversionContext session = this.session;
      ElementHost host = this.elementContext;

      ElementsErrorBuilder eventBuilder = (ElementsErrorBuilder) ElementsError.DEFAULT_INSTANCE.newBuilderForType();
      LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;

      eventBuilder.ensureMutable();
      ElementsError event = (ElementsError) eventBuilder.instance();
      event.logType = logType.value;
      event.bitField |= 2;

      eventBuilder.ensureMutable();
      event = (ElementsError) eventBuilder.instance();
      StatusProto errorStatus2 = (StatusProto)errorBuilder.build();

      if (errorStatus2 == null) {
        throw new NullPointerException();
      }
      event.status = errorStatus2;
      event.bitField |= 64;

      ElementsError event3 = (ElementsError)eventBuilder.build();
      Throwable exception = grr.getCause();

      // The log carries the session and the status cause, which can be null.
      host.logger.logFailure(event3, session, exception, "Error disposing Component.");
    }
  }

  public ComponentDisposer2(ElementHost elementContext, Component component, ElementState debugState, ConversionContext session)
  {
    this.elementContext = elementContext;
    this.component = component;
    this.debugState = debugState;
    this.session = session;
  }
}
