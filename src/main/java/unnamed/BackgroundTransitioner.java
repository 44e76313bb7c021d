/*
 * Moves a player between foreground and background playback by binding, starting, foregrounding
 * and stopping BackgroundPlayerService and by telling a BackgroundController to show, hide or
 * refresh. An integer backgroundState drives the flow: 1 after construction, attachPlayer,
 * stopBackgroundPlayback and resetState; 2 after activateMediaSession; 3 when background was
 * requested in onForeground, or when onPlayerStateChanged defers while a video loads, which
 * onVideoLoaded later resolves. Most steps are first gated by remote boolean flags, each looked up
 * by a numeric key in a flag set. serviceConnected and foregroundPending are only read or written
 * while holding lock, while attachPlayer, onVideoLoaded and onPlayerStateChanged hold the instance
 * monitor instead.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.android.libraries.youtube.player.background.service.BackgroundPlayerService;

import java.util.Collections;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * All state is kept in instance fields and changed in place, so calls on one instance interact.
 * Some entry points hold the instance monitor and others do not; for example onForeground can run
 * startBackgroundPlayback on the executor.
 */
public final class BackgroundTransitioner
{
    /**
     * The value is passed unchanged to PlayabilityChecker.isPlayable. A value of 0 makes
     * onForeground and onPlayerStateChanged throw, and only 1 lets onPlayerStateChanged choose a
     * new action.
     */
    public int backgroundState;

    /**
     * A dedicated monitor that guards only serviceConnected and foregroundPending. It is separate
     * from the instance monitor, so code holding one does not block code that needs the other.
     */
    public final Object lock;

    public final Context context;
    public final PlayerStateModel playerController;
    public final Provider serviceProvider;
    public final ConnectivityMonitor connectivity;
    public final ExperimentValues playerConfig;
    public final ElementsTransformer backgroundControllerProvider;
    public final FlagsHolder flagsHolder;
    public final ServiceConnectionListener serviceConnectionListener;
    public final PlayerStateChecker playerStateListener;

    /**
     * A non-null get() is treated as "a player is present". Only then is the current video's
     * player response used. The same value is cast to BackgroundListener and told about background
     * changes.
     */
    public InstanceHolder playerHolder;
    public PlayerObserver playerObserver;
    /**
     * Set as soon as bindService is called and cleared only in stopService. It stops a second
     * bind, and it keeps stopService from unbinding a connection that was never bound, which the
     * platform rejects with an exception.
     */
    public boolean serviceBound;
    /**
     * bindBackgroundService shows the foreground notification only while this is true.
     * stopBackgroundPlayback clears it.
     */
    public boolean playerBackgrounded;
    /**
     * Set when a foreground start is put off until the service connects. attachPlayer, resetState
     * and stopService clear it, always while holding lock.
     */
    public boolean foregroundPending;
    /**
     * Read by the deferral check in bindBackgroundService and by the error reports, always while
     * holding lock. stopService resets it to false.
     */
    public boolean serviceConnected;

    private final Provider appContextProvider;
    private final Provider playbackMonitorProvider;
    private final ServiceConnection serviceConnection;
    private final VideoStateHolder videoStateHolder;
    private final ForegroundServiceTracker foregroundController;
    private final ElementsTransformer stateGuardProvider;
    private final ViewModelHolder viewModelHolder;
    private final Provider loggerProvider;
    private final FlagsSource flagsSource;
    private final Executor executor;
    /**
     * Makes onVideoLoaded call startService at most once per bind cycle. stopService clears it. If
     * startService throws, it stays false, so the next supported video load tries again.
     */
    private boolean startedService;

    /**
     * Keeps the collaborators and creates the listener and connection objects that point back at
     * this instance. Nothing is bound or started here, and backgroundState begins at 1.
     */
    public BackgroundTransitioner(
            Context context,
            Provider appContextProvider,
            PlayerStateModel playerController,
            Provider playbackMonitorProvider,
            Provider serviceProvider,
            ConnectivityMonitor connectivity,
            ForegroundServiceTracker foregroundController,
            VideoStateHolder videoStateHolder,
            ExperimentValues playerConfig,
            ElementsTransformer backgroundControllerProvider,
            ElementsTransformer stateGuardProvider,
            FlagsHolder flagsHolder,
            ViewModelHolder viewModelHolder,
            FlagsSource flagsSource,
            Executor executor,
            Provider loggerProvider)
    {
        this.lock = new Object();
        this.context = context;
        // getClass() is used as a null check. A null appContextProvider, playerController or
        // connectivity fails with NullPointerException here, at construction, rather than later in
        // a callback.
        appContextProvider.getClass();
        this.appContextProvider = appContextProvider;
        playerController.getClass();
        this.playerController = playerController;
        this.playbackMonitorProvider = playbackMonitorProvider;
        this.serviceProvider = serviceProvider;
        connectivity.getClass();
        this.connectivity = connectivity;
        this.videoStateHolder = videoStateHolder;
        this.playerConfig = playerConfig;
        this.foregroundController = foregroundController;
        this.backgroundControllerProvider = backgroundControllerProvider;
        this.stateGuardProvider = stateGuardProvider;
        this.flagsHolder = flagsHolder;
        // Both listener objects receive this instance, so they hold a reference to it for as long
        // as they live.
        this.serviceConnectionListener = new ServiceConnectionListener(this);
        this.playerStateListener = new PlayerStateChecker(this);
        this.viewModelHolder = viewModelHolder;
        this.flagsSource = flagsSource;
        this.executor = executor;
        this.playerHolder = new InstanceHolder();
        this.loggerProvider = loggerProvider;
        // Starting at 1 means the first onPlayerStateChanged call goes down the decision path.
        this.backgroundState = 1;
        this.serviceBound = false;
        this.serviceConnection = new BackgroundServiceConnection(this);
        this.startedService = false;
    }

