/*
 * Reacts to each update of a Component by materializing it, decoding the resulting element bytes
 * into an ElementModelSnapshot and emitting a RenderResult through an Rx emitter.
 * componentDidUpdate starts with sink.beginResolve and ends with sink.endResolve, called through
 * finishResolve in a finally block, so the end call also runs on early returns and exceptions.
 * When debugging is enabled, a timeline is created and two events go to the debugger client, each
 * stamped with wall-clock time: a template-resolve event and a closing timeline event.
 * Materialization failures go to the emitter as errors. lastMaterializationNumber, guarded by the
 * observer's own monitor, keeps stale or repeated results from being emitted.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.Component;
import com.google.android.libraries.elements.interfaces.ComponentObserver;
import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.android.libraries.elements.interfaces.LegacyMaterializationResult;
import com.google.android.libraries.elements.interfaces.MaterializationResult;
import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;
import io.grpc.StatusException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

final class TemplateResolveObserver extends ComponentObserver {

   /**
    * Highest materialization number emitted so far; starting at 0 means a result needs a number of
    * at least 1 to be emitted; read and written only inside synchronized (this).
    */
   int lastMaterializationNumber;

   public final RenderSink sink;

   public final Component component;

   public final ConversionContext viewContext;

   /**
    * Must be an RxObservableCreateEmitter; every delivery first checks that it is not disposed.
    */
   public final RxEmitter disposableRef;

   /**
    * May be null; tracking is then skipped and the RenderResult carries a null state.
    */
   public final ElementState elementState;

   public final ElementDebugSettings flags;

   /**
    * Must be a ForwardingFactory whose ComponentProvider is set whenever a debugger client is
    * needed, otherwise IllegalStateException is thrown.
    */
   public final Provider debuggerProvider;

   /**
    * When true, materializeWithResult is used and its MaterializationResult is kept; when false,
    * the legacy materialize call is used.
    */
   public final boolean materializeInline;

   /**
    * Used in the debugger's template-resolve message; when a timeline exists, a null name throws
    * NullPointerException at its getClass check.
    */
   public final String templateName;

   public final BufferCodec modelRegistry;

   public final RenderContext tracker;

   public TemplateResolveObserver(
           RenderSink sink,
           Component component,
           ConversionContext viewContext,
           RxEmitter disposableRef,
           ElementState elementState,
           ElementDebugSettings flags,
           Provider debuggerProvider,
           boolean materializeInline,
           String templateName,
           BufferCodec modelRegistry,
           RenderContext tracker) {
      this.lastMaterializationNumber = 0;
      this.sink = sink;
      this.component = component;
      this.viewContext = viewContext;
      this.disposableRef = disposableRef;
      this.elementState = elementState;
      this.flags = flags;
      this.debuggerProvider = debuggerProvider;
      this.materializeInline = materializeInline;
      this.templateName = templateName;
      this.modelRegistry = modelRegistry;
      this.tracker = tracker;
   }

   // Ends the resolve and, when a timeline is active, sends its event to the debugger.
   public final void finishResolve(RenderSink renderSink, TimelineDescriptor timelineDescriptor, Component component, ElementModelSnapshot modelSnapshot, ConversionContext viewContext) {
      renderSink.endResolve();
      if (timelineDescriptor != null) {
         // Presence bit 1 marks the timeline and bit 2 the latest model, which is set only when a
         // model could be built.
         TimelineMessageBuilder timelineMessage = (TimelineMessageBuilder) TimelineMessage.DEFAULT_INSTANCE.newBuilderForType();
         timelineMessage.ensureMutable();
         TimelineMessage message = (TimelineMessage) timelineMessage.instance();
         message.timeline = timelineDescriptor;
         message.presenceBits |= 1;
         // snapshot is null when materialization failed or threw before decoding, so no latest
         // model is attached then.
         if (modelSnapshot != null) {
            // Null model bytes fall back to ModelBuffer.EMPTY instead of being wrapped;
            // viewContext must be a ConversionContextImpl here.
            byte[] modelBytes = component.debugLatestModel();
            LatestModel model = TimelineUtils.buildLatestModel(modelSnapshot,
                    modelBytes == null ? ModelBuffer.EMPTY : new ModelBuffer(ByteBuffer.wrap(modelBytes)),
                    component.latestSubscriptionConfig(), ((ConversionContextImpl) viewContext).debugOptions, modelRegistry);
            if (model != null) {
               timelineMessage.ensureMutable();
               TimelineMessage modelMessage = (TimelineMessage) timelineMessage.instance();
               modelMessage.latestModel = model;
               modelMessage.presenceBits |= 2;
            }
         }
         ComponentProvider provider = ((ForwardingFactory) debuggerProvider).a;
         if (provider == null) {
            throw new IllegalStateException();
         }
         DebuggerClient client = (DebuggerClient) provider.get();
         DebugEventBuilder builder = (DebugEventBuilder) DebugEvent.DEFAULT_INSTANCE.newBuilderForType();
         int unusedVersion = TimelineUtils.TIMELINE_VERSION;
         // Splits wall time into seconds and nanos; 5123 ms gives 5 seconds and a remainder of
         // 123, stored as 123000000 nanos.
         long currentTimeMillis = System.currentTimeMillis();
         long seconds = currentTimeMillis / 1000L;
         long millis = currentTimeMillis % 1000L;
         EventTimeBuilder timestampBuilder = (EventTimeBuilder) EventTime.DEFAULT_INSTANCE.newBuilderForType();
         timestampBuilder.ensureMutable();
         ((EventTime) timestampBuilder.instance()).seconds = seconds;
         timestampBuilder.ensureMutable();
         ((EventTime) timestampBuilder.instance()).nanos = (int) millis * 1000000;
         EventTime timestamp = (EventTime) timestampBuilder.build();
         builder.ensureMutable();
         DebugEvent timedEvent = (DebugEvent) builder.instance();
         timestamp.getClass();
         timedEvent.timestamp = timestamp;
         timedEvent.presenceBits |= 1;
         builder.ensureMutable();
         DebugEvent payloadEvent = (DebugEvent) builder.instance();
         TimelineMessage builtMessage = (TimelineMessage) timelineMessage.build();
         builtMessage.getClass();
         payloadEvent.payload = builtMessage;
         // Case 3 marks a timeline payload, while componentDidUpdate uses case 2 for its
         // template-resolve payload.
         payloadEvent.payloadCase = 3;
         client.sendTimelineEvent(((DebugEvent) builder.build()).toByteArray());
      }
   }

   /**
    * Each call materializes the component once and returns Status.OK on success, even when the
    * result is dropped as stale. On failure it reports the MaterializationException to the emitter
    * and returns the status built from it.
    */
   @Override
   public final Status componentDidUpdate(
           Component component) {
      TimelineDescriptor timeline;
      // The timeline exists only in debug mode; a null timeline suppresses both debugger events.
      if (this.flags.isDebugEnabled()) {
         ComponentProvider provider = ((ForwardingFactory) debuggerProvider).a;
         if (provider == null) {
            throw new IllegalStateException();
         }
         timeline = TimelineUtils.createTimeline((DebuggerClient) provider.get(), this.viewContext);
      } else {
         timeline = null;
      }
      String templateName = this.templateName;
      String sectionName = "templateResolve:".concat(String.valueOf(templateName));
      if (sectionName.length() > 127) {
         sectionName.substring(0, 127);
      }
      ElementModelSnapshot snapshot = null;
      int materializationNumber;
      RenderResult element;
      try {
         sink.beginResolve();
         if (timeline != null) {
            TemplateResolveMessageBuilder templateResolve = (TemplateResolveMessageBuilder) TemplateResolveMessage.DEFAULT_INSTANCE.newBuilderForType();
            templateResolve.ensureMutable();
            TemplateResolveMessage timelineMessage = (TemplateResolveMessage) templateResolve.instance();
            timelineMessage.timeline = timeline;
            // Bit 1 marks the timeline and bit 2 the template name.
            timelineMessage.presenceBits |= 1;
            templateResolve.ensureMutable();
            TemplateResolveMessage namedMessage = (TemplateResolveMessage) templateResolve.instance();
            templateName.getClass();
            namedMessage.presenceBits |= 2;
            namedMessage.templateName = templateName;
            TemplateResolveMessage templateResolveMessage = (TemplateResolveMessage) templateResolve.build();
            ComponentProvider provider = ((ForwardingFactory) debuggerProvider).a;
            if (provider == null) {
               throw new IllegalStateException();
            }
            DebuggerClient client = (DebuggerClient) provider.get();
            DebugEventBuilder builder = (DebugEventBuilder) DebugEvent.DEFAULT_INSTANCE.newBuilderForType();
            int unusedVersion = TimelineUtils.TIMELINE_VERSION;
            long currentTimeMillis = System.currentTimeMillis();
            long seconds = currentTimeMillis / 1000L;
            // The largest possible remainder, 999, gives 999000000 nanos, which still fits an int.
            int millis = (int) (currentTimeMillis % 1000L);
            EventTimeBuilder timestampBuilder = (EventTimeBuilder) EventTime.DEFAULT_INSTANCE.newBuilderForType();
            timestampBuilder.ensureMutable();
            ((EventTime) timestampBuilder.instance()).seconds = seconds;
            timestampBuilder.ensureMutable();
            ((EventTime) timestampBuilder.instance()).nanos = millis * 1000000;
            EventTime timestamp = (EventTime) timestampBuilder.build();
            builder.ensureMutable();
            DebugEvent timedEvent = (DebugEvent) builder.instance();
            timestamp.getClass();
            timedEvent.timestamp = timestamp;
            timedEvent.presenceBits |= 1;
            builder.ensureMutable();
            DebugEvent payloadEvent = (DebugEvent) builder.instance();
            templateResolveMessage.getClass();
            payloadEvent.payload = templateResolveMessage;
            payloadEvent.payloadCase = 2;
            client.sendTimelineEvent(((DebugEvent) builder.build()).toByteArray());
         }
         MaterializationResult result;
         boolean materializeInline = this.materializeInline;
         Component observed = this.component;
         // The legacy path takes the materialization number and element bytes from a
         // LegacyMaterializationResult and leaves result null in the RenderResult.
         if (!materializeInline) {
            StatusOr or = observed.materialize(true);
            LegacyMaterializationResult value = (LegacyMaterializationResult) or.value;
            if (value == null) {
               String message = StatusText.describe(or.status, "Error materializing SharedComponentType: ");
               StatusException cause = or.status.asException();
               MaterializationException error = new MaterializationException(message, cause);
               RxEmitter emitter = this.disposableRef;
               // The error reaches the emitter only if it is not yet disposed. RxDisposableHelper.b runs in the
               // finally block even if delivery throws.
               if ((RxDisposable) ((RxObservableCreateEmitter) emitter).get() != RxDisposableHelper.DISPOSED) {
                  try {
                     ((RxObservableCreateEmitter) emitter).a.a(error);
                  } finally {
                     RxDisposableHelper.b((AtomicReference) emitter);
                  }
               }
               // Returning here skips the emission below; the finally block still ends the
               // resolve, with a null snapshot.
               return Status.fromThrowable(error);
            }
            materializationNumber = value.getMaterializationNumber();
            ByteBuffer buffer = ByteBuffer.wrap(value.getElement());
            FbsElement fbsElement = new FbsElement();
            // Byte order must be set before getInt, because the leading little-endian int is the
            // root table's offset from the buffer position; position 0 with a leading 16 puts the
            // table at byte 16.
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            fbsElement.initTable(buffer.getInt(buffer.position()) + buffer.position(), buffer);
            snapshot = new ElementModelSnapshot(fbsElement);
            result = null;
         } else {
            StatusOr or = observed.materializeWithResult(true);
            // Failure is judged by hasValue here; a present result that is null or has size 0 is
            // rejected separately below with its own message.
            if (!or.hasValue) {
               String message = StatusText.describe(or.status, "Error materializing SharedComponentType: ");
               StatusException cause = or.status.asException();
               MaterializationException error = new MaterializationException(message, cause);
               RxEmitter emitter = this.disposableRef;
               // This is the same guarded delivery as the legacy branch: the error goes only to a
               // live emitter, and the method still returns the failure status.
               if ((RxDisposable) ((RxObservableCreateEmitter) emitter).get() != RxDisposableHelper.DISPOSED) {
                  try {
                     ((RxObservableCreateEmitter) emitter).a.a(error);
                  } finally {
                     RxDisposableHelper.b((AtomicReference) emitter);
                  }
               }
               return Status.fromThrowable(error);
            }
            result = (MaterializationResult) or.value;
            if (result == null || result.size() == 0L) {
               MaterializationException error = new MaterializationException("Error materializing SharedComponentType: No FBS result.");
               RxEmitter emitter = this.disposableRef;
               if ((RxDisposable) ((RxObservableCreateEmitter) emitter).get() != RxDisposableHelper.DISPOSED) {
                  try {
                     ((RxObservableCreateEmitter) emitter).a.a(error);
                  } finally {
                     RxDisposableHelper.b((AtomicReference) emitter);
                  }
               }
               return Status.fromThrowable(error);
            }
            // Unlike the legacy path, the result object itself is kept and passed into the
            // RenderResult.
            materializationNumber = result.materializationNumber();
            ByteBuffer buffer = ByteBuffer.wrap(result.getElement());
            FbsElement fbsElement = new FbsElement();
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            fbsElement.initTable(buffer.getInt(buffer.position()) + buffer.position(), buffer);
            snapshot = new ElementModelSnapshot(fbsElement);
         }
         ElementState state = this.elementState;
         // Tracking stores the latest debug model on the ElementState under its lock; it is
         // skipped when there is no state or when buildLatestModel returns null.
         if (this.flags.isTrackingEnabled() && state != null) {
            byte[] modelBytes = observed.debugLatestModel();
            LatestModel model = TimelineUtils.buildLatestModel(snapshot,
                    modelBytes == null ? ModelBuffer.EMPTY : new ModelBuffer(ByteBuffer.wrap(modelBytes)),
                    observed.latestSubscriptionConfig(), state.debugContext, modelRegistry);
            if (model != null) {
               Object lock = state.lock;
               synchronized (lock) {
                  state.debugModel = model;
               }
            }
         }
         element = new RenderResult(snapshot, result, state, null);
      } finally {
         // Runs on success, early return or exception, and uses the component and context fields
         // rather than the component passed to this method.
         finishResolve(sink, timeline, this.component, snapshot, this.viewContext);
      }
      // Only newer materializations are emitted.
      synchronized (this) {
         // With lastMaterializationNumber at 5, an update numbered 5 or lower is dropped, while 6
         // is stored, counted in tracker.materializationCount and emitted; the count rises even if
         // the emitter is already disposed.
         if (materializationNumber > this.lastMaterializationNumber) {
            this.lastMaterializationNumber = materializationNumber;
            tracker.materializationCount.incrementAndGet();
            RxEmitter emitter = this.disposableRef;
            if ((RxDisposable) ((RxObservableCreateEmitter) emitter).get() != RxDisposableHelper.DISPOSED) {
               ((RxObservableCreateEmitter) emitter).a.b(element);
            }
         }
      }
      return Status.OK;
   }
}
