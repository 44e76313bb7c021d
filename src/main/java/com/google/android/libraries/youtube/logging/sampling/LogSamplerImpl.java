/*
 * Decides whether log events are sampled by handing the decision to native code, and reports
 * coordinated-sampling triggers. The constructor subscribes a SamplingCallback bound to this
 * sampler to the client component's source stream through a SamplingOperator, so the source's
 * emissions reach the sampler from construction on. Both shouldCollect methods shift the event
 * code down by one before the native call and wrap the returned int array in a SamplingDecision.
 * triggerCoordination asks native code to trigger and, only on success, records a ClearcutSampling
 * message through one of the ErrorLogger's two paths.
 */
package com.google.android.libraries.youtube.logging.sampling;

import dalvik.annotation.optimization.FastNative;

import unnamed.ClearcutSampling;
import unnamed.ClearcutSamplingBuilder;
import unnamed.ClientComponent;
import unnamed.ErrorLogger;
import unnamed.ErrorReporter;
import unnamed.ErrorHandlerHolder;
import unnamed.EventDispatcher;
import unnamed.Function3;
import unnamed.ImageLogEvent;
import unnamed.LoadEvent;
import unnamed.ImageLogEventBuilder;
import unnamed.LogEventType;
import unnamed.LogSampler;
import unnamed.RxPlugins;
import unnamed.SamplingCallback;
import unnamed.SamplingObserver;
import unnamed.SamplingDecision;
import unnamed.SamplingOperator;
import unnamed.SourceObservable;
import unnamed.SubscriberWrapper;
import unnamed.SubscriptionObserver;
import unnamed.ObservableSubscribe;

public final class LogSamplerImpl implements LogSampler {
   private final ErrorLogger logger;
   /**
    * Volatile, so a write made on one thread is visible to readers on other threads.
    */
   public volatile boolean coordinated = false;

   public LogSamplerImpl(ClientComponent module, ErrorLogger logger) {
      this.logger = logger;
      SourceObservable source = module.source();
      SamplingOperator operator = new SamplingOperator();
      ObservableSubscribe subscribe = new ObservableSubscribe(source, operator);
      Function3 hook = RxPlugins.defaultHook;
      SamplingCallback callback = new SamplingCallback(this);
      SamplingObserver observer = new SamplingObserver();
      SubscriberWrapper wrapper = new SubscriberWrapper(callback, observer);
      ErrorHandlerHolder errorHandler = RxPlugins.errorHandler;
      // A NullPointerException from subscribe propagates unchanged. Any other throwable is
      // reported through ErrorReporter and rethrown inside a NullPointerException that keeps the
      // original as its cause, so callers only ever see an NPE.
      try {
         subscribe.source.subscribe(new SubscriptionObserver(wrapper, subscribe.operator));
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         ErrorReporter.report(e);
         NullPointerException wrapped = new NullPointerException("subscribeActual failed");
         wrapped.initCause(e);
         throw wrapped;
      }
   }

   @Override
   public final SamplingDecision shouldCollect(int eventCode) {
      // For example, eventCode 5 reaches native code as 4.
      int[] result = nativeShouldCollect(eventCode - 1);
      return SamplingDecision.of(result);
   }

   @Override
   public final SamplingDecision shouldCollectWithSeed(int eventCode, long seed) {
      int[] result = nativeShouldCollectWithSeed(eventCode - 1, seed);
      return SamplingDecision.of(result);
   }

   @Override
   public final void triggerCoordination() {
      // Passes event type 2 to native code; only a true result records the trigger, whose
      // triggerType is also set to 2.
      if (nativeTriggerCoordination(2)) {
         ClearcutSamplingBuilder builder = (ClearcutSamplingBuilder)ClearcutSampling.DEFAULT_INSTANCE.newBuilderForType();
         // copyOnWrite makes the builder own its instance before fields are written to it
         // directly.
         builder.ensureMutable();
         ClearcutSampling instance = (ClearcutSampling)builder.instance();
         instance.triggerType = 2;
         // Bit 1 of presentFields marks triggerType as set; without it, the field would read as
         // unset.
         instance.presentFields |= 1;
         LoadEvent load;
         // When the logger is enabled, the trigger goes out as a COORDINATED_SAMPLING_TRIGGERED
         // event stamped with the sink's current time. Otherwise it becomes the payload of an
         // ImageLogEvent with event code 532 that is logged directly.
         if (this.logger.enabled) {
            load = this.logger.createEvent(builder, LogEventType.COORDINATED_SAMPLING_TRIGGERED);
            EventDispatcher sink = load.context.dispatcher;
            load.timestamp = sink.currentTimestamp();
            sink.dispatch(load);
         } else {
            ImageLogEventBuilder requestBuilder = (ImageLogEventBuilder)ImageLogEvent.DEFAULT_INSTANCE.newBuilderForType();
            requestBuilder.ensureMutable();
            ImageLogEvent instance1 = (ImageLogEvent)requestBuilder.instance();
            ClearcutSampling payload = (ClearcutSampling)builder.build();
            // getClass() acts as a null check and throws before a null payload can be stored.
            payload.getClass();
            instance1.payload = payload;
            instance1.payloadCase = 532;
            this.logger.log((ImageLogEvent)requestBuilder.build());
         }
      }
   }

   public static native void configureLogSampler(byte[] config);

   @FastNative
   private static native void nativeDisableCoordination(int eventType);

   @FastNative
   private static native int[] nativeShouldCollect(int eventType);

   @FastNative
   private static native int[] nativeShouldCollectWithSeed(int eventType, long seed);

   @FastNative
   private static native boolean nativeTriggerCoordination(int eventType);
}
