/*
 * Runs one prefetch for a VideoPrefetchTask off the main thread. It first subscribes to the
 * player state so that a NEW state cancels the request. With a cache task and a set flag, it then
 * starts a warm playback through the playback controller and stops there. Otherwise it validates
 * the request, resolves the experiment config, ensures a playback nonce, optionally opens a QoE
 * session, and subscribes a chain that fetches the player response on the fetcher's executor.
 * Outcomes go to a PrefetchResponseListener when a cache task exists, and to the no-op listener
 * otherwise.
 */
package unnamed;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import java.util.Collections;

import java.util.Random;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class PrefetchTask implements Runnable {

  final VideoPrefetchTask request;

  public PrefetchTask(VideoPrefetchTask request) {
    this.request = request;
  }

  @Override public void run() {

    // Later steps block on blockingGet for the experiment config, so running on the main thread is
    // rejected before any work starts.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new IllegalStateException("In application's main thread");
    }

    VideoPrefetchTask request = this.request;
    // The request's timeSource field is used here as a ComponentImpl, whose player state holder
    // supplies the state stream.
    ComponentImpl collab2 = (ComponentImpl) request.timeSource;
    Source plses = ((PlayerStateHolder) collab2.playerStateProvider.get()).source;
    SourceBase er = new ObserveOnOperator(1).apply(plses);
    HookFunction stateAssemblyHook = RxPlugins.onSourceAssembly;
    // State events go to a PrefetchStateListener tagged "PPT", and any stream error is rethrown by
    // ErrorRethrower2.
    TaggedScheduler stateListener = new TaggedScheduler(
      new PrefetchStateListener(request.callbacks),
      "PPT"
    );
    ErrorRethrower2 errorRethrower = new ErrorRethrower2();
    CompletionAction emptyHandler = Consumers.emptyHandler;
    DisposableRef sub = new DisposableRef(stateListener,
        errorRethrower,
        emptyHandler);

    // Same subscribe guard as elsewhere: only a NullPointerException may leave, with other
    // non-fatal errors wrapped as its cause.
    try {
      SubscribeHookFunction subscribeHook = RxPlugins.onSourceSubscribe;
      ((Source) er).subscribeActual(sub);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      // Only a NullPointerException may leave a subscribe call.
      ErrorChecks.throwIfFatal(e);
      RxPlugins.onError(e);
      NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(e);
      throw npe;
    }
    // The subscriber is kept on the request, which is the only reference to it outside this
    // method.
    request.subscription = sub;

    // Starts as the no-op listener so the failure paths below can report states without a null
    // check.
    PlayerResponseListener responseListener = PrefetchSessionFactory.NO_OP;

    CacheDownloadTask cacheTask = request.listenerHolder;
    // Only with a cache task do responses reach PrefetchResponseListener and is the warm path
    // considered.
    if (cacheTask != null) {
      responseListener = new PrefetchResponseListener(this);

      ExperimentHolder collab = request.errorReporter.holder;
      if (collab.version + 4 >= 0) {
        boolean enabled = ExperimentFlags.prefetchFlags.enabled;
      }
      boolean enabled = ExperimentFlags.prefetchFlags.enabled;
      ExperimentConfigHolder configHolder = (ExperimentConfigHolder) collab.configHolder;
      // A null config holder skips the warm path; a config without a flag set uses
      // FlagSet.DEFAULT.
      if (configHolder != null) {
        FlagSet flagSet = configHolder.getConfig().flagSet;
        if (flagSet == null) {
          flagSet = FlagSet.DEFAULT;
        }
        FlagValue warmFlag = (FlagValue) Collections.unmodifiableMap(flagSet.values).get(45361125L);
        // The flag counts only when it holds a Boolean case (valueCase 1) whose value is true.
        if (warmFlag != null && warmFlag.valueCase == 1 && (Boolean) warmFlag.value) {
          ActionLogger u = request.playbackMonitor.start(LatencyAction.LATENCY_ACTION_WATCH);

          ClientActionInfoBuilder actionInfoBuilder = (ClientActionInfoBuilder) ClientActionInfo.DEFAULT.newBuilderForType();
          // copyOnWrite is called before each direct write to the builder's instance, including
          // after the nested timing is built, because the fields are set on that instance rather
          // than through setters.
          actionInfoBuilder.ensureMutable();
          ClientActionInfo actionInfo = (ClientActionInfo) actionInfoBuilder.instance();
          actionInfo.bitField0 |= 0x80;
          actionInfo.loadType = "warm";
          ClientTimingBuilder timingBuilder = (ClientTimingBuilder) ClientTiming.DEFAULT.newBuilderForType();
          timingBuilder.ensureMutable();
          ClientTiming timing = (ClientTiming) timingBuilder.instance();
          timing.kind = 12;
          timing.bitField0 |= 8;
          ClientTiming builtTiming = (ClientTiming) timingBuilder.build();
          actionInfoBuilder.ensureMutable();
          ClientActionInfo timedActionInfo = (ClientActionInfo) actionInfoBuilder.instance();
          timedActionInfo.clientTiming = builtTiming;
          timedActionInfo.bitField2 |= 8;
          u.logActionInfo((ClientActionInfo) actionInfoBuilder.build());

          PlaybackController2 mediaSource = request.playbackController;
          PlaybackRequestConfig startConfig = request.buildRequestConfig();
          PlaybackStartSettingsBuilder startSettings = PlaybackStartSettings.builder();
          startSettings.actionLogger = u;
          // Hands the request config and a start setting carrying the watch latency logger to the
          // playback controller, and returns without fetching a response.
          mediaSource.onStartRequested(startConfig, startSettings.build());

          return;
        }
      }
    }

    PrefetchSessionFactory sessionFactory = request.sessionFactory;
    // mute comes from isOffline and autoPlay from hasUnknownSize on the request.
    PlaybackStartRequest descriptorBuilder = new PlaybackStartRequest();
    descriptorBuilder.playerResponse = request.playerResponse;
    descriptorBuilder.mute = request.isOffline;
    descriptorBuilder.autoPlay = request.hasUnknownSize;
    PlaybackStartDescriptor prefetchPlaybackContextWrapper = descriptorBuilder.build();

    PlaybackRequestConfig prefetchPlaybackRequestConfig = request.buildRequestConfig();

    // Check for valid videoId
    if (TextUtils.isEmpty(prefetchPlaybackContextWrapper.a.videoId)) {
      new IllegalArgumentException("Unexpected empty videoId.");
      // An empty videoId is reported as state 4, which PrefetchResponseListener treats as
      // cancelled, and run stops.
      responseListener.onStateChanged(4);
      return;
    }

    PlaybackRequestConfigValue requestConfigValue = (PlaybackRequestConfigValue) prefetchPlaybackRequestConfig;
    // Loop mode 1 needs a positive priority; priority 0 or below is reported as state 4 in the
    // same way.
    if (requestConfigValue.loopMode == 1 && requestConfigValue.priority <= 0) {
      new IllegalArgumentException("Invalid prefetchPlaybackContextWrapper.");
      responseListener.onStateChanged(4);
      return;
    }

    ExperimentValues experimentValues = sessionFactory.experimentValues;
    ClientConfig te;
    // A cached config is used as is; otherwise the source is subscribed and this thread blocks for
    // its value, with a null value replaced by ClientConfig.DEFAULT.
    if (experimentValues.cached == null) {
      ProtoSource source = experimentValues.source;
      ClientConfig defaultConfig = ClientConfig.DEFAULT;
      BlockingValueObserver observer = new BlockingValueObserver();
      try {
        SubscribeHookFunction subscribeHook = RxPlugins.onOneShotSubscribe;
        source.subscribeActual(observer);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        ErrorChecks.throwIfFatal(e);
        RxPlugins.onError(e);
        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        npe.initCause(e);
        throw npe;
      }
      Object value = observer.blockingGet();
      te = value != null ? (ClientConfig) value : defaultConfig;
    } else {
      te = experimentValues.cached;
    }

    RetryConfig retry = te.retry;
    // A missing retry config reads as RetryConfig.DEFAULT; prefetchDisabled reports state 5 and
    // stops run.
    if ((retry == null ? RetryConfig.DEFAULT : retry).prefetchDisabled) {
      new IllegalStateException("Prefetch request are disabled.");
      responseListener.onStateChanged(5);
      return;
    }

    ExperimentFlags prefetchFlags = ExperimentFlags.prefetchFlags;
    boolean flagEnabled = prefetchFlags.enabled;
    FlagValue flagValue = FlagValue.DEFAULT;
    ClientConfig currentConfig;
    // The config is resolved again with the same cached-or-blocking rule.
    if (experimentValues.cached == null) {
      ProtoSource source = experimentValues.source;
      ClientConfig defaultConfig = ClientConfig.DEFAULT;
      BlockingValueObserver observer = new BlockingValueObserver();
      source.subscribe(observer);
      Object value = observer.blockingGet();
      currentConfig = value != null ? (ClientConfig) value : defaultConfig;
    } else {
      currentConfig = experimentValues.cached;
    }
    FlagSet flags;
    if (currentConfig != null) {
      flags = currentConfig.flagSet;
      if (flags == null) {
        flags = FlagSet.DEFAULT;
      }
    } else {
      flags = FlagSet.DEFAULT;
    }
    // The entry in the flag set replaces FlagValue.DEFAULT only when present.
    FlagValue overridden = (FlagValue) flags.values.get(45746187L);
    if (overridden != null) {
      flagValue = overridden;
    }
    if (flagValue.valueCase == 1 && (Boolean) flagValue.value) {
      boolean prefetchFlag = sessionFactory.prefetchFlag;
    }

    RandomSource collab1 = sessionFactory.randomSource;
    // A nonce is generated only when the descriptor has none: 12 random bytes become a
    // 16-character Base64 string, since 96 bits give exactly sixteen 6-bit characters with no
    // padding.
    if (prefetchPlaybackContextWrapper.c == null) {
      Provider randomProvider = collab1.generator.randomProvider;
      byte[] nonce = new byte[12];
      ((Random) randomProvider.get()).nextBytes(nonce);
      // 10 = Base64.URL_SAFE | Base64.NO_WRAP
      prefetchPlaybackContextWrapper.c = Base64.encodeToString(nonce, 10);
    }
    String playbackNonce = prefetchPlaybackContextWrapper.c;

    ExperimentHolder ppm = sessionFactory.experimentHolder.holder;
    if (ppm.version + 346 >= 0) {
      boolean enabled = prefetchFlags.enabled;
    }
    boolean enabled = prefetchFlags.enabled;
    ExperimentValues valueSource = (ExperimentValues) ppm.valueSource;

    QoeStatsSession qoe = null;
    // A QoE session is created only when a value source exists and its flag holds Boolean true;
    // otherwise qoe stays null for RetryOnError and PrefetchSubscriber.
    if (valueSource != null) {
      ClientConfig valueConfig;
      if (valueSource.cached == null) {
        ProtoSource source = valueSource.source;
        ClientConfig defaultConfig = ClientConfig.DEFAULT;
        BlockingValueObserver observer = new BlockingValueObserver();
        source.subscribe(observer);
        Object value = observer.blockingGet();
        valueConfig = value != null ? (ClientConfig) value : defaultConfig;
      } else {
        valueConfig = valueSource.cached;
      }
      FlagSet valueFlags = valueConfig.flagSet;
      if (valueFlags == null) {
        valueFlags = FlagSet.DEFAULT;
      }
      FlagValue qoeFlag = (FlagValue) Collections.unmodifiableMap(valueFlags.values).get(45792786L);
      if (qoeFlag != null && qoeFlag.valueCase == 1 && (Boolean) qoeFlag.value) {
        qoe = sessionFactory.qoeFactory.getOrCreateSession(
          playbackNonce,
          prefetchPlaybackContextWrapper.a.videoId,
          null,
          true,
          false
          );
      }
    }

    PlayerResponseFetcher fetcher = sessionFactory.offlineRequester;
    PlaybackContext playbackContext = prefetchPlaybackRequestConfig.playbackContext();
    ProtoSource req;
    // An empty videoId yields a source that fails with IllegalArgumentException instead of
    // fetching.
    if (TextUtils.isEmpty(prefetchPlaybackContextWrapper.a.videoId)) {
      IllegalArgumentException error = new IllegalArgumentException("Unexpected empty videoId.");
      ErrorSupplier errorSupplier = new ErrorSupplier(error);
      req = new ErrorSource(errorSupplier);
      HookFunction errorHook = RxPlugins.onOneShotAssembly;
    } else {
      // The fetch call is wrapped as a callable source, flat-mapped by PlayerResponseMapper with
      // the nonce, and subscribed on the fetcher's executor, so network work leaves this thread.
      PlayerFetchCallable fetchCall = new PlayerFetchCallable(fetcher, prefetchPlaybackContextWrapper, playbackContext);
      CallableSource callableSource = new CallableSource(fetchCall);
      HookFunction callableHook = RxPlugins.onCallableAssembly;
      FetchedResponseMapper mapper = new FetchedResponseMapper(fetcher, prefetchPlaybackContextWrapper, playbackNonce);
      FlatMappedObservable mapped = new FlatMappedObservable(callableSource, mapper);
      HookFunction mappedHook = RxPlugins.onOneShotAssembly;
      Executor fetchExecutor = fetcher.executor;
      HostContext defaultScheduler = Schedulers.computation;
      ExecutorTaskScheduler scheduler = new ExecutorTaskScheduler(fetchExecutor);
      req = new SubscribeOnOneShotSource(mapped, scheduler);
      HookFunction subscribeOnHook = RxPlugins.onOneShotAssembly;
    }

    // Success is reported through SuccessNotifier and errors through ErrorNotifier, both to the
    // same response listener; RetryOnError receives the possibly null QoE session.
    SuccessNotifier successNotifier = new SuccessNotifier(responseListener);
    DoOnSource doOnSource = new DoOnSource(req, successNotifier, emptyHandler);
    HookFunction doOnSourceHook = RxPlugins.onOneShotAssembly;
    ResponseErrorNotifier errorNotifier = new ResponseErrorNotifier(responseListener);
    Scheduler2 noopConsumer = Consumers.noopConsumer;
    DoOnEach doOnEach = new DoOnEach(doOnSource, noopConsumer, noopConsumer, errorNotifier);
    HookFunction doOnEachHook = RxPlugins.onOneShotAssembly;
    RetryOnError retryOnError = new RetryOnError(qoe);
    SubscribeSource subscribeSource = new SubscribeSource(doOnEach, retryOnError);
    HookFunction subscribeSourceHook = RxPlugins.onOneShotAssembly;

    PrefetchSubscriber prefetchSubscriber = new PrefetchSubscriber(
        qoe,
        playbackNonce,
        prefetchPlaybackContextWrapper,
        responseListener
        );
    CancelNotifier cancelNotifier = new CancelNotifier(responseListener);
    // PrefetchSubscriber takes the result, and CancelNotifier is passed as the second handler.
    DisposableRef subscriber = new DisposableRef(prefetchSubscriber, cancelNotifier, emptyHandler);
    // run returns once the subscription is made; the response then arrives on the fetcher's
    // executor.
    try {
      SubscribeHookFunction subscribeHook = RxPlugins.onOneShotSubscribe;
      CompletionAction action = subscribeSource.action;
      SubscribeSourceObserver observer = new SubscribeSourceObserver(subscriber, action);
      subscribeSource.source.subscribe(observer);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      ErrorChecks.throwIfFatal(e);
      RxPlugins.onError(e);
      NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(e);
      throw npe;
    }
  }
}
