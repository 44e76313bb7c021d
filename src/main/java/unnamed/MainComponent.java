package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRouter;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;

import com.google.android.apps.youtube.unplugged.features.main.MainActivity;
import com.google.android.libraries.youtube.innertube.request.InnerTubeProtoRequestFactory;
import com.google.android.libraries.youtube.innertube.services.browse.BrowseService;
import com.google.android.libraries.youtube.net.identity.SignInEvent;
import com.google.android.libraries.youtube.net.identity.SignOutEvent;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;

import java.util.EnumMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * The component of the main activity: builds the activity's peer once, from the app's component
 * and the activity, and gives the tracking of the activity's fragments. The peer's content view is
 * the container the sections are shown in (id main_content).
 * Where the tree holds only the interface of a collaborator and no class that does its work, the
 * binding does what the interface's comment says and no more; each says so below.
 */
public final class MainComponent implements ScopedComponent, PeerEntryPoint, TraceEntryPoint, AccountComponent {
    private static final String TAG = "MainComponent";
    /** The id of the content view's container (main_content). */
    private static final int MAIN_CONTENT = 2131428850;

    private final ApplicationComponent app;
    private final MainActivity activity;
    private final AccountTracker fragmentTracker = new AccountTracker();
    private MainActivityPeer peer;

    public MainComponent(ApplicationComponent app, Activity activity) {
        this.app = app;
        this.activity = (MainActivity) activity;
    }

    @Override
    public AccountTracker fragmentTracker() {
        return this.fragmentTracker;
    }

    @Override
    public FragmentTracing fragmentTracing() {
        return this.app.fragmentTracing;
    }

    @Override
    public synchronized MainActivityPeer peer() {
        if (this.peer == null) {
            this.peer = createPeer();
        }
        return this.peer;
    }

    private MainActivityPeer createPeer() {
        MainActivity activity = this.activity;
        FragmentActivity fragments = activity;
        MainActivityPeer peer = new MainActivityPeer();
        peer.host = activity;
        FrameLayout content = new FrameLayout(activity);
        content.setId(MAIN_CONTENT);
        peer.contentView = content;

        // Start-up.
        peer.startupGate = new DefaultStartupGate();
        peer.firstRunManager = new FirstRunManager();
        peer.startupReporterProvider = new StartupReporterProvider(() -> this.app.eventBus, () -> this.app.clock,
                () -> this.app.configStore, new StartupScopeProvider(this.app.startupScope));
        // The start-up config is the app's stored config.
        peer.startupConfig = key -> Futures.immediateFuture(this.app.configStore.cachedConfig);
        // The oldest supported version comes with the server config; none has arrived, so none is
        // older than it.
        peer.updateChecker = new AppUpdateChecker(activity, 0L);
        peer.playServicesHelper = new GooglePlayServicesHelper(GoogleApiAvailability.getInstance());
        ExperimentFlags flags = new ExperimentFlags();
        flags.backend = this.app.flags;
        peer.flags = flags;
        peer.startFlags = flags;

        // Intents, results and permissions.
        peer.resultCallbacks = new ActivityResultDispatcher();
        peer.permissionRequests = new PermissionRequests(activity);
        NotificationPermissionHelper notificationPermission = new NotificationPermissionHelper();
        peer.notificationPermissionHelper = () -> notificationPermission;
        // A deep link to a video (its v parameter) is a watch command of that video on the command
        // path (see Watch below); any other deep link is noted in the log.
        peer.deepLinkHandler = data -> {
            String videoId = data.getQueryParameter("v");
            if (videoId != null) {
                peer.commandExecutor.execute(watchCommand(videoId));
            } else {
                Log.i(TAG, "deep link " + data);
            }
        };
        // The handler of the activity's intents (a Consumer only): the data of an intent is a deep
        // link, handed to the deep link handler; an intent without data leaves the screen as it is.
        peer.intentHandler = intent -> {
            Uri data = ((Intent) intent).getData();
            if (data != null) {
                peer.deepLinkHandler.handle(data);
            }
        };
        // The notification events of intents the user opened are handled one after another on a
        // background thread.
        SerialExecutor notificationExecutor = new SerialExecutor(BackgroundExecutor.INSTANCE);
        peer.eventProviderHolder = new ProviderWrapper(new NotificationEventHandlerProvider(() -> notificationExecutor));

        // Navigation.
        SectionNavigator sectionNavigator = new SectionNavigator(fragments.getSupportFragmentManager());
        peer.sectionNavigator = sectionNavigator;
        // The host of the fragments shown in the content view: the section navigator.
        peer.fragmentHost = sectionNavigator;
        peer.navigatorHolder = new NavigatorHolder();
        peer.navigator = new Navigator();
        peer.navigator.controller = new FragmentController(fragments.getSupportFragmentManager(), MAIN_CONTENT);
        peer.navigator.activityHolder.activity = activity;
        peer.fragmentRegistrar = new FragmentRegistrar(fragments.getSupportFragmentManager());
        peer.backPressHolder = new BackPressHolder(new ProviderWrapper(activity::getOnBackPressedDispatcher));
        // The key handler (KeyEventHandler, an interface only): no key has an action of the app's
        // own in the tree, so each key goes on to the activity; it holds nothing to let go of.
        peer.keyHandler = new KeyEventHandler() {
            @Override
            public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
                return false;
            }

            @Override
            public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
                return false;
            }