    /**
     * Reports the message twice: first to the local player log under the BACKGROUND category, then
     * as a warning-level client error whose text is the message with a class-name prefix.
     */
    private void reportError(String message)
    {
        PlayerLog.log(LogCategory.BACKGROUND, "%s: %s", "BackgroundTransitioner", message);
        // A ProviderHolder2 with no delegate throws IllegalStateException. By then the message
        // has already been written to the local log.
        Provider2 target = ((ProviderHolder2) loggerProvider).delegate;
        if (target == null)
        {
            throw new IllegalStateException();
        }
        ClientErrorLogger logger = (ClientErrorLogger) target.get();
        // The error is classed as a player exception of the background-player-service type, at
        // warning level rather than error level.
        ClientErrorLoggable.Builder builder = ClientErrorLoggable.builder();
        builder.setCategory(ClientErrorCategory.EXCEPTION_CATEGORY_PLAYER);
        builder.setType(ExceptionType.EXCEPTION_TYPE_BACKGROUND_PLAYER_SERVICE);
        builder.setMessage("BackgroundTransitioner: ".concat(message));
        builder.setLevel(ClientErrorLevel.ERROR_LEVEL_WARNING);
        ClientErrorLoggable error = builder.build();
        logger.captureClientErrorLoggable(error);
    }

    /**
     * Hides the background controller, passing clearing through to hide. It does nothing when the
     * remote flag keyed 45853349 is true and the player is inline in a feed. It also does nothing
     * while connectivity reports no connection.
     */
    private void updateBackgroundState(boolean clearing)
    {
        ExperimentFlags flags = this.flagsHolder.flags;
        if (flags.seed + 508 >= 0)
        {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        // With no ExperimentValues at all, the flag gate is skipped and only the connectivity
        // check applies.
        ExperimentValues configHolder = flags.experimentValues;
        if (configHolder != null)
        {
            ClientConfig config;
            // A cached config is used directly. Otherwise the method subscribes to the config
            // stream and waits for its value, and a null value falls back to
            // ClientConfig.DEFAULT_INSTANCE.
            if (configHolder.cachedConfig == null)
            {
                // No cached config yet: wait for the pending one.
                ConfigStream configSingle = configHolder.configStream;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new BlockingValueObserver();
                // A NullPointerException from subscribe is rethrown unchanged. Any other Throwable
                // goes through the fatal check, is passed to the plugin error handler, and then
                // surfaces wrapped as the cause of a new NullPointerException.
                try
                {
                    SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                    configSingle.subscribe(observer);
                }
                catch (NullPointerException e)
                {
                    throw e;
                }
                catch (Throwable e)
                {
                    ReactiveExceptions.throwIfFatal(e);
                    ReactivePlugins.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                // The calling thread waits here for the subscribed value. If no config is cached
                // yet, this method can take as long as the stream does.
                Object value = observer.blockingGet();
                config = (ClientConfig) (value != null ? value : fallback);
            }
            else
            {
                config = configHolder.cachedConfig;
            }
            // A missing flag set is replaced by FlagSet.DEFAULT_INSTANCE, so the lookup below
            // never runs on null.
            FlagSet flagSet = config.flagSet;
            if (flagSet == null)
            {
                flagSet = FlagSet.DEFAULT_INSTANCE;
            }
            flagSet.getClass();
            // A flag counts as on only if the key is present, valueCase is 1 and the value is
            // Boolean true. A missing key, any other case or false all fall through to the normal
            // path.
            FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagSet.values).get(45853349L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value
                    && this.playerController.getViewMode() == PlayerViewMode.INLINE_IN_FEED)
            {
                return;
            }
        }

        // The hide happens only when connected. When offline, the controller keeps whatever it was
        // showing.
        if (this.connectivity.isConnected())
        {
            BackgroundController controller = (BackgroundController) this.backgroundControllerProvider.get();
            controller.hide(clearing);
        }
    }

    /**
     * Binds the service and may then show the foreground notification. Gates run in this order: an
     * inline-feed gate on flag 45639979 from flagsSource, then an offline gate on flag 45840961.
     * Next comes the bind, if not yet bound. Last comes the notification, which needs
     * shouldPlayInBackground, playerBackgrounded and backgroundRequested all true.
     */
    private void bindBackgroundService()
    {
        // This gate reads flagsSource, not flagsHolder. stopService checks the same key the same
        // way, so an inline player with this flag on neither binds nor unbinds.
        ExperimentFlags sourceFlags = this.flagsSource;
        if (sourceFlags.seed + 25 >= 0)
        {
            boolean loaded = Flags.state.loaded;
        }
        FlagValues flagsState = Flags.state;
        boolean loaded = flagsState.loaded;
        ConfigSource source = sourceFlags.source;
        if (source != null)
        {
            FlagSet flagSet = source.getConfig().playerFlagSet;
            if (flagSet == null)
            {
                flagSet = FlagSet.DEFAULT_INSTANCE;
            }
            flagSet.getClass();
            FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagSet.values).get(45639979L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value
                    && this.playerController.getViewMode() == PlayerViewMode.INLINE_IN_FEED)
            {
                return;
            }
        }

        // seed and flagsState are read once here and reused for the later checks in this method.
        ExperimentFlags flags = this.flagsHolder.flags;
        int seed = flags.seed;
        if (seed + 487 >= 0)
        {
            boolean flagsLoaded = flagsState.loaded;
        }
        boolean flagsLoaded = flagsState.loaded;
        ConfigSource configSource = flags.source;
        if (configSource != null)
        {
            FlagSet flagSet = configSource.getConfig().playerFlagSet;
            if (flagSet == null)
            {
                flagSet = FlagSet.DEFAULT_INSTANCE;
            }
            flagSet.getClass();
            FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagSet.values).get(45840961L);
            // With flag 45840961 on and no connection, the method returns before binding, so
            // serviceBound stays false.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && !this.connectivity.isConnected())
            {
                return;
            }
        }

        // Only a fresh bind runs the extra config check below. An already-bound instance goes
        // straight to the notification step.
        if (!this.serviceBound)
        {
            Context appContext = ((ApplicationContextProvider) this.appContextProvider).component.module.context;
            Intent intent = new Intent(appContext, BackgroundPlayerService.class);
            // Flag value 1 is Context.BIND_AUTO_CREATE, which creates the service if it is not
            // running. serviceBound is set at once, before any connection callback can arrive.
            this.context.bindService(intent, this.serviceConnection, 1);
            this.serviceBound = true;
            if (seed + 108 >= 0)
            {
                boolean bindLoaded = flagsState.loaded;
            }
            boolean bindLoaded = flagsState.loaded;
            // After a fresh bind, the method continues to the notification step only when
            // ExperimentValues exists and flag 45624102 is on. Otherwise it returns with the
            // service bound but no notification shown.
            ExperimentValues configHolder = flags.experimentValues;
            if (configHolder == null)
            {
                return;
            }
            ClientConfig config;
            if (configHolder.cachedConfig == null)
            {
                // No cached config yet: wait for the pending one.
                ConfigStream configSingle = configHolder.configStream;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new BlockingValueObserver();
                try
                {
                    SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                    configSingle.subscribe(observer);
                }
                catch (NullPointerException e)
                {
                    throw e;
                }
                catch (Throwable e)
                {
                    ReactiveExceptions.throwIfFatal(e);
                    ReactivePlugins.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object value = observer.blockingGet();
                config = (ClientConfig) (value != null ? value : fallback);
            }
            else
            {
                config = configHolder.cachedConfig;
            }
            FlagSet flagSet = config.flagSet;
            if (flagSet == null)
            {
                flagSet = FlagSet.DEFAULT_INSTANCE;
            }
            flagSet.getClass();
            FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagSet.values).get(45624102L);
            // For example, a missing flag, valueCase 2, or false each end the method right after
            // the bind.
            if (flag == null || flag.valueCase != 1 || !(Boolean) flag.value)
            {
                return;
            }
        }

