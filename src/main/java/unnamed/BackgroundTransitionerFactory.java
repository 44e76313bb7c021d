/*
 * Builds a new BackgroundTransitioner from seventeen providers each time get is called. Some
 * dependencies are resolved at once with get, others are passed through as providers, and two are
 * wrapped by ProviderHelper.lazy. This method therefore decides what is created now and what is created later.
 * The serviceProvider holder must already have its delegate set, otherwise construction fails with
 * IllegalStateException.
 */
package unnamed;

import android.content.Context;

import java.util.Optional;

import java.util.concurrent.Executor;

public final class BackgroundTransitionerFactory implements Factory {
   private final ComponentProvider appComponentHolder;
   private final ComponentProvider playerController;
   private final ComponentProvider connectivity;
   private final ComponentProvider flagsHolder;
   private final ComponentProvider playerHolder;
   private final ComponentProvider serviceProvider;
   private final ComponentProvider playerConfig;
   private final ComponentProvider serviceConnectionListener;
   private final ComponentProvider experimentValues;
   private final ComponentProvider backgroundControllerProvider;
   private final ComponentProvider playerStateProvider;
   private final ComponentProvider playbackTimeoutsProvider;
   private final ComponentProvider optionalHolder;
   private final ComponentProvider sessionProvider;
   private final ComponentProvider taskRunnerProvider;
   private final ComponentProvider executorProvider;
   private final ComponentProvider playerObserverProvider;

   /**
    * Stores each provider without resolving it; nothing is created until get runs.
    */
   public BackgroundTransitionerFactory(ComponentProvider appComponentHolder, ComponentProvider playerController, ComponentProvider connectivity, ComponentProvider flagsHolder, ComponentProvider playerHolder, ComponentProvider serviceProvider, ComponentProvider playerConfig, ComponentProvider serviceConnectionListener, ComponentProvider experimentValues, ComponentProvider backgroundControllerProvider, ComponentProvider playerStateProvider, ComponentProvider playbackTimeoutsProvider, ComponentProvider optionalHolder, ComponentProvider sessionProvider, ComponentProvider taskRunnerProvider, ComponentProvider executorProvider, ComponentProvider playerObserverProvider) {
      this.appComponentHolder = appComponentHolder;
      this.playerController = playerController;
      this.connectivity = connectivity;
      this.flagsHolder = flagsHolder;
      this.playerHolder = playerHolder;
      this.serviceProvider = serviceProvider;
      this.playerConfig = playerConfig;
      this.serviceConnectionListener = serviceConnectionListener;
      this.experimentValues = experimentValues;
      this.backgroundControllerProvider = backgroundControllerProvider;
      this.playerStateProvider = playerStateProvider;
      this.playbackTimeoutsProvider = playbackTimeoutsProvider;
      this.optionalHolder = optionalHolder;
      this.sessionProvider = sessionProvider;
      this.taskRunnerProvider = taskRunnerProvider;
      this.executorProvider = executorProvider;
      this.playerObserverProvider = playerObserverProvider;
   }

   @Override
   public final Object get() {
      // The context is read through the app component holder's nested fields rather than from a
      // get call.
      Context context = ((ApplicationContextFactory) this.appComponentHolder).a.a;
      PlayerStateModel playerEvents = (PlayerStateModel) this.connectivity.get();
      ComponentProvider delegate = ((ForwardingFactory) this.serviceProvider).a;
      if (delegate == null) {
         throw new IllegalStateException();
      }

      // playerHolder, flagsHolder and playerController are passed to the transitioner as
      // providers, not as resolved values.
      ComponentProvider playerHolder = this.playerHolder;
      ComponentProvider flagsHolder = this.flagsHolder;
      ComponentProvider playerController = this.playerController;
      ConnectivityMonitor settings = (ConnectivityMonitor) delegate.get();
      ForegroundServiceTracker stateStore = (ForegroundServiceTracker) this.playerConfig.get();
      VideoStateHolder connectionListener = (VideoStateHolder) this.serviceConnectionListener.get();
      ExperimentValues values = (ExperimentValues) this.experimentValues.get();
      ComponentProvider backgroundControllerProvider = this.backgroundControllerProvider;
      ComponentProvider playerStateProvider = this.playerStateProvider;
      ComponentProvider playbackTimeoutsProvider = this.playbackTimeoutsProvider;
      // Both providers are wrapped by ProviderHelper.lazy instead of being resolved here.
      ElementsTransformer backgroundController = ProviderHelper.lazy(backgroundControllerProvider);
      ElementsTransformer playerState = ProviderHelper.lazy(playerStateProvider);
      FlagsHolder featureFlags = (FlagsHolder) playbackTimeoutsProvider.get();
      Optional options = (Optional) ((FixedInstanceFactory) ((ForwardingFactory) this.optionalHolder).a).b;
      PlayerOptions defaultOptions = PlayerOptions.DEFAULT;
      // builder.build() runs on every call, even when the optional holds a value, because orElse
      // takes an argument that is already built.
      PlayerOptionsBuilder builder = new PlayerOptionsBuilder();
      builder.fieldMask = 16383;
      ((PlayerOptions) options.orElse(builder.build())).getClass();
      ViewModelHolder session = (ViewModelHolder) this.sessionProvider.get();
      ComponentProvider taskRunnerProvider = this.taskRunnerProvider;
      ComponentProvider executorProvider = this.executorProvider;
      FlagsSource taskRunner = (FlagsSource) taskRunnerProvider.get();
      Executor executor = (Executor) executorProvider.get();
      ComponentProvider playerObserverProvider = this.playerObserverProvider;
      // The argument order must match the BackgroundTransitioner constructor. Several arguments
      // share the ComponentProvider provider type, so swapping them would still compile.
      return new BackgroundTransitioner(context, playerController, playerEvents, flagsHolder, playerHolder, settings, stateStore, connectionListener, values, backgroundController, playerState, featureFlags, session, taskRunner, executor, playerObserverProvider);
   }
}