            @Override
            public void release() {
                Log.i(TAG, "key handler released");
            }
        };

        // Events.
        peer.eventDispatcher = new EventDispatcher(null);
        peer.eventHub = new EventHub();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // The main thread's scheduler: work is posted to the main looper.
        peer.mainScheduler = new RxTaskScheduler() {
            @Override
            public void a(Runnable task) {
                mainHandler.post(task);
            }
        };
        peer.messageBar = new MessageBarController();

        // Display.
        ThemeController themeController = new ThemeController(activity, new RxObservableMap(new RxPublishSubject(), theme -> theme));
        peer.themeController = themeController;
        peer.themeListener = (Runnable) () -> Log.i(TAG, themeController.isDarkTheme() ? "dark theme" : "light theme");
        peer.systemUi = new SystemUiController(activity);
        OrientationHelper orientationHelper = new OrientationHelper();
        orientationHelper.activity = activity;
        peer.orientationHelper = orientationHelper;
        peer.rotationHandler = () -> Log.i(TAG, "rotation " + activity.getResources().getConfiguration().orientation);
        peer.orientationCoordinator = new OrientationCoordinator();
        peer.displayConfigTracker = new DisplayConfigTracker(activity);
        peer.overlaySelection = new OverlaySelection();
        peer.viewPool = new RecyclerView.RecycledViewPool();
        // Memory: the image client (ImageClient, an interface only) clears the image cache, which
        // the trimmer also trims; the view pool does not trim itself. Trimming runs in the
        // background for every level.
        ImageCacheTrimmer imageCache = new ImageCacheTrimmer();
        peer.imageClient = imageCache::onLowMemory;
        ForwardingFactory trimExecutor = new ForwardingFactory();
        trimExecutor.a = () -> BackgroundExecutor.INSTANCE;
        peer.memoryTrimmerFactory = new MemoryTrimmerFactory(new TrimScopeProvider(new TrimScope(0)), () -> imageCache,
                () -> peer.viewPool, trimExecutor);

        // Playback and media.
        peer.playerModeSource = new PlayerModeSource(new RxBehaviorSubject());
        peer.mediaSessionHolder = new LazyHolder(new MediaSessionHolder(new MediaSessionCompat(activity, "MainActivity")));
        peer.mediaRouter = new MediaRouterHelper(activity.getSystemService(MediaRouter.class));
        peer.castManager = new CastManager();
        // The cast button, at the top end of the main screen.
        content.addView(this.app.cast().button(activity), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.TOP | android.view.Gravity.END));
        // The audio focus of the player: the player's settings are read from the app's player
        // media context; no player response is current, so the supplier gives the default player
        // config; the player's event bus is the event hub; the restore runs on the main thread;
        // the injected becoming-noisy receiver (the one the controller takes when its flag is on)
        // is the playback scope's ScopedAudioBecomingNoisyReceiver, which hands each broadcast it
        // is given to its listeners.
        Context appContext = activity.getApplicationContext();
        PlayerSettings playerSettings = new PlayerSettings(new CacheContextImpl(appContext, this.app.configStore));
        playerSettings.flagStore = flags;
        AudioPlayer audioPlayer = new AudioPlayer();
        peer.audioFocus = new AudioFocusController(appContext, audioPlayer, () -> PlayerConfigModel.DEFAULT,
                mainHandler::post, peer.eventHub::events,
                ElementsTransformer.wrap(() -> new ScopedAudioBecomingNoisyReceiver(flags)), playerSettings);
        audioPlayer.controller = peer.audioFocus;
        // The app's player (the app component's) as the activity sees it (StreamPlayerControls): the
        // picture-in-picture actions act on it and it goes into picture-in-picture on its own only
        // while the player plays; it is the audio focus's listener and the media session's
        // callback; the player's state and title reach the session through MediaSessionSubscriber
        // and its presenter (no flag group has a config and no override is set, so each of the
        // session's streams is subscribed), and the media notification shows them. The app's icon
        // table is not in the tree: no icon is mapped, so each action shows the empty resource.
        StreamPlayer player = this.app.playerHost().player;
        MediaSessionCompat mediaSession = ((MediaSessionHolder) ((LazyHolder) peer.mediaSessionHolder).get()).session();
        PlayerMediaSession playerSession = new PlayerMediaSession(player);
        ConfigReader noOverrides = new ConfigReader() {
            @Override
            public boolean isEnabled(int flag) {
                return false;
            }

            @Override
            public boolean isSet(int flag) {
                return false;
            }
        };
        MediaSessionPresenter sessionPresenter = new MediaSessionPresenter(new SessionFlags(new FlagGroup(), new FlagGroup(),
                new FlagGroup(), noOverrides), mediaSession);
        new MediaSessionSubscriber(sessionPresenter).accept(new SessionEvent(playerSession));
        MediaNotificationController mediaNotification = new MediaNotificationController(appContext, mediaSession, playerSession);
        // The player response of what plays: the playback launcher's, once it has arrived (its
        // video details give the title).
        PlaybackLauncher playbackLauncher = this.app.playbackLauncher();
        java.util.function.Supplier<PlayerResponseMessage> playing = () -> {
            ListenableFuture response = this.app.playbackStarter.tracker.responseState;
            if (response == null || !response.isDone() || response.isCancelled()) {
                return null;
            }
            try {
                Object model = Futures.getDone(response);
                return model != null && ((PlayerResponseModel) model).proto instanceof PlayerResponseMessage
                        ? (PlayerResponseMessage) ((PlayerResponseModel) model).proto : null;
            } catch (ExecutionException e) {
                return null;
            }
        };
        java.util.function.Supplier<String> title = () -> playing.get() != null && playing.get().videoDetails != null
                ? playing.get().videoDetails.title : null;
        StreamPlayerControls pipPlayer = new StreamPlayerControls(player, peer.audioFocus, mediaSession, playerSession,
                mediaNotification, title);
        // Mini player and watch panel: the mini player at the bottom of the main screen
        // follows each watch page the playback starter shows (a collapsed page's item plays on in
        // it, with its title); the playback session helper is only held.
        peer.miniPlayerBinder = new MiniPlayerBinder(android.view.LayoutInflater.from(activity)
                .inflate(com.google.android.apps.youtube.unplugged.R.layout.mini_player, content, false), title);
        content.addView(peer.miniPlayerBinder.view);
        this.app.playbackStarter.miniPlayer = peer.miniPlayerBinder;
        peer.playbackSessionHelper = new PlaybackSessionHelper();
        // Casting: each change of the cast sessions (and each report the screen's
        // channel brings) goes to the activity's event listeners; its cast listener (registered
        // while the activity is resumed) shows in the mini player what the screen reports it plays,
        // or the local state again when the session ends.
        MdxSessionManagerImpl castSessions = this.app.cast().sessions;
        Runnable castChanged = () -> peer.eventDispatcher.dispatch(castSessions);
        castSessions.listeners.add(castChanged);
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
                castSessions.listeners.remove(castChanged);
                sessionPresenter.subscriptions.dispose();
            }
        });
        peer.castListener = (Consumer<Object>) event -> {
            String screen = event == castSessions ? castSessions.getScreenName() : null;
            String remote = screen != null ? castSessions.getRemoteItem() : null;
            if (event == castSessions && remote == null) {
                peer.miniPlayerBinder.showRemote(null);
            } else if (remote != null) {
                // It names what the screen reports it plays: the title of that item's player response.
                PlaybackStartRequest start = new PlaybackStartRequest();
                start.playerResponse = watchCommand(remote);
                this.app.playerService().fetch(start.build(), com.google.android.libraries.youtube.net.service.ServiceListeners.create(
                        response -> mainHandler.post(() -> {
                            if (remote.equals(castSessions.getRemoteItem())) {
                                peer.miniPlayerBinder.showRemote(activity.getString(R.string.mdx_mini_player_remote,
                                        ((PlayerResponseMessage) ((PlayerResponseModel) response).proto).videoDetails.title, screen));
                            }
                        }), error -> { }), null);
            }
        };
        // Autoplay: the autoplay controller, built by its factory, hears the end of each item (the
        // controls' states); its state machine (PlayerAutoplay) plays the video that the response
        // names next through the playback launcher; skip to next does the same. Its params are the
        // player's settings with the empty autoplay config; no source gives load, loading-state,
        // settings or error events, so each of those streams is one that emits nothing.
        PlayerAutoplay autoplay = new PlayerAutoplay(playbackLauncher, playing);
        PlayerEvents autoplayEvents = new PlayerEvents();
        autoplayEvents.source = pipPlayer.playbackStates;
        new AutoplayController_Factory(AutoplayCommands::new, () -> autoplayEvents, () -> autoplay,
                () -> (Executor) mainHandler::post, new AutoplayParamsProvider(AutoplayConfig::new, () -> playerSettings),
                PublishStream::new, PublishStream::new, PublishStream::new, () -> new AutoplaySettings(new PublishStream()),
                PublishStream::new).get();
        pipPlayer.next = () -> autoplay.startAutoplay(AutoplayCommand.STATUS);
        // Background audio: the background transitioner, built by its factory. When the activity
        // stops while the player plays (not in picture-in-picture), the player's state change is
        // handed to it and it moves playback to the background: it binds the background player
        // service and, once that is connected, starts it in the foreground, with the media
        // notification as its background controller; when the activity starts again it stops the
        // background playback. Its collaborators: the player's state model on its own event hub
        // (nothing schedules on the hub's host, none is given), the app's connectivity, the
        // background settings (on: whatever plays may go on in the background), the activity's
        // flags (no config: each flag is off); no player response or view session is current; its
        // error reports go to the Android log.
        ForwardingFactory connectivity = new ForwardingFactory();
        connectivity.a = () -> (ConnectivityMonitor) () -> {
            NetworkInfo network = this.app.networkProvider.getActiveNetworkInfo();
            return network != null && network.isConnected();
        };
        ForwardingFactory noOptions = new ForwardingFactory();
        noOptions.a = new FixedInstanceFactory(java.util.Optional.empty());
        ProviderHolder2 errorLog = new ProviderHolder2();
        errorLog.delegate = () -> new ClientErrorLogger() {
            @Override
            public void captureClientErrorLoggable(ClientErrorLoggable loggable) {
                Log.w(TAG, "background player: " + loggable);
            }

            @Override
            public void captureClientError(ClientErrorOuterClass$ClientError clientError) {
                Log.w(TAG, "background player: " + clientError);
            }
        };
        FlagsHolder backgroundFlags = new FlagsHolder();
        backgroundFlags.flags = flags;
        PlayerStateModel playerState = new PlayerStateModel(new PlayerEventHub(null), new PlayerStateSettings());
        BackgroundTransitioner background = (BackgroundTransitioner) new BackgroundTransitionerFactory(new ApplicationContextFactory(new ApplicationContextModule(appContext)),
                new ApplicationContextProvider(this.app.contextModule), () -> playerState, () -> null, () -> null,
                connectivity, ForegroundServiceTracker::new, VideoStateHolder::new, () -> null, () -> mediaNotification,
                () -> new PlayabilityChecker(() -> true), () -> backgroundFlags, noOptions, ViewModelHolder::new,
                FlagsSource::new, () -> (Executor) mainHandler::post, errorLog).get();
        peer.playerLifecycle = new PlayerLifecycle(new PlayerLifecycle.Controller() {
            @Override
            public void onStart() {
                if (background.serviceBound) {
                    background.stopBackgroundPlayback();
                }
            }

            @Override
            public void onStop() {
                if (pipPlayer.isPlaying() && !activity.isInPictureInPictureMode()) {
                    background.onPlayerStateChanged();
                    background.onForeground();
                }
            }
        });
        Api26PipModeHelper pipHelper = new Api26PipModeHelper(activity);
        BroadcastManager broadcasts = new BroadcastManager(activity);
        PipDependencies pipDependencies = new PipDependencies(activity, new IconResolver(new EnumMap<>(IconType.class)));
        ListenerRegistry pipModeListeners = new ListenerRegistry();
        // Picture-in-picture on leaving the app: while the player plays, and as the extra
        // checks of PipEligibilityChecker (by its factory, built once and subscribed to the watch
        // starter's video stages, through which it reads the playability of what the player was
        // given) allow: the watch page's container is there, the player is laid out (once a video
        // was handed to it), the activity has started, no player response event of the app's
        // event bus suppresses it. No file shows a picture-in-picture setting, registrar that
        // blocks it or feature switch: on, none, off.
        ActivityRef activityRef = new ActivityRef();
        activityRef.activity = activity;
        PlayerStore pipStore = new PlayerStore(activityRef);
        this.app.playbackStarter.videoStages.i(new RxEmitter() {
            @Override
            public void b(Object stage) {
                pipStore.layoutState.mode = PlayerLayout.PLAYER;
            }

            @Override
            public void a(Throwable error) {
            }
        });
        ForwardingFactory pipRegistrar = new ForwardingFactory();
        pipRegistrar.a = () -> (LifecycleRegistrar) () -> false;
        java.util.List<Object> pipSubscribers = new java.util.concurrent.CopyOnWriteArrayList<>();
        PipEligibilityChecker pipChecker = (PipEligibilityChecker) new PipEligibilityCheckerFactory(pipRegistrar,
                () -> new LifecycleStore() {
                    @Override
                    public boolean isDisabled() {
                        return false;
                    }

                    @Override
                    public boolean isSuspended() {
                        return !activity.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED);
                    }
                }, () -> pipStore, () -> new SettingsStore() {
                    @Override
                    public DisplaySettings get() {
                        return DisplaySettings.DEFAULT_INSTANCE;
                    }

                    @Override
                    public boolean isPipEnabled() {
                        return true;
                    }
                }, () -> (Scheduler) eventType -> {
                    RxPublishSubject events = new RxPublishSubject();
                    this.app.eventBus.subscribe(events, eventType, AdEventDispatcher.lock, events::b);
                    pipSubscribers.add(events);
                    return events;
                }, () -> peer.mainScheduler).get();
        pipChecker.createSubscriptions(new PlayerSource(new PlayerStreams() {
            @Override
            public StatusTracker getStatusTracker() {
                return null;
            }

            @Override
            public RxFlowable getVideoStages() {
                return MainComponent.this.app.playbackStarter.videoStages.f(RxBackpressureStrategy.BUFFER);
            }
        }, null));
        PipEligibility pipEligibility = () -> pipPlayer.isPlaying() && pipChecker.isEligible();
        // The activity is handed in through the activity component's provider, which the controller
        // reads it from when it builds the params.
        peer.pipControllerFactory = new PipControllerFactory(
                new ActivityComponentProvider(new MainActivityComponent(new DoubleCheckProvider(new FixedInstanceFactory(activity)))), () -> pipHelper, () -> broadcasts,
                () -> pipDependencies, new PipSettingsFactory(() -> pipPlayer, () -> pipPlayer), () -> pipModeListeners,
                () -> pipEligibility);

        // Account, session and services.
        peer.activityTracker = new ActivityTracker();
        peer.activityRef = activityRef;
        // The session, sync and state streams of services the tree does not hold (stand-ins): each
        // notes in the log what it was told.
        peer.sessionMonitor = lifecycle("session monitor");
        peer.backgroundSync = lifecycle("background sync");
        peer.session = () -> Log.i(TAG, "session closed");
        peer.deviceStatusManager = new DeviceStatusManager(new ProviderWrapper(() -> (AsyncStore) key -> Futures.immediateFuture(null)));
        peer.networkMonitor = new NetworkStateMonitor(new RxPublishSubject());
        peer.commandRouter = new CommandRouter();
        // The command path: each command goes to the handler of the extension it carries.
        MetadataCommandExecutor commandHandlers = new MetadataCommandExecutor();
        peer.commandExecutor = commandHandlers;
        // Watch: a command that starts a playback (its start extension) becomes a start descriptor
        // (PlaybackStartRequest, autoplaying) that the app's playback launcher starts; the watch
        // page is shown through this activity's navigator.
        PlaybackLauncher launcher = this.app.playbackLauncher();
        this.app.playbackStarter.navigator = peer.navigator;
        commandHandlers.handlers.put(StartExtension.extension, new MetadataHandler() {
            @Override
            public void resolve(PlayerConfigMessage command) {
                resolveWithArgs(command, CodecSetImpl.EMPTY);
            }

            @Override
            public void resolveWithArgs(PlayerConfigMessage command, java.util.Map args) {
                PlaybackStartRequest start = new PlaybackStartRequest();
                start.playerResponse = command;
                start.autoPlay = true;
                com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor descriptor = start.build();
                // Offline: an item in the offline store plays from it (type 4, the router's offline route).
                if (MainComponent.this.app.offlineStore.has(descriptor.a.videoId)) {
                    descriptor.a.type = 4;
                }
                launcher.startPlayback(descriptor, null);
            }
        });
        // The screen interaction logger of the tree (ScreenInteractionLogger) does not compile
        // yet: this one keeps the current screen and notes the events in the log.
        peer.interactionLogger = new InteractionLogger() {
            private InteractionLoggingScreen screen;

            @Override
            public InteractionLoggingScreen getCurrentScreen() {
                return this.screen;
            }

            @Override
            public String getScreenId() {
                return this.screen != null ? this.screen.a : null;
            }

            @Override
            public void logStringEvent(String stringValue) {
                Log.i(TAG, "event " + stringValue);
            }

            @Override
            public void clearPendingState() {
            }

            @Override
            public void runOnLogger(Consumer consumer) {
                consumer.accept(this);
            }

            @Override
            public void reset() {
                this.screen = null;
            }

            @Override
            public void setScreen(InteractionLoggingScreen screen) {
                this.screen = screen;
            }

            @Override
            public void logProtoEvent(MessageLite event, ImmutableByteString bytes) {
                Log.i(TAG, "event " + event.getClass().getSimpleName());
            }

            @Override
            public void logImpression(ImpressionEvent event, Object eventContext) {
                Log.i(TAG, "impression " + event);
            }

            @Override
            public void logWithType(int type, ImpressionEvent event, Object eventContext) {
                Log.i(TAG, "impression " + type + " " + event);
            }
        };
        // The account's state streams: the cast session state over the cast config, the app's
        // event bus and flags, on the main thread; the user is the app's identity, and no experiment
        // update has arrived. The cast config is built by its factory from the client settings
        // (none has arrived: the empty settings) and their flag readers, with no release stage.
        ExperimentValues castValues = new ExperimentValues();
        castValues.updates = new RxBehaviorSubject();
        ClientExperiments castSettings = () -> ClientSettings.DEFAULT_INSTANCE;
        CastConfig castConfig = ExperimentSettingsFactory.produce(castSettings, null,
                new ExperimentFlagReader(castSettings), new ExperimentFlagSet(castSettings),
                java.util.Optional.empty());
        CastSessionState castSessionState = new CastSessionState(this.app.eventBus, peer.mainScheduler,
                this.app.identityProvider, castValues, castConfig,
                new ExperimentState(), null, flags, this.app.flags);
        // A signed-in account's capability is looked up among the device's Google accounts; Play
        // services' capability service is a stand-in here (stubs/).
        castSessionState.accountStore = new DeviceAccountStore(
                this.app.accountProvider.accountManager, DeviceAccountProvider.ACCOUNT_TYPE,
                new CapabilityChecker(new PlayServicesCapabilityStandIn()));
        peer.accountStreams = castSessionState;
        // Handoff: the activity's lifecycle observer starts it on start and stops it on stop. It
        // watches the cast session state's three handoff targets; once all three have reported and
        // one is complete, it sends the handoff request through its client, and the command of the
        // answer runs on the command path. A current cast session (the app's cast sessions) refuses
        // it. The client posts the request to the handoff service at the setting
        // handoff_service_url (the other device: the screen stand-in, on this machine).
        Client handoffClient = new HandoffServiceClient(activity.getString(com.google.android.apps.youtube.unplugged.R.string.handoff_service_url));
        FlagResolver handoffFlags = new FlagResolver();
        peer.lifecycleObserver = new HandoffManager(new HandoffService(handoffClient),
                new HandoffResponseController(peer.interactionLogger, this.app.eventBus, handoffFlags,
                        java.util.Optional::empty, commandHandlers),
                this.app.cast().sessions, castSessionState, handoffFlags, this.app.flags,
                this.app.configStore.cachedConfig != null ? this.app.configStore.cachedConfig : ClientConfig.DEFAULT_INSTANCE);
        // Sign-in: the flow signs in with a device account through the activity's
        // account chooser; the monitor signs out an account the device no longer holds.
        peer.signInFlow = new AccountSignInFlow(peer.resultCallbacks, this.app.identityProvider, this.app.tokenProvider,
                this.app.eventBus);
        // A TV found for sign-in (its screen id) opens the TV sign-in screen for it.
        peer.mdxSignIn = (Consumer<MdxError>) screen -> activity.startActivity(new Intent(activity,
                com.google.android.libraries.youtube.mdx.tvsignin.TvSignInActivity.class)
                .putExtra(com.google.android.libraries.youtube.mdx.tvsignin.TvSignInActivity.EXTRA_SCREEN_ID, screen.value));
        peer.accountMonitor = new AccountMonitor(this.app.accountProvider.accountManager, this.app.identityProvider,
                peer.signInFlow);

        // The buy flow (PaymentBindings), for the app's identity and its device account.
        PaymentBindings.bind(peer, activity, flags, this.app.identityProvider, this.app.accountProvider);

        // Voice search: the voice command controller, built by its factory. Its dialog is shown
        // through the fragment registrar, it joins the picture-in-picture listeners (it closes its
        // dialog when the activity goes into picture-in-picture), the commands of a search response
        // run on the peer's command executor and its results come back on the main thread. The
        // voice settings have their own preferences; the user is the app's identity; the
        // config read is the app's stored one, the default before one arrives. Collaborators of
        // which the tree holds only the interface: the loggers are the peer's interaction logger;
        // no player is built in the activity yet, so the player's volume is not known (-1) and
        // listening mutes and gives back a level of its own. Its requests go on the app's request
        // queue as the search endpoint's message (SearchQuery; no InnerTube context is put in).
        // Nothing reads the client info, the response's context function or a button handler (no
        // elements screen is shown) before a request is sent, so none is given.
        ForwardingFactory router = new ForwardingFactory();
        router.a = () -> peer.fragmentRegistrar;
        ForwardingFactory commands = new ForwardingFactory();
        commands.a = () -> peer.commandExecutor;
        SpeechSession voiceSettings = new SpeechSession(appContext,
                appContext.getSharedPreferences("voice", Context.MODE_PRIVATE));
        // The voice audio's mode commands (ModeChangeHandler, by its factory) read the push-to-talk
        // key of the voice preferences; the commands they send go back on the command path.
        ProviderHolder2 modeCommands = new ProviderHolder2();
        modeCommands.delegate = () -> commandHandlers;
        AudioController voiceAudio = new AudioController();
        commandHandlers.handlers.put(ModeChangeCommand.commandExtension, (MetadataHandler) new ModeChangeHandlerFactory(
                () -> new KeyedSettings(appContext.getSharedPreferences("voice", Context.MODE_PRIVATE)),
                modeCommands, () -> voiceAudio).get());
        ImpressionSource loggers = new ImpressionSource() {
            @Override
            public InteractionLogger getInteractionLogger() {
                return peer.interactionLogger;
            }

            @Override
            public InteractionLogger getEventLogger() {
                return peer.interactionLogger;
            }

            @Override
            public InteractionLogger buttonHandler() {
                return peer.interactionLogger;
            }

            @Override
            public InteractionLogger getLogger() {
                return peer.interactionLogger;
            }

            @Override
            public InteractionLogger getImpressionLogger() {
                return peer.interactionLogger;
            }

            @Override
            public InteractionLogger createLogger() {
                return peer.interactionLogger;
            }

            @Override
            public InteractionLogger getSource() {
                return peer.interactionLogger;
            }

            @Override
            public ButtonHandler getButtonHandler() {
                return null;
            }
        };
        VolumeSwitcher.LevelSource playerLevel = new VolumeSwitcher.LevelSource() {
            private float level = 1f;

            @Override
            public float getLevel() {
                return this.level;
            }

            @Override
            public void setLevel(float level) {
                this.level = level;
            }
        };
        ComponentProvider config = () -> this.app.configStore.cachedConfig != null ? this.app.configStore.cachedConfig
                : ClientConfig.DEFAULT_INSTANCE;
        VolumeSwitcherProvider volumeSwitchers = new VolumeSwitcherProvider(() -> (VolumeSwitcher.PercentSource) () -> -1,
                () -> playerLevel, config);
        VolumeController volumeController = new VolumeController(volumeSwitchers.get());
        ProtoRequestFlags requestFlags = new ProtoRequestFlags();
        requestFlags.backend = this.app.flags;
        ComponentProvider serviceHelper = () -> new ServiceHelper(
                new InnerTubeProtoRequestFactory((ClientConfig) config.get(), requestFlags), ProtoResponse.DEFAULT_INSTANCE,
                (request, context) -> SearchQuery.of((VoiceSearchRequest) request), null, this.app.requestQueue);
        Executor mainThread = mainHandler::post;
        peer.voiceController = (VoiceCommandController) new VoiceCommandControllerFactory(
                new ApplicationContextFactory(new ApplicationContextModule(appContext)), () -> peer.permissionRequests, PromptHolder::new, router,
                () -> peer.eventDispatcher, () -> voiceSettings, () -> loggers, () -> volumeController,
                () -> pipModeListeners, VoiceCommandSetHolder.factory, UserSettings::new,
                new RequestFactoryProvider(() -> null, () -> this.app.identityProvider, serviceHelper),
                () -> mainThread, volumeSwitchers, commands, VoiceLogger::new).get();
        // The push-to-talk value: a push-to-talk command's handler (by its factory) stores
        // its push-to-talk or default value under its key, as the push-to-talk setting of the voice
        // preferences picks, in the app's key-value store over the app's preferences.
        commandHandlers.handlers.put(PushToTalkCommand.commandExtension, (MetadataHandler) new PushToTalkHandlerFactory(
                () -> new PreferencesKeyValueStore(android.preference.PreferenceManager.getDefaultSharedPreferences(appContext)),
                () -> new KeyedSettings(appContext.getSharedPreferences("voice", Context.MODE_PRIVATE))).get());
        // Dismissing an item: a command with a feedback endpoint goes to its resolver (by
        // its factory), which sends the token as a FeedbackRequest for the app's identity on the
        // app's request queue (the API server's feedback endpoint); on the main thread, a failure's
        // follow-up command runs on the command router. The player is the app's; nothing casts.
        RequestHeaders feedbackHeaders = new RequestHeaders();
        feedbackHeaders.identityProvider = this.app.identityProvider;
        feedbackHeaders.service = new ServiceHelper(new InnerTubeProtoRequestFactory((ClientConfig) config.get(), requestFlags),
                ProtoResponse.DEFAULT_INSTANCE, FeedbackRequest::withContext, null, this.app.requestQueue);
        ForwardingFactory followUps = new ForwardingFactory();
        followUps.a = () -> peer.commandRouter;
        commandHandlers.put(FeedbackEndpointExtension.command, FeedbackEndpointExtension.feedbackEndpoint,
                (MetadataHandler) new FeedbackEndpointCommandResolverFactory(() -> feedbackHeaders, followUps,
                        new OptionalBindingProvider(new FixedInstanceFactory(com.google.common.base.Optional.absent()), ErrorFormatter::new),
                        () -> mainThread, () -> this.app.playerComponent, CastSession::new).get());

        // The first screen: the home page's browse handler, started on the main thread
        // once the activity has set its content view. Its browse service sends over the app's
        // request queue, each request with a response processor of its own (the browse response
        // message, the app's flags, no response or command handlers); the browse response
        // dispatcher hands each response to the activity, whose renderer event comes back to the
        // handler. Item taps go to the peer's command executor.
        BrowseService browseService = new BrowseService(new BrowseServiceDependencies(() -> new ResponseProcessor(
                new Clock() {
                }, new ProtoRequestConfig(), ProtoSession.DEFAULT_INSTANCE, ServiceListener.noopListener(),
                new ResponseHandlerDispatcher(java.util.Collections.emptyList()), java.util.Collections.emptyList(),
                new ResponseSplitter(this.app.flags), false)),
                ElementsTransformer.wrap(() -> (RequestSender) this.app.requestQueue::add), this.app.apiServerUrl,
                this.app.identityProvider);
        BrowseEndpointHandler home = new BrowseEndpointHandler(peer.navigator, new ScreenFactory(),
                new EndpointRegistry(new EndpointOwner()), browseService, new BrowseResponseDispatcher(activity),
                peer.commandExecutor, "FEhome");
        // Item menus: a long press on an item with a menu opens it through the menu
        // handler (built by its factory) as a popup at the item (or a dialog, when the activity's
        // resources ask for menu dialogs); a chosen item's command runs on the command path.
        home.menus = (MenuActionHandler) new MenuActionHandlerFactory(new MenuHostStateProvider(() -> activity,
                () -> peer.fragmentRegistrar, new MenuPresenterProvider(() -> peer.commandExecutor)), MenuOps::new).get();
        // Element templates: each template item of a browse page is bound by a new
        // element presenter from this provider, whose elements factory (ElementsFactoryImpl) makes
        // the item's component through the elements runtime. The tree holds no interaction
        // environment, event sink, dispatcher or services of the elements layer, so none is given;
        // its reporter reports nothing, and the render scale is 1.
        ProvidedHolder elementsActivity = new ProvidedHolder();
        elementsActivity.delegate = new OptionalProvider(activity);
        ElementsFactory elementsFactory = new ElementsFactoryImpl();
        ProviderHolder2 elementsFactoryHolder = new ProviderHolder2();
        elementsFactoryHolder.delegate = () -> elementsFactory;
        ProviderHolder2 elementsEnvironment = new ProviderHolder2();
        elementsEnvironment.delegate = () -> null;
        ProviderHolder2 elementsReporter = new ProviderHolder2();
        elementsReporter.delegate = () -> new InteractionReporter() {
        };
        home.elements = new ElementPresenterProvider(elementsActivity, new ElementsFactorySource(elementsFactoryHolder),
                () -> new PresenterSettingsProvider(new PresenterSettingsImpl(1f, false)),
                new InteractionDependenciesFactory(elementsEnvironment, new EventSinkProvider(() -> null), () -> null,
                        new RequestServiceProvider(() -> null), new ActionRunnerProvider(() -> null),
                        new CalloutHandlerProvider(() -> null), elementsReporter, () -> null),
                () -> ConverterConfig.DEFAULT, new FlagsSupplier(() -> flags), () -> null);
        // Engagement panels: an open-panel command on the command path goes to the
        // engagement panel handler; its resolver gives the activity's one panel controller
        // (EngagementPanelController) for every panel type and as the default. The panel's page
        // comes through the browse service, at the bottom of the content view; opens run on the
        // main thread. The controller is built by EngagementPanelProvider (EngagementPanelBindings).
        EngagementPanelController panels = EngagementPanelBindings.controller(activity, peer, this.app.flags, this.app.eventBus);
        panels.panelHost = content;
        panels.pages = browseService;
        panels.commands = peer.commandExecutor;
        panels.menus = home.menus;
        commandHandlers.handlers.put(OpenPanelCommand.extension, new EngagementPanelHandler(new PanelControllerResolver() {
            @Override
            public PanelController forType(int panelType) {
                return panels;
            }

            @Override
            public RxObservable defaultController() {
                return new JustObservable(panels);
            }
        }, mainHandler::post, java.util.Optional.empty(), flags));
        // Dialogs: a command that opens a dialog (its DialogProto extension) asks for it on
        // the event hub (DialogRequestEvent); the activity, while it is started, hands the request
        // on the main thread to the peer's listeners, and this one shows it as a platform dialog
        // (CommandDialogController) whose buttons run their commands on the command path.
        commandHandlers.handlers.put(DialogProto.extension, new MetadataHandler() {
            @Override
            public void resolve(PlayerConfigMessage command) {
                resolveWithArgs(command, CodecSetImpl.EMPTY);
            }

            @Override
            public void resolveWithArgs(PlayerConfigMessage command, java.util.Map args) {
                peer.eventHub.post(new DialogRequestEvent((DialogProto) command.getExtension(DialogProto.extension)));
            }
        });
        DialogConfig dialogs = new DialogConfig(PaymentBindings.PLATFORM_DIALOGS, java.util.Optional.empty());
        peer.eventDispatcher.listeners.add(event -> {
            if (event instanceof DialogRequestEvent) {
                CommandDialogController.showDialog(activity, ((DialogRequestEvent) event).dialog, peer.commandExecutor,
                        peer.interactionLogger, dialogs);
            }
        });
        peer.eventDispatcher.listeners.add(event -> {
            if (event instanceof BrowseRenderer) {
                home.show((BrowseRenderer) event);
            } else if (event instanceof Throwable) {
                // The page couldn't load (a sign-in it asked for was cancelled or refused).
                home.showError((Throwable) event);
            }
        });
        mainHandler.post(home::onStart);
        // Sign-in: the home page loads again for the identity a sign-in or sign-out
        // leaves (once for a switch), while the activity lives.
        EventCallback reload = event -> {
            if (!(event instanceof SignOutEvent) || !((SignOutEvent) event).isSwitchAccount()) {
                mainHandler.post(() -> home.refresh(false));
            }
        };
        this.app.eventBus.subscribe(home, SignInEvent.class, AdEventDispatcher.lock, reload);
        this.app.eventBus.subscribe(home, SignOutEvent.class, AdEventDispatcher.lock, reload);
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
                MainComponent.this.app.eventBus.unregister(home);
                for (Object subscriber : pipSubscribers) {
                    MainComponent.this.app.eventBus.unregister(subscriber);
                }
            }
        });
        return peer;
    }

    /** The command that watches videoId: a player config with the start extension of the video. */
    public static PlayerConfigMessage watchCommand(String videoId) {
        MessageBuilder start = (MessageBuilder) StartExtension.DEFAULT_INSTANCE.newBuilderForType();
        start.ensureMutable();
        ((StartExtension) start.instance()).videoId = videoId;
        ((StartExtension) start.instance()).bitField0_ |= 1;
        PlayerConfigBuilder command = (PlayerConfigBuilder) PlayerConfigMessage.DEFAULT_INSTANCE.newBuilderForType();
        command.setExtension(StartExtension.extension, start.build());
        return (PlayerConfigMessage) command.build();
    }

    private static Lifecycle lifecycle(String name) {
        return new Lifecycle() {
            @Override
            public void start() {
                Log.i(TAG, name + " started");
            }

            @Override
            public void stop() {
                Log.i(TAG, name + " stopped");
            }
        };
    }
}
