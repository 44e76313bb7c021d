/*
 * Creates a Component for a hybrid element when the subscription starts, materializes it once, and
 * emits the render result through the emitter behind the DisposableRef. Component state comes from
 * the ComponentStateStore in the host registry, keyed by the session's cookieHelper, and is saved
 * back if it is non-empty. A ComponentObserver links the component, render sink, emitter and debug
 * state. The render sink and, when debugging is on, a debugger timeline event are prepared before
 * materialization. The native upb result is wrapped into a MaterializedContainer. Failures go to
 * the emitter's consumer and are logged. Last, the emitter's disposable is replaced with a
 * ComponentDisposer2 that owns the component.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.interfaces.Component;
import com.google.android.libraries.elements.interfaces.ComponentConfig;
import com.google.android.libraries.elements.interfaces.ComponentSharedResources;
import com.google.android.libraries.elements.interfaces.ComponentState;
import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.android.libraries.elements.interfaces.HybridElement;
import com.google.android.libraries.elements.interfaces.MaterializationResult;
import com.google.android.libraries.elements.interfaces.SubscriptionProcessorResolver;
import com.google.android.libraries.elements.interfaces.SubscriptionResources;
import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;
import io.grpc.StatusException;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ComponentSubscriber
    implements Subscriber
{
  /**
   * Host that supplies feature flags, shared resources, config, the auth checks that gate tracking
   * and debugging, and the logger used for failures.
   */
  public final ElementHost elementContext;

  /**
   * Its registry is searched for a ComponentStateStore; a null registry means no state is loaded
   * or saved.
   */
  public final RenderContext componentHost;

  /**
   * Cast to ConversionContextImpl only when a state store exists, so its cookieHelper can key the saved
   * component state.
   */
  public final ConversionContext session;

  public final HybridElement hybridElement;

  public final SubscriptionProcessorResolver processorResolver;

  public final SubscriptionResources subscriptionResources;

  public final String elementId;

  /**
   * Receives the template URI before the observer is built; the observer resets it just before
   * materializing.
   */
  public final RenderSink tracker;

  /**
   * Runs synchronously on the caller's thread. Errors from creating or materializing the component
   * are delivered through the emitter instead of being thrown. Creation failure returns early,
   * without installing a disposer.
   */
  @Override
  public final void subscribe(DisposableRef disposableRef) {
    ElementState elementState;
    ComponentStateStore componentStateStore;
    ComponentState componentState;
    Component component;
    ComponentObserver observer;
    TemplatePath descriptor;
    String templateUri;
    RenderSink renderSink;
    StatusOr componentResult;
    ServiceRegistry registry = this.componentHost.registry;
    // A null registry or a missing store leaves componentState null, so the component is created
    // without state and nothing is saved later.
    componentStateStore = (ComponentStateStore) (registry == null ? null : registry.instances.get(ComponentStateStore.class));
    if (componentStateStore != null) {
      // On a store miss a fresh state is built from the feature flags, so whenever a store exists
      // the component receives non-null state.
      componentState = componentStateStore.load(((ConversionContextImpl)(this.session)).stateKey);

      if (componentState == null) {
        componentState = ComponentState.create(this.elementContext.featureFlagsProvider);
      }
    } else {
      componentState = null;
    }
    try {
      componentResult = Component.createWithElement(
        this.hybridElement,
        this.processorResolver,
        (ComponentSharedResources) this.elementContext.sharedResourcesProvider.get(),
        this.elementContext.config,
        componentState,
        this.subscriptionResources);
      Object value = componentResult.value;

      // A StatusOr with no value carries the failure status, which is wrapped as the exception's
      // cause.
      if (value == null) {
        throw new MaterializationException(
          "Error creating Component",
          new StatusCause(componentResult.status, null));
      }
      component = (Component) value;
    }
    catch (MaterializationException error) {
      // If the emitter is still live, the error goes to its consumer, and the reference is
      // released even if fail throws. If the emitter is already disposed, the error goes to
      // ErrorReporter instead.
      if ((Disposable) ((EmitterRef) disposableRef).get() != DisposableState.DISPOSED) {
        try {
          ((EmitterRef) disposableRef).consumer.fail(error);
        }
        finally {
          DisposableState.release((AtomicReference) disposableRef);
        }
      } else {
        ErrorReporter.report(error);
      }
      return;
    }

    // Only non-empty state is written, so a fresh, untouched state never reaches the store.
    if (componentStateStore != null && componentState != null && !componentState.isEmpty())
    {
      componentStateStore.save(((ConversionContextImpl)(this.session)).stateKey, componentState);
    }

    // With tracking off, elementState stays null, which later skips the debug model update and
    // gives the disposer no state to clear.
    if (this.elementContext.authServiceProvider.isTrackingEnabled()) {
      elementState = new ElementState(this.elementId, component);
    }
    else {
      elementState = null;
    }

    renderSink = this.tracker;
    templateUri = component.getTemplateUri();
    renderSink.setTemplateUri(templateUri);

    // A null or empty URI is skipped; any other URI is appended with "|" passed as the separator.
    if (!TextUtils.isEmpty(templateUri))
    {
      this.session.appendText(templateUri, "|");
    }

    // The observer holds the emitter reference, the render sink, the template path and
    // lastMaterialization used by the rest of this method.
    observer = new ComponentObserver(this.elementContext, this.session, renderSink, templateUri, component, disposableRef, elementState, this.componentHost);

    component.setObserver(observer);
    ElementHost elementHost = observer.elementHost;
    if (elementHost.authServiceProvider.isDebugEnabled())
    {
      javax.inject.Provider debuggerProvider;
      // Debugging enabled without a debugger provider throws IllegalStateException, which escapes
      // subscribe before materialization starts.
      if ((debuggerProvider = ((ProviderHolder) elementHost.providerHolder).provider) == null) {
        throw new IllegalStateException();
      }
      DebuggerClient client = (DebuggerClient) (debuggerProvider.get());
      // A non-null descriptor both triggers the timeline event below and is passed to
      // onMaterialized.
      descriptor = TimelineUtils.createDescriptor(client, observer.templatePath);
    } else {
      descriptor = null;
    }

    // Every path below assigns its own status; only the successful one leaves OK.
    Status status = Status.OK;

    MaterializedContainer container = null;

    RenderResult result = null;

    int materializationNumber = 0;

    // The finally block calls onMaterialized on every exit from this block, including failures.
    // The container stays null unless wrapping the native result succeeded.
    try {
      observer.renderSink.reset();

      if (descriptor != null) {
        // Tell the attached debugger which template is being materialized.
        DescriptorBuilder builder = (DescriptorBuilder) Descriptor.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        Descriptor descriptor1 = (Descriptor) builder.instance();
        descriptor1.descriptor_ = descriptor;
        descriptor1.bitField0_ |= 0x1;

        builder.ensureMutable();
        descriptor1 = (Descriptor) builder.instance();

        // A null template URI throws NullPointerException here, before materialization;
        // onMaterialized still runs through the finally block.
        String string = observer.templateUri;
        if (string == null) {
          throw new NullPointerException();
        }
        descriptor1.bitField0_ |= 0x2;
        descriptor1.templateName_ = string;

        Descriptor builtDescriptor = (Descriptor) builder.build();

        javax.inject.Provider client2;
        if ((client2 = ((ProviderHolder) elementHost.providerHolder).provider) == null)
          throw new IllegalStateException();
        DebuggerClient client = (DebuggerClient)(client2.get());

        TimelineEventBuilder event3 = (TimelineEventBuilder) TimelineEvent.DEFAULT_INSTANCE.newBuilderForType();

        int readable = TimelineUtils.VERSION;

        long currentTimeMillis = System.currentTimeMillis();
        // Splits wall-clock milliseconds into seconds plus nanos. For example, 1234567 ms gives
        // seconds 1234 and a remainder of 567, stored as 567000000 nanos.
        long seconds = currentTimeMillis / 1000L;
        int millis = (int) (currentTimeMillis % 1000L);
        EventTimeBuilder timestampBuilder = (EventTimeBuilder) EventTime.DEFAULT_INSTANCE.newBuilderForType();
        timestampBuilder.ensureMutable();
        ((EventTime) timestampBuilder.instance()).seconds = seconds;
        timestampBuilder.ensureMutable();
        ((EventTime) timestampBuilder.instance()).nanos = millis * 1000000;
        EventTime timestamp = (EventTime) timestampBuilder.build();

        event3.ensureMutable();
        TimelineEvent event = (TimelineEvent) event3.instance();
        if (timestamp == null) {
          throw new NullPointerException();
        }
        event.timestamp_ = timestamp;
        event.bitField0_ |= 0x1;

        event3.ensureMutable();
        event = (TimelineEvent) event3.instance();

        if (builtDescriptor == null) {
          throw new NullPointerException();
        }
        event.event_ = builtDescriptor;
        event.eventCase_ = 2;

        byte[] arg2 = (((TimelineEvent)event3.build()).toByteArray());
        // The debugger receives the event serialized as bytes.
        client.sendTimelineEvent(arg2);
      }

      // The true argument is passed as is. hasValue false means only the status is meaningful;
      // hasValue true with a null value is handled as a separate error.
      StatusOr materializationResults = observer.component.materializeWithResult(true);
      if (materializationResults.hasValue) {
        MaterializationResult materializationResult = (MaterializationResult) materializationResults.value;
        if ((materializationResult) == null) {
          MaterializationException error = new MaterializationException("Error materializing ComponentType: No materialization result.");

          if ((Disposable) ((EmitterRef) observer.disposableRef).get() != DisposableState.DISPOSED) {
            try { ((EmitterRef) observer.disposableRef).consumer.fail(error); }
            finally { DisposableState.release((AtomicReference) observer.disposableRef); }
          }

          status = Status.fromThrowable(error);
        }
        else {
          observer.renderSink.setWasm(materializationResult.isWasm());

          // Kept for the ordering check after the finally block; it stays 0 on every failure path,
          // where result is null anyway.
          materializationNumber = materializationResult.materializationNumber();

          try
          {
            // A null arena is turned into a MaterializationException so it takes the same failure
            // path as the other wrap errors.
            UpbArena arena = UpbArena.a(materializationResult.getArenaHandle());

            if (arena == null) {
              throw new MaterializationException("Error getting container from materialization result: Failed to wrap UpbArena handle");
            }

            // Wraps the native upb pointer as a MiniTables.MESSAGE message tied to the arena; the
            // container reads from this message.
            UpbMessage upbMessage = new UpbMessage(materializationResult.getNativeUpb(), MiniTables.MESSAGE, arena);

            container = new MaterializedContainer(upbMessage);
          }
          catch (MaterializationException error) {
            container = null;
            if ((Disposable) ((EmitterRef) observer.disposableRef).get() != DisposableState.DISPOSED) {
              try { ((EmitterRef) observer.disposableRef).consumer.fail(error); }
              finally { DisposableState.release((AtomicReference) observer.disposableRef); }
            }

            status = Status.fromThrowable(error);
          }

          // A container is only present when wrapping the materialization result succeeded.
          if (container != null) {
            ElementHost host = observer.elementHost;
            Component observedComponent = observer.component;
            ElementState debugState = observer.elementState;
            // The debug model is built only when tracking is on and elementState exists; a
            // component with no latest model uses ModelBuffer.EMPTY.
            if (host.authServiceProvider.isTrackingEnabled() && debugState != null) {
              byte[] latestModel = observedComponent.debugLatestModel();
              DebugModel debugModel = TimelineUtils.buildDebugModel(container,
                  latestModel == null ? ModelBuffer.EMPTY : new ModelBuffer(ByteBuffer.wrap(latestModel)),
                  observedComponent.latestSubscriptionConfig(), debugState.debugContext, host.debugConfig);
              if (debugModel != null) {
                // Written under the state's lock, which the disposer also takes when it clears the
                // component.
                synchronized (debugState.lock) {
                  debugState.debugModel = debugModel;
                }
              }
            }

            ComponentConfig config = observer.elementHost.config;
            String versionedTemplateUri;
            // If version maps are disabled or the URI is empty, the RenderResult carries a null
            // versioned URI.
            if (!config.getEnableVersionMaps()
                || TextUtils.isEmpty(versionedTemplateUri = observer.component.getTemplateUri())) {
              versionedTemplateUri = null;
            }
            result = new RenderResult(container, materializationResult, observer.elementState, versionedTemplateUri);
          }
        }
      } else {
        // The message names the template path, defaulting to "unknown path", and keeps the status
        // exception as the cause.
        String describedComponent = observer.templatePath.describe("unknown path");

        String loggableError = LogHelper.format(materializationResults.status, describedComponent, "Error materializing ComponentType for template ", " with status ");
        StatusException cause = materializationResults.status.asException();
        MaterializationException error = new MaterializationException(loggableError, cause);

        if ((Disposable) ((EmitterRef) observer.disposableRef).get() != DisposableState.DISPOSED) {
          try { ((EmitterRef) observer.disposableRef).consumer.fail(error); }
          finally { DisposableState.release((AtomicReference) observer.disposableRef); }
        }

        status = Status.fromThrowable(error);
      }
    }
    finally {
      observer.elementHost.onMaterialized(observer.renderSink, descriptor, observer.component, container, observer.templatePath);
    }

    if (result != null) {
      // Locking the observer makes the check-and-update of lastMaterialization atomic with
      // emission. For example, with lastMaterialization 3, number 4 is emitted and stored, while a
      // later 3 or 4 is dropped.
      synchronized (observer) {
        // Only a newer materialization than the last delivered one is emitted.
        if (materializationNumber > observer.lastMaterialization) {
          observer.lastMaterialization = materializationNumber;
          // The count grows even if the emitter was disposed in the meantime and nothing is
          // delivered.
          observer.renderContext.materializationCount.incrementAndGet();
          DisposableRef ref = observer.disposableRef;
          if ((Disposable) ((EmitterRef) ref).get() != DisposableState.DISPOSED) {
            ((EmitterRef) ref).consumer.onResult(result);
          }
        }
      }
    }

    // Any non-OK status from the paths above is also logged as an internal error event with its
    // code, an optional description and its cause.
    if (Status.Code.OK != status.getCode()) {
      StatusProtoBuilder errorBuilder = (StatusProtoBuilder) StatusProto.DEFAULT_INSTANCE.newBuilderForType();

      int code = status.getCode().value();

      errorBuilder.ensureMutable();
      StatusProto errorStatus = (StatusProto)errorBuilder.instance();

      errorStatus.bitField |= 0x1;
      errorStatus.code = code;

      String statusDescription = status.getDescription();
      // The description is set only when non-empty, so a missing one leaves that field unset.
      if ((statusDescription != null) && (!statusDescription.isEmpty())) {
        String description = status.getDescription();

        errorBuilder.ensureMutable();
        errorStatus = (StatusProto)errorBuilder.instance();

        if (description == null) {
          throw new NullPointerException();
        }
        errorStatus.bitField |= 0x2;
        errorStatus.description = description;
      }

      ElementsErrorBuilder eventBuilder = (ElementsErrorBuilder) ElementsError.DEFAULT_INSTANCE.newBuilderForType();
      LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
      eventBuilder.ensureMutable();
      ElementsError event = (ElementsError) eventBuilder.instance();

      event.logType = logType.value;
      event.bitField |= 0x2;

      eventBuilder.ensureMutable();
      event = (ElementsError) eventBuilder.instance();

      StatusProto errorStatus2 = (StatusProto)errorBuilder.build();

      if (errorStatus2 == null) {
        throw new NullPointerException();
      }
      event.status = errorStatus2;
      event.bitField |= 0x40;

      ElementsError event2 = (ElementsError)eventBuilder.build();
      Throwable exception = status.getCause();

      this.elementContext.logger.logFailure(event2, this.session, exception, "componentDidUpdate error.");
    }

    // Runs after both success and materialization failure. From here the disposer owns the
    // component and disposes it when the subscription is disposed.
    ComponentDisposer2 disposer = new ComponentDisposer2(this.elementContext, component, elementState, this.session);
    DisposableWrapper disposable = new DisposableWrapper(disposer);
    DisposableState.replace((AtomicReference) disposableRef, disposable);
  }

  public ComponentSubscriber(ElementHost elementContext, RenderContext componentHost, ConversionContext session, HybridElement hybridElement, SubscriptionProcessorResolver processorResolver, SubscriptionResources subscriptionResources, String elementId, RenderSink tracker) {
    super();
    this.elementContext = elementContext;
    this.componentHost = componentHost;
    this.session = session;
    this.hybridElement = hybridElement;
    this.processorResolver = processorResolver;
    this.subscriptionResources = subscriptionResources;
    this.elementId = elementId;
    this.tracker = tracker;
  }
}