        // All three conditions must hold. shouldPlayInBackground also consults the playability
        // checker and the view-model session.
        if (shouldPlayInBackground() && this.playerBackgrounded && this.playerController.backgroundRequested)
        {
            if (seed + 483 >= 0)
            {
                boolean pendingLoaded = flagsState.loaded;
            }
            boolean pendingLoaded = flagsState.loaded;
            // Defer the foreground start until the service has connected.
            deferCheck:
            {
                // Deferral applies only when flags 45838104 and 45858044 are both on. If either is
                // off, the notification is shown at once.
                if (configSource != null)
                {
                    FlagSet flagSet = configSource.getConfig().playerFlagSet;
                    if (flagSet == null)
                    {
                        flagSet = FlagSet.DEFAULT_INSTANCE;
                    }
                    flagSet.getClass();
                    FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagSet.values).get(45838104L);
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value)
                    {
                        seed += 522;
                        if (seed >= 0)
                        {
                            boolean strictLoaded = flagsState.loaded;
                        }
                        boolean strictLoaded = flagsState.loaded;
                        FlagSet strictFlagSet = configSource.getConfig().playerFlagSet;
                        if (strictFlagSet == null)
                        {
                            strictFlagSet = FlagSet.DEFAULT_INSTANCE;
                        }
                        strictFlagSet.getClass();
                        FlagValue strictFlag = (FlagValue) Collections.unmodifiableMap(strictFlagSet.values).get(45858044L);
                        if (strictFlag != null && strictFlag.valueCase == 1 && (Boolean) strictFlag.value)
                        {
                            // The read of serviceConnected and the write of foregroundPending
                            // happen while holding lock once. So no other code using lock can see
                            // serviceConnected false without foregroundPending already set.
                            Object lock = this.lock;
                            synchronized (lock)
                            {
                                if (this.serviceConnected)
                                {
                                    // Already connected means there is nothing to wait for.
                                    // Leaving the labeled block goes straight to showing the
                                    // notification.
                                    break deferCheck;
                                }
                                // Records that a foreground start is owed, then returns without
                                // calling showForegroundNotification.
                                this.foregroundPending = true;
                            }
                            LogCategory category = LogCategory.MEDIASESSION;
                            return;
                        }
                    }
                }
            }
            // Reached when no deferral applies or the service is already connected.
            this.showForegroundNotification();
        }
    }

    /**
     * Asks the platform to start BackgroundPlayerService as a foreground service. When flag
     * 45838104 is on, it also tells foregroundController that a start was requested, which
     * showForegroundNotification and stopService later check with isPending.
     */
    private void startForegroundService()
    {
        LogCategory category = LogCategory.MEDIASESSION;

        // On API level 31 and up, the platform can refuse a foreground-service start with
        // ForegroundServiceStartNotAllowedException. Only this branch catches it, and that
        // exception type exists only from that level.
        if (Build.VERSION.SDK_INT >= 31)
        {
            try
            {
                Context serviceContext = this.context;
                Context appContext = ((ApplicationContextProvider) this.appContextProvider).component.module.context;
                serviceContext.startForegroundService(new Intent(appContext, BackgroundPlayerService.class));
            }
            catch (ForegroundServiceStartNotAllowedException exception)
            {
                ((LogApi) PrimesLoggerHolder.singletonLogger.logEntry()
                        .with(LogKeys.CATEGORY, "YTPL.background")).withCause(exception)
                        .withInjectedLogSite("com/google/android/libraries/youtube/player/background/BackgroundTransitioner", "startForegroundPriorityBackgroundService", 827, "BackgroundTransitioner.java")
                        .log("%s: Failed to start foreground priority player Service due to Android S+ restrictions", "BackgroundTransitioner");

                // The report carries the exception itself as well as a fixed message and the
                // not-allowed exception type, at warning level.
                ClientErrorLoggable.Builder builder = ClientErrorLoggable.builder();
                builder.setCategory(ClientErrorCategory.EXCEPTION_CATEGORY_PLAYER);
                builder.setType(ExceptionType.EXCEPTION_TYPE_BACKGROUND_PLAYER_SERVICE_FGS_NOT_ALLOWED);
                builder.setMessage("Failed to start foreground priority player Service due to Android S+ restrictions");
                builder.setLevel(ClientErrorLevel.ERROR_LEVEL_WARNING);
                builder.setThrowableException(exception);
                ClientErrorLoggable loggable = builder.build();
                // A missing delegate throws IllegalStateException out of the catch block. The
                // refused start has already been written to the local log by then.
                Provider2 target = ((ProviderHolder2) this.loggerProvider).delegate;
                if (target == null)
                {
                    throw new IllegalStateException();
                }
                ((ClientErrorLogger) target.get()).captureClientErrorLoggable(loggable);
                // A refused start returns before onStartRequested, so the tracker is not told
                // about a start that never happened.
                return;
            }
        }
        else
        {
            // Below API level 31, an exception from startForegroundService is not caught here and
            // reaches the caller.
            Context serviceContext = this.context;
            Context appContext = ((ApplicationContextProvider) this.appContextProvider).component.module.context;
            serviceContext.startForegroundService(new Intent(appContext, BackgroundPlayerService.class));
        }

        // Runs only after a start call that did not throw.
        ExperimentFlags flags = this.flagsHolder.flags;
        if (flags.seed + 483 >= 0)
        {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource configSource = flags.source;
        if (configSource != null)
        {
            FlagSet flagSet = configSource.getConfig().playerFlagSet;
            if (flagSet == null)
            {
                flagSet = FlagSet.DEFAULT_INSTANCE;
            }
            flagSet.getClass();
            FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagSet.values).get(45838104L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value)
            {
                ForegroundServiceTracker controller = this.foregroundController;
                controller.onStartRequested();
            }
        }
    }

    /**
     * Sets backgroundState to 2 and tells listeners about the backgrounded layout. It then drops
     * the observed player and media items and broadcasts ClearPlaybackEvent. Finally it notifies
     * the held BackgroundListener with true.
     */
    private void activateMediaSession()
    {
        this.backgroundState = 2;
        PlayerStateModel controller = this.playerController;

        // The layout event is posted only on the false-to-true change, so calling this twice does
        // not post twice.
        if (!controller.backgrounded)
        {
            controller.backgrounded = true;
            PlaybackOptions playerSize = controller.getOptions();
            PlayerViewMode viewState = controller.getViewMode();
            PlayerViewMode miniplayerState;
            // fullscreen takes precedence over minimized. For example, fullscreen and minimized
            // both true gives FULLSCREEN, and both false gives DEFAULT.
            if (controller.fullscreen)
            {
                miniplayerState = PlayerViewMode.FULLSCREEN;
            }
            else if (controller.minimized)
            {
                miniplayerState = PlayerViewMode.MINIMIZED;
            }
            else
            {
                miniplayerState = PlayerViewMode.DEFAULT;
            }
            int width = playerSize.width;
            int height = playerSize.height;
            // streamActive is true only if a holder exists, its items are non-null and hasItems()
            // is true.
            MediaItemsHolder session = controller.mediaItems;
            boolean streamActive = false;
            if (session != null)
            {
                MediaItems stream = ((DefaultMediaItemsHolder) session).items;
                if (stream != null && stream.hasItems())
                {
                    streamActive = true;
                }
            }
            boolean extraFlag = controller.pauseOnLoad;
            String extraLabel = controller.playlistId;
            ViewModeChangedEvent state = new ViewModeChangedEvent(viewState, miniplayerState, width, height, streamActive, extraFlag, extraLabel);
            controller.eventHub.layoutEvents.post(state);

            controller.observable.notifyObservers();
        }

        // The player controller stops observing the previous player before the reference is
        // cleared, so the old player no longer calls it back.
        PlayerObservable oldPlayerController = controller.observedPlayer;
        if (oldPlayerController != null)
        {
            oldPlayerController.deleteObserver(controller);
        }
        controller.observedPlayer = null;
        PlayerObservable newPlayerController = controller.observedPlayer;
        if (newPlayerController != null)
        {
            newPlayerController.addObserver(controller);
        }
        // Clearing mediaItems before dispatching ClearPlaybackEvent means handlers of that event
        // already see no items.
        controller.mediaItems = null;
        controller.playbackServices.dispatcher.dispatch(ClearPlaybackEvent.INSTANCE);

        // true tells the listener the session is being cleared. attachPlayer passes false.
        BackgroundListener backgroundControllerHolder = (BackgroundListener) this.playerHolder.get();
        if (backgroundControllerHolder != null)
        {
            boolean clearSession = true;
            backgroundControllerHolder.onBackgroundChanged(clearSession);
        }
    }

    /**
     * Reattaches a player for foreground playback, holding the instance monitor. It moves the
     * player controller's observation to the given observable and puts the state back to 1 with
     * nothing pending. It clears the backgrounded layout if set, installs the event's session as
     * media items and refreshes. It then notifies the listener with false.
     */
    public synchronized void attachPlayer(PlaybackSessionSource event, PlayerObservable observable)
    {
        PlayerStateModel controller = this.playerController;

        // The controller is removed from the old observable before being added to the new one, so
        // it never observes both. Passing null leaves it observing nothing.
        PlayerObservable oldPlayerController = controller.observedPlayer;
        if (oldPlayerController != null)
        {
            oldPlayerController.deleteObserver(controller);
        }
        controller.observedPlayer = observable;
        PlayerObservable newPlayerController = controller.observedPlayer;
        if (newPlayerController != null)
        {
            newPlayerController.addObserver(controller);
        }

        // Clearing backgroundRequested means a later bindBackgroundService will not show the
        // notification until a new request arrives.
        this.playerController.backgroundRequested = false;
        this.backgroundState = 1;
        // foregroundPending shares lock with serviceConnected, so it is written while holding lock
        // even here, where the instance monitor is already held.
        synchronized (this.lock)
        {
            this.foregroundPending = false;
        }
        PlayerStateModel currentController = this.playerController;
        // This is the mirror of activateMediaSession: the layout event is posted only on the
        // true-to-false change.
        if (currentController.backgrounded)
        {
            currentController.backgrounded = false;
            PlaybackOptions playerSize = currentController.getOptions();
            PlayerViewMode viewState = currentController.getViewMode();
            PlayerViewMode miniplayerState;
            if (currentController.fullscreen)
            {
                miniplayerState = PlayerViewMode.FULLSCREEN;
            }
            else if (currentController.minimized)
            {
                miniplayerState = PlayerViewMode.MINIMIZED;
            }
            else
            {
                miniplayerState = PlayerViewMode.DEFAULT;
            }
            int width = playerSize.width;
            int height = playerSize.height;
            MediaItemsHolder session = currentController.mediaItems;
            boolean streamActive;
            MediaItems stream;
            if (session != null && (stream = ((DefaultMediaItemsHolder) session).items) != null && stream.hasItems())
            {
                streamActive = true;
            }
            else
            {
                streamActive = false;
            }
            boolean extraFlag = currentController.pauseOnLoad;
            String extraLabel = currentController.playlistId;
            ViewModeChangedEvent state = new ViewModeChangedEvent(viewState, miniplayerState, width, height, streamActive, extraFlag, extraLabel);
            currentController.eventHub.layoutEvents.post(state);

            currentController.observable.notifyObservers();
        }

        // event must be a SimplePlaybackSessionSource. Any other implementation fails here with
        // ClassCastException.
        currentController.mediaItems = ((SimplePlaybackSessionSource) event).session;
        currentController.refresh();

        // false tells the listener a session is attached again rather than cleared.
        BackgroundListener holderValue = (BackgroundListener) this.playerHolder.get();
        if (holderValue != null)
        {
            boolean clearSession = false;
            holderValue.onBackgroundChanged(clearSession);
        }
    }

    /**
     * Handles a loaded video's player response while holding the instance monitor. It resolves a
     * state of 3 and hides the controller for videos that do not support background play. For
     * supported videos it starts the service once, unless inline in a feed or blocked offline.
     */
    public void onVideoLoaded(PlayerResponseModel streams)
    {
        synchronized (this)
        {
            PlayerStateModel controller = this.playerController;
            // A suppressed player controller ignores loads completely, and state is not touched.
            if (controller.suppressed)
            {
                return;
            }
            // The result decides every branch below. An unsupported response never reaches the
            // service start.
            boolean supported = PlayerResponseUtils.supportsBackground(streams);
            LogCategory category = LogCategory.MEDIASESSION;
            // State 3 is resolved here. An unsupported video resets to 1 and hides. A supported
            // one activates, moving to 2, and then continues to the service start.
            if (this.backgroundState == 3)
            {
                if (!supported)
                {
                    this.resetState();
                    this.updateBackgroundState(false);
                    return;
                }
                this.activateMediaSession();
            }
            else if (!supported)
            {
                // In states other than 3, an unsupported video only hides the controller, and
                // backgroundState is left unchanged.
                this.updateBackgroundState(false);
                return;
            }

            // A player inline in a feed never starts the service from here.
            if (controller.getViewMode() != PlayerViewMode.INLINE_IN_FEED)
            {
                ExperimentFlags flags = this.flagsHolder.flags;
                if (flags.seed + 487 >= 0)
                {
                    boolean loaded = Flags.state.loaded;
                }
                boolean loaded = Flags.state.loaded;
                ConfigSource configSource = flags.source;
                if (configSource != null)
                {
                    FlagSet flagSet = configSource.getConfig().playerFlagSet;
                    if (flagSet == null)
                    {
                        flagSet = FlagSet.DEFAULT_INSTANCE;
                    }
                    flagSet.getClass();
                    FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagSet.values).get(45840961L);
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && !this.connectivity.isConnected())
                    {
                        return;
                    }
                }

                // Once startedService is true, later loads skip this step until stopService clears
                // it.
                if (!this.startedService)
                {
                    try
                    {
                        Context appContext = ((ApplicationContextProvider) this.appContextProvider).component.module.context;
                        Intent intent = new Intent(appContext, BackgroundPlayerService.class);
                        Context serviceContext = this.context;
                        String pkg = serviceContext.getPackageName();
                        // Setting the package makes the intent explicit to this app's own package,
                        // besides naming the component class.
                        intent.setPackage(pkg);
                        serviceContext.startService(intent);
                        this.startedService = true;
                        return;
                    }
                    catch (RuntimeException e)
                    {
                        // On failure only a local log is written and startedService stays false,
                        // so the next supported load tries again.
                        PlayerLog.log(LogCategory.BACKGROUND, "%s: Failed to start background player Service",
                                "BackgroundTransitioner");
                        return;
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless shouldPlayInBackground is true. Otherwise it binds, which may also show
     * the notification, and then asks the controller to refresh.
     */
    public void onResume()
    {
        boolean shouldPlay = shouldPlayInBackground();
        if (!shouldPlay)
        {
            return;
        }
        this.bindBackgroundService();

        ExperimentFlags flags = this.flagsHolder.flags;
        if (flags.seed + 313 >= 0)
        {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource configSource = flags.source;
        if (configSource != null)
        {
            FlagSet flagSet = configSource.getConfig().playerFlagSet;
            if (flagSet == null)
            {
                flagSet = FlagSet.DEFAULT_INSTANCE;
            }
            flagSet.getClass();
            // With flag 45740767 on, refreshImmediately is used. In every other case, including a
            // missing config source, the plain refresh runs.
            FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagSet.values).get(45740767L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value)
            {
                BackgroundController controller = (BackgroundController) this.backgroundControllerProvider.get();
                controller.refreshImmediately();
                return;
            }
        }
        BackgroundController controller = (BackgroundController) this.backgroundControllerProvider.get();
        controller.refresh();
    }

    /**
     * Marks a requested background transition as state 3, then runs startBackgroundPlayback either
     * on the executor or on the calling thread.
     */
    public void onForeground()
    {
        LogCategory category = LogCategory.MEDIASESSION;
        // State 0 is rejected here with a NullPointerException.
        if (this.backgroundState == 0)
        {
            throw null;
        }

        // Without a pending request the state stays as it was, but startBackgroundPlayback still
        // runs.
        if (this.playerController.backgroundRequested)
        {
            this.backgroundState = 3;
        }

        ExperimentFlags flags = this.flagsHolder.flags;
        if (flags.seed + 257 >= 0)
        {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource configSource = flags.source;
        if (configSource != null)
        {
            FlagSet flagSet = configSource.getConfig().playerFlagSet;
            if (flagSet == null)
            {
                flagSet = FlagSet.DEFAULT_INSTANCE;
            }
            flagSet.getClass();
            FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagSet.values).get(45717649L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value)
            {
                // On the executor, startBackgroundPlayback reads backgroundState and the flags
                // when the task runs, not when it was posted. Tracing.wrap carries the caller's
                // trace context to that run.
                this.executor.execute(Tracing.wrap(this::startBackgroundPlayback));
                return;
            }
        }
        this.startBackgroundPlayback();
    }

    /**
     * Returns true only if three things hold. The inline-feed gate on flag 45853349 must not
     * apply. The playability checker must accept the current response for the current state. A
     * view-model session must exist and be active.
     */
    public boolean shouldPlayInBackground()
    {
        ExperimentFlags flags = this.flagsHolder.flags;
        if (flags.seed + 508 >= 0)
        {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        // This is the same blocking config resolution and flag-45853349 check as in
        // updateBackgroundState and startBackgroundPlayback.
        ExperimentValues configHolder = flags.experimentValues;
        if (configHolder != null)
        {
            ClientConfig config;
            if (configHolder.cachedConfig == null)
            {
                // No cached config yet: wait for the pending one.
                ConfigStream configSingle = configHolder.configStream;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new BlockingValueObserver();
                try
                {
                    SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                    configSingle.subscribe(observer);
                }
                catch (NullPointerException e)
                {
                    throw e;
                }
                catch (Throwable e)
                {
                    ReactiveExceptions.throwIfFatal(e);
                    ReactivePlugins.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object value = observer.blockingGet();
                config = (ClientConfig) (value != null ? value : fallback);
            }
            else
            {
                config = configHolder.cachedConfig;
            }
            FlagSet flagSet = config.flagSet;
            if (flagSet == null)
            {
                flagSet = FlagSet.DEFAULT_INSTANCE;
            }
            flagSet.getClass();
            FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagSet.values).get(45853349L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value
                    && this.playerController.getViewMode() == PlayerViewMode.INLINE_IN_FEED)
            {
                LogCategory category = LogCategory.MEDIASESSION;
                return false;
            }
        }

        PlayabilityChecker transitioner = (PlayabilityChecker) this.stateGuardProvider.get();
        VideoPlayback activeViewState = this.videoStateHolder.current;
        // The response is used only while a player is held and a current video exists. Otherwise
        // null is passed, and the checker decides what null means.
        PlayerResponseModel stream = this.playerHolder.get() != null && activeViewState != null
                ? activeViewState.getPlayerResponse()
                : null;
        // The current backgroundState is passed, so the same video can get a different answer in
        // states 1, 2 and 3.
        boolean canProceed = transitioner.isPlayable(stream, this.backgroundState);
        SessionWrapper session = this.viewModelHolder.session;
        boolean videoReady = session != null && session.sessionHolder.isActive();

        // For example, a playable video with no view-model session still returns false.
        if (!canProceed || !videoReady)
        {
            LogCategory category = LogCategory.MEDIASESSION;
            return false;
        }

        return true;
    }

    /**
     * Records that background was requested and, only when the state is 1, picks one of four
     * actions from the load stage, connectivity and the current response. It holds the instance
     * monitor for the whole decision.
     */
    public void onPlayerStateChanged()
    {
        synchronized (this)
        {
            LogCategory category = LogCategory.MEDIASESSION;
            int playbackState = this.backgroundState;
            // State 0 makes this throw NullPointerException before anything changes.
            if (playbackState == 0)
            {
                throw null;
            }

            PlayerStateModel controller = this.playerController;
            // backgroundRequested is set even when the state is not 1 and no action is taken.
            controller.backgroundRequested = true;

            // result is 0 only for state 1. States 2 and 3 skip the decision and keep their state.
            int result = playbackState - 1;
            if (result == 0)
            {
                // A missing player, a missing monitor or a null stage leaves action at 4, which
                // clears the session.
                Object backgroundControllerHolder = this.playerHolder.get();
                // 1: wait in the pending state, 2: activate now, 3: leave as is, 4: clear the session
                int action = 4;
                decide:
                {
                    if (backgroundControllerHolder != null)
                    {
                        Provider monitorProvider = this.playbackMonitorProvider;
                        if (monitorProvider.get() != null)
                        {
                            VideoStage currentState = ((PlaybackMonitor) monitorProvider.get()).stage;
                            if (currentState != null)
                            {
                                VideoStateHolder stateHolder = this.videoStateHolder;
                                VideoPlayback backgroundStateHolder = stateHolder.current;
                                VideoStage loadingStage = VideoStage.VIDEO_LOADING;
                                // VIDEO_LOADING skips the stage loop and goes straight to the
                                // connectivity check.
                                if (currentState != loadingStage)
                                {
                                    // The only other stages that can reach the connectivity check
                                    // are VIDEO_PLAYBACK_LOADED and VIDEO_WATCH_LOADED.
                                    VideoStage[] loadedStages = new VideoStage[2];
                                    VideoStage playbackLoaded = VideoStage.VIDEO_PLAYBACK_LOADED;
                                    int index = 0;
                                    loadedStages[0] = playbackLoaded;
                                    loadedStages[1] = VideoStage.VIDEO_WATCH_LOADED;
                                    // An unmatched stage runs the index to 2 and leaves with
                                    // action 4. A matched stage whose current video exists but is
                                    // not ready breaks the loop and goes on. A matched stage with
                                    // a ready or absent video leaves with action 4.
                                    while (true)
                                    {
                                        if (index >= 2)
                                        {
                                            break decide;
                                        }
                                        if (currentState == loadedStages[index])
                                        {
                                            if (backgroundStateHolder != null && !backgroundStateHolder.isReady())
                                            {
                                                break;
                                            }
                                            break decide;
                                        }
                                        index++;
                                    }
                                }
                                // Offline, every path keeps action 4.
                                if (this.connectivity.isConnected())
                                {
                                    // For example, VIDEO_LOADING while connected gives action 1:
                                    // the state becomes 3 and onVideoLoaded resolves it once the
                                    // video loads.
                                    if (monitorProvider.get() != null && ((PlaybackMonitor) monitorProvider.get()).stage == loadingStage)
                                    {
                                        action = 1;
                                    }
                                    else
                                    {
                                        VideoPlayback backgroundState = stateHolder.current;
                                        PlayerResponseModel stream;
                                        // Here the player holder and the video state are read
                                        // again, so the response is fetched on its own rather than
                                        // reused.
                                        if (this.playerHolder.get() != null && backgroundState != null)
                                        {
                                            stream = backgroundState.getPlayerResponse();
                                        }
                                        else
                                        {
                                            stream = null;
                                        }
                                        // For example, VIDEO_WATCH_LOADED with a not-ready video,
                                        // a connection and a supporting response gives action 2,
                                        // which activates at once. A response that does not
                                        // support background gives action 3.
                                        if (!PlayerResponseUtils.supportsBackground(stream))
                                        {
                                            if (stream != null && stream.getPlayabilityStatus() != null)
                                            {
                                                PlayabilityStatus streamInfo = (PlayabilityStatus) stream.getPlayabilityStatus();
                                                if (!PlaybackInfos.isRestricted(streamInfo) && streamInfo != null && (streamInfo.bitField0_ & 0x800) != 0)
                                                {
                                                    RendererWrapper metadata = streamInfo.rendererWrapper;
                                                    if (metadata == null)
                                                    {
                                                        metadata = RendererWrapper.DEFAULT_INSTANCE;
                                                    }
                                                    if (((metadata.rendererCase == 64657230 ? (MessageRenderer) metadata.renderer : MessageRenderer.DEFAULT_INSTANCE).bitField & 2) != 0)
                                                    {
                                                        RendererWrapper playabilityInfo = streamInfo.rendererWrapper;
                                                        if (playabilityInfo == null)
                                                        {
                                                            playabilityInfo = RendererWrapper.DEFAULT_INSTANCE;
                                                        }
                                                        if ((playabilityInfo.rendererCase == 64657230 ? (MessageRenderer) playabilityInfo.renderer : MessageRenderer.DEFAULT_INSTANCE).content == null)
                                                        {
                                                            MessageContent messageSource = MessageContent.DEFAULT_INSTANCE;
                                                        }
                                                    }
                                                }
                                            }
                                            // The playability-status reads above do not change
                                            // this: any unsupported response ends with action 3.
                                            action = 3;
                                        }
                                        else
                                        {
                                            action = 2;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Subtracting one maps actions 1 to 4 onto cases 0 to 3.
                switch (action - 1)
                {
                    // Waits for the load and leaves activation to onVideoLoaded. The foreground
                    // tracker is reset, then onResume re-checks and may bind and refresh.
                    case 0:
                        this.backgroundState = 3;
                        this.foregroundController.reset();
                        this.onResume();
                        break;

                    // Activates now, moving to state 2, then resets the tracker and runs onResume,
                    // as in the waiting case.
                    case 1:
                        this.activateMediaSession();
                        this.foregroundController.reset();
                        this.onResume();
                        break;

                    // Action 3 leaves state, player and media items as they are.
                    case 2:
                        break;

                    // Clears the observed player and media items and broadcasts
                    // ClearPlaybackEvent. Unlike activateMediaSession, it neither changes
                    // backgroundState nor notifies the listener.
                    case 3:
                        PlayerObservable oldPlayerController = controller.observedPlayer;

                        if (oldPlayerController != null)
                        {
                            oldPlayerController.deleteObserver(controller);
                        }
                        controller.observedPlayer = null;

                        PlayerObservable newPlayerController = controller.observedPlayer;
                        if (newPlayerController != null)
                        {
                            newPlayerController.addObserver(controller);
                        }
                        controller.mediaItems = null;
                        controller.playbackServices.dispatcher.dispatch(ClearPlaybackEvent.INSTANCE);
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Binds the service and hides the controller when the current video cannot play in the current
     * state. It returns early for the inline-feed gate on flag 45853349 and for the offline gate
     * on flag 45840961.
     */
    public void startBackgroundPlayback()
    {
        ExperimentFlags flags = this.flagsHolder.flags;
        int seed = flags.seed;
        if (seed + 508 >= 0)
        {
            boolean loaded = Flags.state.loaded;
        }
        FlagValues flagsState = Flags.state;
        boolean loaded = flagsState.loaded;
        ExperimentValues configHolder = flags.experimentValues;
        if (configHolder != null)
        {
            ClientConfig config;
            if (configHolder.cachedConfig == null)
            {
                // No cached config yet: wait for the pending one.
                ConfigStream configSingle = configHolder.configStream;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new BlockingValueObserver();
                try
                {
                    SubscribeHook hook = ReactivePlugins.onSubscribeHook;
                    configSingle.subscribe(observer);
                }
                catch (NullPointerException e)
                {
                    throw e;
                }
                catch (Throwable e)
                {
                    ReactiveExceptions.throwIfFatal(e);
                    ReactivePlugins.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object value = observer.blockingGet();
                config = (ClientConfig) (value != null ? value : fallback);
            }
            else
            {
                config = configHolder.cachedConfig;
            }
            FlagSet flagSet = config.flagSet;
            if (flagSet == null)
            {
                flagSet = FlagSet.DEFAULT_INSTANCE;
            }
            flagSet.getClass();
            FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagSet.values).get(45853349L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value
                    && this.playerController.getViewMode() == PlayerViewMode.INLINE_IN_FEED)
            {
                LogCategory category = LogCategory.MEDIASESSION;
                return;
            }
        }

        seed += 487;
        if (seed >= 0)
        {
            boolean sessionLoaded = flagsState.loaded;
        }
        boolean sessionLoaded = flagsState.loaded;
        // flagsHolder's config source is used here, not flagsSource, so this offline gate is the
        // same one onVideoLoaded and bindBackgroundService use.
        ConfigSource configSource = flags.source;
        if (configSource != null)
        {
            FlagSet flagSet = configSource.getConfig().playerFlagSet;
            if (flagSet == null)
            {
                flagSet = FlagSet.DEFAULT_INSTANCE;
            }
            flagSet.getClass();
            FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagSet.values).get(45840961L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && !this.connectivity.isConnected())
            {
                LogCategory category = LogCategory.MEDIASESSION;
                return;
            }
        }

        // bindBackgroundService applies its own gates again and may show the foreground
        // notification before the playability check below.
        this.bindBackgroundService();

        PlayabilityChecker backgroundController = (PlayabilityChecker) this.stateGuardProvider.get();

        VideoPlayback stateHolder = this.videoStateHolder.current;
        PlayerResponseModel stream = null;
        if (this.playerHolder.get() != null && stateHolder != null)
        {
            stream = stateHolder.getPlayerResponse();
        }

        // The state is read after binding. When this runs on the executor, it may differ from the
        // value onForeground set.
        int state = this.backgroundState;
        boolean handled = backgroundController.isPlayable(stream, state);

        // A playable result leaves the controller as bindBackgroundService left it. Only a refusal
        // hides it, without clearing.
        if (!handled)
        {
            ((BackgroundController) this.backgroundControllerProvider.get()).hide(false);
        }
    }

    /**
     * Starts the service in the foreground and then shows the controller as playing. With flag
     * 45838104 on, it reports an error if the tracker still shows the foreground start as
     * outstanding after the show.
     */
    public void showForegroundNotification()
    {
        // The start request comes before show(true), so the isPending check below covers a start
        // that was requested but not completed by then.
        this.startForegroundService();
        BackgroundController controller = (BackgroundController) this.backgroundControllerProvider.get();

        boolean playing = true;

        controller.show(playing);

        ExperimentFlags flags = this.flagsHolder.flags;
        if (flags.seed + 483 >= 0)
        {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource configSource = flags.source;
        if (configSource != null)
        {
            FlagSet flagSet = configSource.getConfig().playerFlagSet;
            if (flagSet == null)
            {
                flagSet = FlagSet.DEFAULT_INSTANCE;
            }
            flagSet.getClass();
            FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagSet.values).get(45838104L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && this.foregroundController.isPending())
            {
                boolean connected;
                // Only a snapshot of serviceConnected is taken while holding lock. The report
                // itself runs after lock is released.
                synchronized (this.lock)
                {
                    connected = this.serviceConnected;
                }
                this.reportError("startForegroundService pending after show(true): no registered Service instance could be foregrounded; serviceConnected=" + connected);
            }
        }
    }

    /**
     * Returns to state 1, hides with clearing, stops and unbinds the service, and restores the
     * foreground layout if backgrounded. It always clears playerBackgrounded last.
     */
    public void stopBackgroundPlayback()
    {
        // Stopping from state 3 is allowed but leaves a warning in the background log.
        if (this.backgroundState == 3)
        {
            LogApi logger = (LogApi) PrimesLoggerHolder.singletonLogger.logEntry().with(LogKeys.CATEGORY, "YTPL.background");

            logger = logger.withInjectedLogSite(
                    "com/google/android/libraries/youtube/player/background/BackgroundTransitioner",
                    "stop",
                    534,
                    "BackgroundTransitioner.java");

            logger.log("%s: About to stop background service while in a pending state.", "BackgroundTransitioner");
        }

        // The state is reset before the hide, so anything called from here already sees 1.
        this.backgroundState = 1;
        this.updateBackgroundState(true);
        // stopService may return without stopping anything, because of the inline gate or because
        // nothing is bound. The rest of this method runs either way.
        this.stopService();

        PlayerStateModel controller = this.playerController;
        boolean wasForegrounded = controller.backgrounded;

        // Only a true-to-false change posts the layout event, as in attachPlayer.
        if (wasForegrounded)
        {
            controller.backgrounded = false;

            PlaybackOptions playerSize = controller.getOptions();
            PlayerViewMode viewState = controller.getViewMode();
            PlayerViewMode miniplayerState;

            if (controller.fullscreen)
            {
                miniplayerState = PlayerViewMode.FULLSCREEN;
            }
            else if (controller.minimized)
            {
                miniplayerState = PlayerViewMode.MINIMIZED;
            }
            else
            {
                miniplayerState = PlayerViewMode.DEFAULT;
            }

            int width = playerSize.width;
            int height = playerSize.height;

            MediaItemsHolder session = controller.mediaItems;
            MediaItems stream;
            boolean streamActive;
            if (session != null && (stream = ((DefaultMediaItemsHolder) session).items) != null && stream.hasItems())
            {
                streamActive = true;
            }
            else
            {
                streamActive = false;
            }

            boolean extraFlag = controller.pauseOnLoad;
            String extraLabel = controller.playlistId;
            ViewModeChangedEvent state = new ViewModeChangedEvent(
                    viewState,
                    miniplayerState,
                    width,
                    height,
                    streamActive,
                    extraFlag,
                    extraLabel);

            controller.eventHub.layoutEvents.post(state);

            controller.observable.notifyObservers();
        }

        // Cleared after the service stop, so a later bind will not show the notification until
        // something sets it again.
        this.playerBackgrounded = false;
    }

    /**
     * Stops and unbinds BackgroundPlayerService if it is bound and resets every service flag. It
     * returns early for an inline player when flag 45639979 from flagsSource is on. When nothing
     * is bound it does nothing.
     */
    public void stopService()
    {
        ExperimentFlags sourceFlags = this.flagsSource;
        if (sourceFlags.seed + 25 >= 0)
        {
            boolean loaded = Flags.state.loaded;
        }
        FlagValues flagsState = Flags.state;
        boolean loaded = flagsState.loaded;
        ConfigSource source = sourceFlags.source;
        if (source != null)
        {
            FlagSet flagSet = source.getConfig().playerFlagSet;
            if (flagSet == null)
            {
                flagSet = FlagSet.DEFAULT_INSTANCE;
            }
            flagSet.getClass();
            FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagSet.values).get(45639979L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value
                    && this.playerController.getViewMode() == PlayerViewMode.INLINE_IN_FEED)
            {
                return;
            }
        }

        // The serviceBound guard keeps unbindService from running on a connection that was never
        // bound, which the platform rejects with IllegalArgumentException.
        if (this.serviceBound)
        {
            LogCategory category = LogCategory.MEDIASESSION;

            ExperimentFlags flags = this.flagsHolder.flags;
            if (flags.seed + 483 >= 0)
            {
                boolean pendingLoaded = flagsState.loaded;
            }
            boolean pendingLoaded = flagsState.loaded;
            ConfigSource configSource = flags.source;
            if (configSource != null)
            {
                FlagSet flagSet = configSource.getConfig().playerFlagSet;
                if (flagSet == null)
                {
                    flagSet = FlagSet.DEFAULT_INSTANCE;
                }
                flagSet.getClass();
                FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagSet.values).get(45838104L);
                // A start recorded by startForegroundService that the tracker still shows as
                // pending is reported before the service is stopped.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && this.foregroundController.isPending())
                {
                    boolean connected;
                    synchronized (this.lock)
                    {
                        connected = this.serviceConnected;
                    }

                    String reason = "Stopping player Service with an unfulfilled startForegroundService obligation; serviceConnected=" + connected;
                    this.reportError(reason);
                }
            }

            Context serviceContext = this.context;
            Context appContext = ((ApplicationContextProvider) this.appContextProvider).component.module.context;
            Intent intent = new Intent(appContext, BackgroundPlayerService.class);

            // stopService comes before unbindService. A bound service that was also started keeps
            // running until both are done.
            serviceContext.stopService(intent);
            serviceContext.unbindService(this.serviceConnection);

            // Both flags are cleared so the next bindBackgroundService binds again and the next
            // supported onVideoLoaded starts the service again.
            this.serviceBound = false;
            this.startedService = false;

            Object lock = this.lock;
            // Clears both lock-guarded flags while holding lock once, so no code using lock sees
            // only one of them cleared.
            synchronized (lock)
            {
                boolean connected = false;
                boolean pending = false;

                this.serviceConnected = connected;
                this.foregroundPending = pending;
            }
        }
    }

    /**
     * Returns to state 1 with no foreground start pending, hides the controller without clearing,
     * and detaches the player observer if there is one.
     */
    public void resetState()
    {
        this.backgroundState = 1;

        // foregroundPending is written while holding lock, the same as everywhere else it is
        // written.
        synchronized (this.lock)
        {
            boolean keep = false;
            this.foregroundPending = keep;
        }

        boolean immediate = false;
        // Passing false hides without clearing. stopBackgroundPlayback passes true.
        this.updateBackgroundState(immediate);

        // With no playerObserver, nothing is detached.
        PlayerObserver observer = this.playerObserver;
        if (observer != null)
        {
            // The listener is removed only if the observer is marked attached. The target's
            // callback is cleared in both cases.
            if (observer.attached)
            {
                observer.target.deleteObserver(observer.listener);
            }
            observer.target.callback = null;
        }
    }
}
