/*
 * Decides how a failed watch stream recovers and returns a new observable for each error. The
 * primary state's experiments choose between resume mode, which re-emits the error or
 * re-subscribes through the source observable, and the fallback-request path. The fallback state's
 * experiments separately decide whether cancellations are re-emitted. On the fallback path the
 * error is logged and the tick recorded, then a playback future is built and adapted into an
 * observable.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;

import java.util.concurrent.CancellationException;

public final class WatchErrorHandler implements Function2 {
   public final PlaybackLoader config;
   public final SourceObservable observable;
   public final PlaybackStartDescriptor startDescriptor;
   public final PlaybackSettings session;
   public final ValueFunction fallbackFunction;
   public final Runnable tickRunnable;
   public final ValueFunction fallbackStreamFunction;

   public WatchErrorHandler(PlaybackLoader config, SourceObservable observable, PlaybackStartDescriptor startDescriptor, PlaybackSettings session, ValueFunction fallbackFunction, Runnable tickRunnable, ValueFunction fallbackStreamFunction) {
      this.config = config;
      this.observable = observable;
      this.startDescriptor = startDescriptor;
      this.session = session;
      this.fallbackFunction = fallbackFunction;
      this.tickRunnable = tickRunnable;
      this.fallbackStreamFunction = fallbackStreamFunction;
   }

   @Override
   public final Object apply(Object input) {
      PlaybackLoader factory = this.config;
      PlayerRequestFactory requestFactory = factory.requestFactory;
      FlagReader primaryState = requestFactory.primaryFlags;
      int errorCode = primaryState.index;
      // The getClass() calls below act as null checks, so a null error fails with
      // NullPointerException before any stream is built.
      Throwable error = (Throwable)input;
      if(errorCode + 160 >= 0) {
         boolean enabled = FlagRegistry.state.enabled;
      }

      FlagState flags = FlagRegistry.state;
      boolean enabled = flags.enabled;
      ExperimentValues experiments = primaryState.experimentValues;
      // Flag 45531571 resumes the stream from the observable instead of the fallback request.
      boolean resumeFromObservable = false;
      if(experiments != null) {
         ExperimentConfig experimentConfig;
         // With no cached config, this blocks until the config source emits its first value, using
         // the default config for a null value. The same blocking lookup is repeated below for
         // each flag that is checked.
         if(experiments.experimentConfig == null) {
            ProtoSource configSource = experiments.configSource;
            Object defaultConfig = ExperimentConfig.DEFAULT_INSTANCE;
            BlockingObserver observer = new BlockingFirstObserver();
            configSource.subscribe(observer);
            Object first = observer.blockingGet();
            experimentConfig = (ExperimentConfig)(first != null ? first : defaultConfig);
         } else {
            experimentConfig = experiments.experimentConfig;
         }

         FlagConfig flagConfig = experimentConfig.flagConfig;
         if(flagConfig == null) {
            flagConfig = FlagConfig.DEFAULT_INSTANCE;
         }

         flagConfig.getClass();
         FlagValue flag = (FlagValue)Collections.unmodifiableMap(flagConfig.flags).get(45531571L);
         // Only a value of case 1 is used, and it can switch resume mode on or off. With no
         // experiment values at all, resume mode stays off.
         if(flag != null && flag.valueCase == 1) {
            resumeFromObservable = (Boolean)flag.value;
         }
      }

      if(resumeFromObservable) {
         errorCode += 392;
         if(errorCode >= 0) {
            boolean recheck = flags.enabled;
         }

         boolean recheck = flags.enabled;
         ExperimentConfig experimentConfig;
         // experiments cannot be null here, because resumeFromObservable is only set inside the
         // non-null branch above. The config is looked up again rather than reused.
         if(experiments.experimentConfig == null) {
            ProtoSource configSource = experiments.configSource;
            Object defaultConfig = ExperimentConfig.DEFAULT_INSTANCE;
            BlockingObserver observer = new BlockingFirstObserver();
            configSource.subscribe(observer);
            Object first = observer.blockingGet();
            experimentConfig = (ExperimentConfig)(first != null ? first : defaultConfig);
         } else {
            experimentConfig = experiments.experimentConfig;
         }

         FlagConfig flagConfig = experimentConfig.flagConfig;
         if(flagConfig == null) {
            flagConfig = FlagConfig.DEFAULT_INSTANCE;
         }

         flagConfig.getClass();
         // Without flag 45860661 the error is passed on unchanged.
         FlagValue flag = (FlagValue)Collections.unmodifiableMap(flagConfig.flags).get(45860661L);
         if(flag == null || flag.valueCase != 1 || !(Boolean)flag.value) {
            // Returns a stream that fails at once with the original error, so the caller sees the
            // same failure and no recovery. The cancellation check and both recovery paths below
            // are skipped.
            error.getClass();
            ErrorSupplier errorSupplier = new ErrorSupplier(error);
            ErrorSource errorSource = new ErrorSource(errorSupplier);
            Function3 observableHook = RxHooks.observableAssemblyHook;
            return errorSource;
         }
      }

      // From here on, the fallback state supplies the experiments, so the cancellation flag is
      // read from a different config than the two flags above.
      FlagReader fallbackState = requestFactory.secondaryFlags;
      if(fallbackState.index + 16 >= 0) {
         boolean fallbackEnabled = flags.enabled;
      }

      boolean fallbackEnabled = flags.enabled;
      ExperimentValues fallbackExperiments = fallbackState.experimentValues;
      ProtoSource result;
      skipCancellation: {
         if(fallbackExperiments != null) {
            ExperimentConfig experimentConfig;
            if(fallbackExperiments.experimentConfig == null) {
               ProtoSource configSource = fallbackExperiments.configSource;
               Object defaultConfig = ExperimentConfig.DEFAULT_INSTANCE;
               BlockingObserver observer = new BlockingFirstObserver();
               configSource.subscribe(observer);
               Object first = observer.blockingGet();
               experimentConfig = (ExperimentConfig)(first != null ? first : defaultConfig);
            } else {
               experimentConfig = fallbackExperiments.experimentConfig;
            }

            FlagConfig flagConfig = experimentConfig.flagConfig;
            if(flagConfig == null) {
               flagConfig = FlagConfig.DEFAULT_INSTANCE;
            }

            flagConfig.getClass();
            // With flag 45371561 set, cancellations also go to the fallback.
            FlagValue flag = (FlagValue)Collections.unmodifiableMap(flagConfig.flags).get(45371561L);
            if(flag != null && flag.valueCase == 1 && (Boolean)flag.value) {
               break skipCancellation;
            }
         }

         // A cancellation is re-emitted as a failing stream; the error is not turned into a
         // cancelled future as WatchErrorRecovery does.
         if(error instanceof CancellationException) {
            error.getClass();
            ErrorSupplier errorSupplier = new ErrorSupplier(error);
            result = new ErrorSource(errorSupplier);
            Function3 observableHook = RxHooks.observableAssemblyHook;
            return result;
         }
      }

      Runnable runnable = this.tickRunnable;
      PlaybackSettings settings = this.session;
      PlaybackStartDescriptor descriptor = this.startDescriptor;
      SourceObservable source = this.observable;
      // In resume mode, the source observable is combined with a supplier of the wrapped error,
      // and its player response is flat-mapped through PlaybackDescriptorFunction, which records
      // the tick when it runs. This path writes no error log.
      if(resumeFromObservable) {
         ValueFunction fallback = this.fallbackFunction;
         error.getClass();
         ErrorSupplier errorSupplier = new ErrorSupplier(error);
         ErrorSource errorWrapper = new ErrorSource(errorSupplier);
         Function3 wrapHook = RxHooks.singleAssemblyHook;
         ErrorSupplier wrapperSupplier = new ErrorSupplier(errorWrapper);
         ObservableFallback resumed = new ObservableFallback(source, wrapperSupplier);
         Function3 resumeHook = RxHooks.singleAssemblyHook;
         PlaybackDescriptorFunction descriptorFunction = new PlaybackDescriptorFunction(runnable, fallback, descriptor, settings);
         FlatMappedObservable flatMapped = new FlatMappedObservable(resumed, descriptorFunction);
         Function3 observableHook = RxHooks.observableAssemblyHook;
         result = flatMapped;
      } else {
         // An UnsupportedOperationException is left out of the error log, but the tick is still
         // recorded and the fallback still runs.
         if(!(error instanceof UnsupportedOperationException)) {
            ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.player, "Error performing streaming watch.", error);
         }

         TickLoggingRunnable tickLogging = (TickLoggingRunnable)runnable;
         TickLogger logger = tickLogging.tickLogger;
         String tickName = tickLogging.tickName;
         if(logger != null) {
            logger.logTick(tickName);
         }

         ValueFunction streamFunction = this.fallbackStreamFunction;
         // When the descriptor has no video id, a SubscribeFunction first resolves one from the
         // source observable and then loads playback. Otherwise the fallback stream function is
         // applied directly. Both receive a PlaybackRequest of the descriptor and settings;
         // SubscribeFunction only casts it.
         ListenableFuture future = (ListenableFuture)(TextUtils.isEmpty(descriptor.a.videoId) ? new SubscribeFunction(factory, source, descriptor, streamFunction, settings) : streamFunction).apply(new PlayerRequestArgs(descriptor, settings));
         // The playback future is adapted into an observable so that this branch returns the same
         // stream type as the others.
         FutureSingleSource holder = new FutureSingleSource(future);
         SingleFromSource adapter = new SingleFromSource(holder);
         Function3 adapterHook = RxHooks.singleAssemblyHook;
         result = new SingleToObservable(adapter);
         Function3 observableHook = RxHooks.observableAssemblyHook;
      }

      return result;
   }
}
