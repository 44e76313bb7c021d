/*
 * The app's component: it creates, once each, the objects the application's start-up and the
 * activities work with and joins them as their constructors say. MainApplicationImpl builds it in
 * prepareConfig and lets it fill MainApplication's fields (inject). Looked up from any context of
 * the app (ComponentLookup), it is the ActivityComponent that the activities' component managers
 * ask: SplashActivity gets a SplashComponent and MainActivity a MainComponent through
 * ActivityComponentFactory.
 * Where the tree holds only the interface of a start-up collaborator and no class that does its
 * work (start hooks of services the app does not hold), the binding does what the interface's
 * comment says and no more; each says so below.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.request.InnerTubeProtoRequestFactory;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakRendererModel;
import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LifecycleEventObserver;

import com.google.android.apps.youtube.unplugged.features.main.MainActivity;
import com.google.android.apps.youtube.unplugged.notifications.FcmMessageListenerService;
import com.google.android.apps.youtube.unplugged.startup.activity.SplashActivity;
import com.google.android.libraries.youtube.net.NetRequestQueueModule_BindHttpRequestQueueFactoryFactory;
import com.google.android.libraries.youtube.net.NetRequestQueueModule_ProvideLegacyBasicVolleyRequestQueueFactory;
import com.google.android.libraries.youtube.net.config.DeviceClassification;
import com.google.android.libraries.youtube.net.retries.RetryCompatibleHttpRequestQueueFactoryFactory;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.HttpPingECatcherLog;
import com.google.common.base.Suppliers;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.time.Duration;
import java.time.Instant;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class ApplicationComponent implements Component, RootComponent, ActivityComponent, ActivityBindings, ContextEntryPoint,
        ScopedComponent, AccountComponent, FragmentComponent, BackgroundPlayerServiceInjector, ViewModelFactoryEntryPoint,
        PeerLookup.Source,
        FcmMessageListenerServiceInjector, OfflineComponent, ScanComponent {
    private static final String TAG = "ApplicationComponent";

    public final Application application;
    public final AppComponent contextModule;
    /**
     * The app's network provider, built by its factory from the context's connectivity and Wi-Fi
     * services. Nothing registers it for capability changes or refreshes it, so it keeps no cache
     * and asks the system on each read.
     */
    public final NetworkProvider networkProvider;
    /** The start-up worker: one daemon thread. */
    public final ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "Startup");
        thread.setDaemon(true);
        return thread;
    });
    public final AdEventDispatcher eventBus = new AdEventDispatcher(BackgroundExecutor.INSTANCE);
    /** Wall time from the system clock, elapsed time since boot from SystemClock. */
    public final Clock3 clock = new Clock3() {
        @Override
        public long now() {
            return System.currentTimeMillis();
        }

        @Override
        public Instant instantNow() {
            return Instant.ofEpochMilli(now());
        }

        @Override
        public long elapsedMillis() {
            return SystemClock.elapsedRealtime();
        }

        @Override
        public Duration elapsedRealtime() {
            return Duration.ofMillis(SystemClock.elapsedRealtime());
        }

        @Override
        public Duration uptime() {
            return Duration.ofMillis(SystemClock.uptimeMillis());
        }

        @Override
        public long nanoTime() {
            return SystemClock.elapsedRealtimeNanos();
        }
    };
    /**
     * The flag backend as it is before any server config arrived: no flag is set and no value is
     * stored, so every start-up step takes its default.
     */
    public final Backend flags = new Backend() {
        @Override
        public int getInt(int key) {
            return 0;
        }

        @Override
        public long getLong(int key) {
            return 0L;
        }

        @Override
        public Batch newBuffer(int size) {
            return new Batch(size, this);
        }

        @Override
        public void submit(Batch batch) {
        }

        @Override
        public void reset() {
        }

        @Override
        public boolean isSet(int key) {
            return false;
        }

        @Override
        public boolean checkRange(int packedRange, int expectedValue) {
            return expectedValue == 0;
        }

        @Override
        public boolean isReady() {
            return true;
        }

        @Override
        public byte[] readBytes(int packedRange, int length) {
            return new byte[length];
        }

        @Override
        public byte[] readAllBytes() {
            return new byte[0];
        }

        @Override
        public long[] readLongs() {
            return new long[0];
        }

        @Override
        public long readCounter() {
            return 0L;
        }

        @Override
        public boolean acceptValue(long value) {
            return false;
        }
    };
    public final ConfigStore configStore;
    // Sign-in: the app's identity, the device's accounts of the app's type and their
    // tokens from the sign-in service (a stand-in in stubs/).
    public final SignedInIdentityProvider identityProvider = new SignedInIdentityProvider();
    public final DeviceAccountProvider accountProvider;
    public final AccountTokenProvider tokenProvider;
    /** The API server the app's InnerTube requests go to (the setting api_server_url). */
    public final String apiServerUrl;
    /**
     * The app's network request queue: NetRequestQueueModule's non-caching queue, made by the HTTP
     * request queue factory (HttpRequestQueue) with no custom factory given. Requests are sent on a
     * pool of daemon threads, within the timeouts of its config, and their outcomes come back on
     * the main thread.
     */
    public final RequestQueue requestQueue;
    /** The config source of the component's users, on the stored config. */
    public final ProtoSource componentState = new ProtoSource();
    /** The signed-out account: its data holds no config, so each config reads as its DEFAULT. */
    public final AccountState accountState = new AccountState();
    public final ProviderHolder2 accountStateProvider = new ProviderHolder2();
    /** The four start-up initializers, in the order initialize runs them. */
    public final Initializer criticalInitializer = new Initializer();
    public final Initializer primaryInitializer = new Initializer();
    public final Initializer secondaryInitializer = new Initializer();
    public final Initializer lateInitializer = new Initializer();
    /** When each stage of the app's start-up was reached (the activities report theirs). */
    public final StartupScope startupScope = new StartupScope();
    public final SystemHealth systemHealth;
    public final CrashInitializer crashInitializer;
    /** The options Firebase was started with; firebase-common is not served, so nothing else starts. */
    public volatile ServiceOptions firebaseOptions;
    /** Client log events go to the Android log: no logging server is reachable from here. */
    public final ClientEventLogger eventLogger = event -> Log.i(TAG, "client event " + event.eventType
            + (event.sendImmediately ? " (immediate)" : ""));
    /** Each attached fragment is traced by a span named after its class, open until it is destroyed. */
    public final FragmentTracing fragmentTracing = fragment -> {
        TraceSpan span = Tracing.beginSpan(7, fragment.getClass().getSimpleName(), TraceContextBuilder.EMPTY, true);
        fragment.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                span.close();
            }
        });
    };
    /** The error pings go to the Android log: no ping server is reachable from here. */
    public final HttpPingECatcherLog httpPingLog = new HttpPingECatcherLog() {
        @Override
        protected void sendPing(ECatcherLog.Level level, ECatcherLog.Category category, String message, Throwable throwable, Map serviceTrackingParams) {
            Log.w(TAG, level + " " + category + ": " + message, throwable);
        }
    };

    public ApplicationComponent(Application application) {
        this.application = application;
        this.contextModule = new AppComponent(application);
        this.networkProvider = (NetworkProvider) new NetworkStateProviderFactory(new ConnectivityServiceProvider(this.contextModule),
                new WifiServiceProvider(this.contextModule), () -> new NetworkProviderConfig(false)).get();
        this.configStore = new ConfigStore(new File(application.getFilesDir(), "config"));
        this.accountProvider = new DeviceAccountProvider(android.accounts.AccountManager.get(application));
        this.tokenProvider = new AccountTokenProvider(this.accountProvider,
                new SignInServiceStandIn(this.accountProvider.accountManager), com.google.android.libraries.youtube.net
                        .identity.OAuthToken_Factory.create(() -> application, () -> this.flags,
                                () -> ElementsLoggers.CLIENT_ERROR_LOGGER));
        this.apiServerUrl = application.getString(R.string.api_server_url);
        ExecutorService network = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "Network");
            thread.setDaemon(true);
            return thread;
        });
        Handler mainThread = new Handler(Looper.getMainLooper());
        this.requestQueue = (RequestQueue) NetRequestQueueModule_ProvideLegacyBasicVolleyRequestQueueFactory.provideLegacyBasicVolleyRequestQueue(
                NetRequestQueueModule_BindHttpRequestQueueFactoryFactory.bindHttpRequestQueueFactory(EmptyLazy.INSTANCE,
                        new RetryCompatibleHttpRequestQueueFactoryFactory(),
                        params -> new HttpRequestQueue(params, this.tokenProvider, this.apiServerUrl)),
                new VolleyNetworkConfig(new HttpClientConfig(10000, 10000, false), null), network, network, mainThread::post);
        this.configStore.backend = this.flags;
        this.configStore.prefsProvider = () -> application.getSharedPreferences("config", Context.MODE_PRIVATE);
        this.configStore.eventProvider = () -> this.eventBus;
        ConfigSection[] sections = new ConfigSection[3];
        for (int i = 0; i < sections.length; i++) {
            // A section's payload, once applied, is the store's current config.
            sections[i] = new ConfigSection() {
                @Override
                public void apply() {
                    if (this.payload instanceof ClientConfig) {
                        ApplicationComponent.this.configStore.cachedConfig = (ClientConfig) this.payload;
                    }
                }
            };
        }
        this.configStore.sections = sections;
        // The stream of configs after the restored one: no config fetch is in the tree, so it ends
        // with none, and a reader with no config stored takes the default one.
        this.configStore.configStream = Source0.empty();
        this.componentState.state = this.configStore;
        this.componentState.configStream = this.configStore;
        this.configStore.firebaseHolder = sections[0];
        this.configStore.appSettingsHolder = sections[1];
        this.accountState.account = new AccountData();
        this.accountStateProvider.delegate = () -> this.accountState;
        // The metrics library is not served: system health is its own metrics instance.
        this.systemHealth = new SystemHealth(this.flags, () -> ApplicationComponent.this.systemHealth);
        // No crash is kept from an earlier run, so the crash info loads as none.
        this.crashInitializer = new CrashInitializer(application, ApplicationComponent::doneFutures);
        // The offline store, and the transfer job's queue, whose transfers run one at a time; an
        // item's player response is fetched for the start descriptor of its watch command.
        this.offlineStore = new com.google.android.libraries.youtube.offline.transfer.base.EntitiesTransfersDbHelper(application);
        // The item's media goes into the offline caches, encrypted with the key kept in the
        // "offline" preferences.
        this.offlineCaches = new com.google.android.libraries.youtube.offline.cache.OfflineMediaCaches(application);
        this.offlineKeys = new OfflineKeys(new PreferenceKeyProvider(), application.getSharedPreferences("offline", Context.MODE_PRIVATE));
        this.transferJobQueue = new TransferJobQueue(new com.google.android.libraries.youtube.offline.transfer.service.DefaultTransferTaskSelector(
                this.offlineStore, (descriptor, listener, tickLogger) -> playerService().fetch(descriptor, listener, tickLogger), videoId -> {
                    PlaybackStartRequest start = new PlaybackStartRequest();
                    start.playerResponse = MainComponent.watchCommand(videoId);
                    return start.build();
                }, downloadScheduler()), Executors.newSingleThreadExecutor());
    }

    /**
     * The transfers' download engine: a DownloadScheduler (DownloadSchedulerProvider) over the
     * DownloaderComponents of DownloaderProvider, both made anew for each transfer. The transfer
     * selector's cache supplier (DefaultTransferTaskSelector$1, under the "offline" preferences'
     * flags) hands it the offline cache's backend, which it fills with the streams an offline
     * playback plays (StreamPlayerHost.selectAdaptive, else the first progressive format), read
     * over HTTP and encrypted with the offline key; downloads run one at a time on their thread.
     */
    private DownloadSchedulerProvider downloadScheduler() {
        ProviderHolder2 cacheSupplier = new ProviderHolder2();
        cacheSupplier.delegate = () -> new com.google.android.libraries.youtube.offline.transfer.service.DefaultTransferTaskSelector$1(
                new MediaCacheBackendHolder(() -> this.offlineCaches.backend),
                new TransferConfig(this.application.getSharedPreferences("offline", Context.MODE_PRIVATE)));
        ComponentProvider cacheContext = () -> new CacheContextImpl(this.application, this.configStore);
        SourceFactoryProvider sources = HttpSourceFactory::new;
        androidx.media3.common.PriorityTaskManager throttler = new androidx.media3.common.PriorityTaskManager();
        ProviderHolder2 loader = new ProviderHolder2();
        loader.delegate = QualityControllerImpl::new;
        ProviderHolder2 segments = new ProviderHolder2();
        segments.delegate = () -> NO_SEGMENTS;
        DownloaderProvider components = new DownloaderProvider(cacheSupplier, () -> this.offlineKeys.keyLoader.loadKey(this.offlineKeys.keyId),
                sources, sources, () -> this.clock, new SegmentMapFactoryProvider(sources, cacheContext), () -> throttler,
                new OptionalProvider(java.util.Optional.empty()), loader, cacheContext, segments);
        ProviderHolder2 selector = new ProviderHolder2();
        selector.delegate = () -> (StreamSelector) (data, config, preference) -> {
            SelectedStreams adaptive = StreamPlayerHost.selectAdaptive(data, config, (CacheContext) cacheContext.get(), null);
            if (adaptive.videoFormats.length > 0 || adaptive.audioFormat != null) {
                return adaptive;
            }
            if (data.formats == null || data.formats.isEmpty()) {
                throw new StreamSelectionException("no stream in the streaming data");
            }
            return new SelectedStreams(new com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel[] {
                    (com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel) data.formats.get(0)}, null);
        };
        ExecutorService downloads = Executors.newSingleThreadExecutor();
        ProviderHolder2 executor = new ProviderHolder2();
        executor.delegate = () -> downloads;
        return new DownloadSchedulerProvider(components, selector, executor);
    }

    // Casting: its parts are made on first use, on the main thread.
    private CastComponent cast;

    public synchronized CastComponent cast() {
        if (this.cast == null) {
            this.cast = new CastComponent(this.application, this.clock);
            // The phone's player, as the cast sessions take its item over and give it back.
            this.cast.sessions.localPlayer = new MdxSessionManagerImpl.LocalPlayer() {
                private boolean heard;

                @Override
                public String playingItem() {
                    // From the first session on, what the phone's player starts goes to the session.
                    if (!this.heard) {
                        this.heard = true;
                        playerHost().player.player.addListener(new androidx.media3.common.Player.Listener() {
                            @Override
                            public void onIsPlayingChanged(boolean isPlaying) {
                                if (isPlaying) {
                                    ApplicationComponent.this.cast.sessions.onLocalPlay();
                                }
                            }
                        });
                    }
                    StreamPlaybackController controller = playerHost().player.controller;
                    return controller != null ? controller.mediaPeriod.videoId : null;
                }

                @Override
                public void pause() {
                    playerHost().player.setPlaying(false, false);
                }

                @Override
                public void resume() {
                    playerHost().player.setPlaying(true, false);
                }
            };
        }
        return this.cast;
    }

    /** Fills the application's fields. */
    public void inject(MainApplication app) {
        app.componentProvider = () -> this;
        app.scheduledExecutor = this.scheduledExecutor;
        app.executorProvider = () -> BackgroundExecutor.INSTANCE;
        app.eventBus = this.eventBus;
        app.clock = this.clock;
        app.flags = this.flags;
        app.configStore = this.configStore;
        app.accountStateProvider = this.accountStateProvider;
        app.connectivityMonitor = () -> {
            NetworkInfo network = this.networkProvider.getActiveNetworkInfo();
            return network != null && network.isConnected();
        };
        ConnectivityMonitor connectivity = app.connectivityMonitor;
        // The first start-up task starts the critical phase on the worker; initialize then waits
        // for it in the critical initializer's blockingInit.
        app.initTask = this.criticalInitializer::initCritical;
        app.deviceClassificationProvider = () -> new DeviceClassification(this.application.getPackageName(), versionName(),
                DeviceClassification.Platform.UNKNOWN, DeviceClassification.SoftwareInterface.UNKNOWN, EmptyLazy.INSTANCE, false,
                this.application);
        app.firebaseAppProvider = () -> new FirebaseBridge(options -> this.firebaseOptions = options);
        app.crashReporterProvider = () -> this.crashInitializer;
        app.httpPingLogProvider = () -> this.httpPingLog;
        app.systemHealthProvider = () -> this.systemHealth;
        app.cachedPrimesProvider = () -> this.systemHealth;
        app.blockingInitProvider = () -> this.lateInitializer;
        // No video is queued at start-up: the session only gets its id and logger.
        app.playerSessionProvider = () -> new PlayerSession() {
            @Override
            public void blockingInit() {
                this.sessionId = java.util.UUID.randomUUID().toString();
                this.logger = PlaybackLogger.DEFAULT;
            }

            @Override
            public void resume() {
                this.started = true;
            }

            @Override
            public boolean hasQueuedVideo() {
                return this.videoId != null;
            }
        };
        app.netStatusProvider = () -> (NetStatus) () -> futureOf(connectivity.isConnected());
        // The analytics schedule: nothing is pending, so each request is done at once.
        app.gaProvider = ProviderHelper.lazy(ApplicationComponent::doneFutures);
        // The network stack is the platform's (no engine of its own is served): it notes the state.
        app.networkInitializerProvider = new NetworkInitializerFactory(() -> new NetworkSettings(true),
                () -> (NetworkInitializer) () -> Log.i(TAG, "network " + (connectivity.isConnected() ? "connected" : "not connected")),
                () -> this.contextModule);
        // Start-up task outcomes go to the Android log.
        app.settingsProvider = () -> new TaskEventListener() {
            @Override
            public void onTaskStarted(String clientTag, long firstTime, long secondTime, boolean firstFlag, int count, boolean secondFlag, Bundle extras) {
                Log.i(TAG, clientTag + " started");
            }

            @Override
            public void onTaskFailed(String clientTag, long time, boolean flag, int count, Bundle extras, TaskSchedule schedule) {
                Log.i(TAG, clientTag + " failed");
            }

            @Override
            public void onTaskRetried(String clientTag, long time, int firstCount, int secondCount, Bundle extras, TaskSchedule schedule, boolean flag) {
                Log.i(TAG, clientTag + " retried");
            }

            @Override
            public void onTaskFinishedEvent(String clientTag, long time, int count, Bundle extras, boolean flag) {
                Log.i(TAG, clientTag + " finished");
            }

            @Override
            public void onTaskCanceled() {
                Log.i(TAG, "task canceled");
            }

            @Override
            public void onTaskScheduled(String clientTag) {
                Log.i(TAG, clientTag + " scheduled");
            }
        };
        // Start hooks of services whose classes the tree does not hold (stand-ins): each notes in
        // the log that it was started; the account notifier posts the account state.
        ProviderHolder2 startableService = new ProviderHolder2();
        startableService.delegate = () -> (StartableService) () -> Log.i(TAG, "service started");
        app.startableServiceProvider = startableService;
        app.startableTaskProvider = () -> (StartableTask) () -> Log.i(TAG, "task started");
        app.accountNotifierProvider = () -> (AccountNotifier) () -> this.eventBus.dispatchState(this.accountState);
        app.serviceStarterProvider = () -> (ServiceStarter) () -> Log.i(TAG, "services started");
        app.notificationProvider = () -> (NotificationBootstrap) () -> Log.i(TAG, "notifications started");
        app.notificationSetupProvider = () -> new NotificationSetup(this.accountStateProvider) {
            @Override
            public void setUp() {
                Log.i(TAG, "notifications set up");
            }
        };
        app.deferredStarterProvider = () -> new DeferredStarter(connectivity::isConnected, new StartEventSource(emptyStream())) {
            @Override
            public void start() {
                Log.i(TAG, "deferred start");
            }
        };
        app.subscriberRegistryProvider = ProviderHelper.lazy(() -> new SubscriberRegistry(this.eventBus,
                new ClientConfigSubscriber() {
                }, new SyncSubscriber() {
                }, Collections.emptySet(), Collections.emptySet()));
        ComponentImpl streams = new ComponentImpl();
        streams.holder = new ParentComponentImpl();
        streams.holder.accountStateProvider = this.accountStateProvider;
        streams.bindingProvider = () -> new BindingSource(emptyStream());
        app.streamFactoryProvider = () -> new StreamComponentHolder(streams);
        // The binding stream has no events here; each one would be logged.
        app.streamListenerProvider = () -> (StreamListener) event -> Log.i(TAG, "stream event " + event);
        app.signInHandlerProvider = new SignInHandlers(this.accountStateProvider, () -> this.eventBus, () -> this.configStore,
                new NotificationsClientConfigProvider(() -> new NotificationsClientConfig()));
        // Objects only created at start-up (fetched and dropped, or registered on the event bus).
        app.eagerInstanceProvider = () -> this.contextModule;
        app.sessionProvider = () -> this.accountState;
        app.optionalProvider = () -> this.systemHealth;
        app.completionProvider = () -> this.configStore;
        app.loggedObjectProvider = () -> this.httpPingLog;
        app.lifecycleObjectProvider = () -> this.crashInitializer;
        app.cacheProvider = ProviderHelper.lazy(() -> this.configStore);
        app.lifecycleProvider = ProviderHelper.lazy(() -> this.systemHealth);
        app.bootstrapProvider = () -> (Runnable) () -> Log.i(TAG, "started");
        // Error logging, set up by initialize only under its flag. The client config has no
        // logging part, so its config is the default one. The worker starters of the three
        // levels (only their shells are in the tree) note their steps in the log; the set-up is
        // on, its gate switches on its own controller, the crash handler is built from the flags.
        ProviderHolder2 crashFlags = new ProviderHolder2();
        crashFlags.delegate = () -> this.flags;
        Handler mainHandler = new Handler(Looper.getMainLooper());
        app.errorLoggingProvider = () -> new ErrorLoggingComponents(new ErrorLoggingState(LoggingConfig.DEFAULT_INSTANCE),
                () -> new ThreadStarter(0L, new Thread(() -> Log.i(TAG, "error logging worker started"))),
                () -> new HandlerScheduler(mainHandler, this.scheduledExecutor, 0L) {
                    @Override
                    public void startOnHandler() {
                        Log.i(TAG, "error logging started on the main thread");
                    }

                    @Override
                    public void startScheduled() {
                        Log.i(TAG, "error logging started on the scheduler");
                    }
                },
                () -> new ThreadPoster(mainHandler, new Thread(() -> Log.i(TAG, "error logging thread started"))) {
                    @Override
                    public void onPosted() {
                        Log.i(TAG, "error logging posted");
                    }
                },
                () -> new ErrorLoggingSetup(true, () -> new ErrorLogGate(new ErrorLogController()), this.flags,
                        new CrashHandlerFactory(crashFlags)));
    }

    private String versionName() {
        try {
            String name = this.application.getPackageManager().getPackageInfo(this.application.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** A stream with no events: it completes as soon as it is subscribed to. */
    private static EventStream emptyStream() {
        return new EventStream() {
            @Override
            public void k(Object observer) {
                ((StreamObserver) observer).onSubscribe(RxDisposableHelper.DISPOSED);
                ((StreamObserver) observer).onComplete();
            }
        };
    }

    /** Futures of work that is already done: no value is pending, a request is done at once. */
    private static FutureSupplier doneFutures() {
        return new FutureSupplier() {
            @Override
            public ListenableFuture getFuture() {
                return futureOf(null);
            }

            @Override
            public ListenableFuture load() {
                return futureOf(null);
            }

            @Override
            public ListenableFuture schedule(ScheduleRequest request) {
                return futureOf(request);
            }
        };
    }

    private static ListenableFuture futureOf(Object value) {
        return Futures.immediateFuture(value);
    }

    @Override
    public BlockingInitTask criticalInitializer() {
        return this.criticalInitializer;
    }

    @Override
    public BlockingInitTask primaryInitializer() {
        return this.primaryInitializer;
    }

    @Override
    public BlockingInitTask secondaryInitializer() {
        return this.secondaryInitializer;
    }

    @Override
    public BlockingInitTask lateInitializer() {
        return this.lateInitializer;
    }

    /** The stored config is dropped; the next read takes it from the stream again. */
    @Override
    public void reset() {
        this.configStore.rebuild();
    }

    /** An activity with no binding of its own gets the app's component. */
    @Override
    public ScopedComponent createDefaultComponent() {
        return this;
    }

    @Override
    public FragmentTracing fragmentTracing() {
        return this.fragmentTracing;
    }

    @Override
    public ProtoSource getComponentState() {
        return this.componentState;
    }

    @Override
    public Map activityBindings(ProvidedHolder activityHolder) {
        Map bindings = new HashMap();
        bindings.put(SplashActivity.class, (Provider) () -> new SplashComponent(this, (Activity) activityHolder.get()));
        bindings.put(MainActivity.class, (Provider) () -> new MainComponent(this, (Activity) activityHolder.get()));
        return bindings;
    }

    /**
     * Fills a location step: the app's settings message as it stands (feature off), its icons as
     * MainComponent resolves them, a navigator and the permission helper. Its impression source
     * stays unset: the step's buttons are plain text views, which log no impression.
     */
    @Override
    public void inject(LocationStepFragment fragment) {
        fragment.eventLogger = EventLogger.DEFAULT;
        fragment.settings = Settings.DEFAULT_INSTANCE;
        fragment.animationHelper = new AnimationHelper(new IconResolver(new java.util.EnumMap<>(IconType.class)));
        fragment.navigator = new Navigator();
        fragment.locationPermissionHelper = new LocationPermissionHelper();
    }

    /**
     * The peer component of a peered fragment, made when it first attaches: the local network
     * permission prompt's peer factory. The peer's flag (the prompt's new texts) is left without a
     * value, as no experiment of the tree gives one.
     */
    @Override
    public Object peerComponent(androidx.fragment.app.Fragment fragment) {
        return (FragmentPeerFactory) () ->
                new FragmentPeer((LocalNetworkPermissionFragment) fragment, java.util.Optional.empty());
    }

    /**
     * Fills an exit-incognito dialog: the tree holds no incognito mode, so its controller is the
     * shared do-nothing one; the commands it resolves are noted in the log, as the main screen's
     * command executor does.
     */
    @Override
    public void inject(ExitIncognitoDialogFragment fragment) {
        fragment.incognitoController = com.google.android.libraries.youtube.net.identity.IncognitoController.NOOP;
        fragment.commandResolver = (command, context) -> Log.i(TAG, "command " + command);
    }

    /**
     * Fills the TV sign-in screen: its presenter, built by its factory from the
     * fragment, the session, the app's identity and a module of no members (nothing calls one),
     * and its event log. The session signs the TV in with the chosen account's token through the
     * lounge server, as casting reaches a screen. No image loader is built yet (the presenter shows
     * no image). Its clicks log nothing. A fragment given its screen keeps it.
     */
    public void inject(TvSignInFragment fragment) {
        if (fragment.signInScreen != null) {
            return;
        }
        fragment.eventLogger = new TvSignInEventLogger();
        ForwardingFactory session = new ForwardingFactory();
        session.a = () -> new LoungeSignInSession(this.tokenProvider, cast().tokenLoaders,
                this.application.getString(R.string.mdx_lounge_base_url), this.scheduledExecutor);
        ForwardingFactory identity = new ForwardingFactory();
        identity.a = () -> this.identityProvider;
        ForwardingProvider identityProvider = new ForwardingProvider();
        identityProvider.delegate = identity;
        ForwardingProvider module = new ForwardingProvider();
        module.delegate = new FixedInstanceFactory(new TvSignInModuleHolder(new TvSignInModule() {
        }));
        fragment.signInScreen = (SignInScreen) new TvSignInPresenterFactory(new FixedInstanceFactory(fragment), session, () -> null,
                identityProvider, () -> InteractionLogger.NONE, module).get();
    }

    /**
     * A snackbar fragment's experiment config: the one its provider finds, at each get, in the
     * app's stored config (the default before one arrives).
     */
    @Override
    public ExperimentConfigSupplier experimentConfigSupplier() {
        return () -> new ExperimentConfigProvider(() -> {
            ExperimentValues values = new ExperimentValues();
            values.config = this.configStore.cachedConfig != null ? this.configStore.cachedConfig
                    : ClientConfig.DEFAULT_INSTANCE;
            return values;
        });
    }

    /** The app's fragments get no injected view model: every view model is the default factory's. */
    @Override
    public ViewModelFactories h() {
        return new ViewModelFactories(Collections.emptyMap(), null);
    }

    /** The background player service has no injected field: nothing to fill. */
    @Override
    public void inject(com.google.android.libraries.youtube.player.background.service.BackgroundPlayerService service) {
    }

    /**
     * Fills the cloud-messaging service. The push handler takes the messages that carry its data
     * fields; its listener (no class of the tree acts on that data) notes each one in the log, as
     * the topic handler does a topic's message. A renderer's command goes on the command path
     * (MetadataCommandExecutor, as the main screen's does); the gate suppresses a renderer with a condition
     * while the app's notifications are turned off. Receipts are counted in GCM_DATA_RECEIVED.
     * The notifications config has no config source yet (the store has no stream), so its
     * experiment reads as off.
     */
    @Override
    public void inject(FcmMessageListenerService service) {
        service.experimentConfig = new NotificationsClientConfig();
        service.pushHandlerProvider = new PushHandlerProvider(
                () -> (PushMessageFilter) m -> m.rawData != null || m.casp != null || m.chm != null || m.ki != null || m.cid != null,
                () -> new Clock() {
                }, () -> Suppliers.ofInstance(BackgroundExecutor.INSTANCE), PushEventLogger::new,
                () -> new PushComponents(new Clock() {
                }, null, this.configStore, null, null),
                () -> Collections.singleton((PushMessageListener) (message, context, micros) -> Log.i(TAG, "push message " + message.id)));
        service.topicHandler = from -> Log.i(TAG, "topic message from " + from);
        service.topicManagerProvider = () -> new TopicManagerImpl(this.requestQueue,
                this.apiServerUrl + "notification/register");
        ProviderHolder2 commands = new ProviderHolder2();
        commands.delegate = MetadataCommandExecutor::new;
        android.app.NotificationManager notifications = this.application.getSystemService(android.app.NotificationManager.class);
        service.notificationHandler = new NotificationHandlerImpl(condition -> !notifications.areNotificationsEnabled(), commands,
                new NotificationPresenterImpl(this.application));
        service.notificationContext = InteractionLogger.DEFAULT;
        service.intent = new Intent();
        service.gcmChecker = ExperimentValues.DEFAULT_INSTANCE;
        StreamzCounter received = new StreamzCounter("gcm_messages", new StreamzField("event", String.class));
        service.gcmHandlerProvider = () -> new TelemetryModule(() -> received);
    }

    /** The offline services' component (made at first use) and the transfer job's queue and state. */
    private ServiceComponentHolder offlineServices;
    /** The offline store (its transfers table); the transfer job's queue runs its waiting transfers. */
    public final com.google.android.libraries.youtube.offline.transfer.base.EntitiesTransfersDbHelper offlineStore;
    public final com.google.android.libraries.youtube.offline.cache.OfflineMediaCaches offlineCaches;
    public final OfflineKeys offlineKeys;
    public final TransferJobQueue transferJobQueue;
    public final TaskStateHolder transferTaskState = new TaskStateHolder();

    /**
     * The offline services' component: the transfer notification, shown again under the services'
     * id 17 once attached; the experiments read from the app's stored config; download events on
     * a dispatcher of their own.
     */
    @Override
    public synchronized ServiceComponentHolder getServiceComponentHolder() {
        if (this.offlineServices == null) {
            ExperimentClient client = () -> {
                ExperimentSnapshot state = new ExperimentSnapshot();
                state.experimentConfig = this.configStore.cachedConfig != null ? this.configStore.cachedConfig.experiments : null;
                return state;
            };
            ProviderHolder2 clientProvider = new ProviderHolder2();
            clientProvider.delegate = () -> client;
            ExperimentValues values = new ExperimentValues();
            ExperimentHolder experiments = new ExperimentHolder();
            experiments.snapshot = new ExperimentFlagsProvider(client, values);
            experiments.fallbackSnapshot = new ExperimentFlagsProvider(client, values);
            android.app.NotificationManager notifications = this.application.getSystemService(android.app.NotificationManager.class);
            DownloadEventsHolder downloadEvents = new DownloadEventsHolder(new EventDispatcher(EventDispatcher.NO_SENDER));
            this.offlineServices = new ServiceComponentHolder(new ServiceComponent(() -> new OfflineNotificationProviderImpl(this.application),
                    () -> (ForegroundNotifier) notification -> notifications.notify(17, notification), clientProvider, () -> values,
                    () -> experiments, () -> downloadEvents));
        }
        return this.offlineServices;
    }

    /** Fills the user-initiated transfer job service (the app's one job service). */
    @Override
    public void inject(BaseJobService service) {
        com.google.android.libraries.youtube.offline.transfer.service.OfflineUserInitiatedDataTransferJobService job =
                (com.google.android.libraries.youtube.offline.transfer.service.OfflineUserInitiatedDataTransferJobService) service;
        ServiceComponent component = getServiceComponentHolder().component;
        job.notificationProvider = component.notificationProvider;
        job.foregroundNotifier = (ForegroundNotifier) component.foregroundNotifier.get();
        job.downloadFinishedProvider = component.downloadFinishedProvider;
        job.transferController = (ExperimentHolder) component.experimentHolder.get();
        job.transferJobQueue = this.transferJobQueue;
        job.taskState = this.transferTaskState;
    }

    // The player (watch). One StreamingPlayerFactory and one player (ExoPlayerV2Wrapper) over the
    // app's player media context, built on the main thread when first asked for, and the player host
    // that plays each request on it. The factory's collaborators that building a player and its
    // progressive sources does not read (the platypus fetch and SABR parts) are not bound.
    private StreamPlayerHost playerHost;
    /**
     * The app's player as a component (its dependencies): its video stages are the watch starter's;
     * no source in the tree gives its video time events, so that stream gives none.
     */
    public PlayerDependencies playerComponent;

    public StreamPlayerHost playerHost() {
        if (this.playerHost == null) {
            CacheContext cacheContext = new CacheContextImpl(this.application, this.configStore);
            // The client state the player's surface host and media sources read (no state is kept).
            cacheContext.clientState = new ClientState(null);
            // Live (the platypus path): its fetch controller's scheduler, quality controller, net fetch factory (no
            // fetch task factory: the fetch controller fetches itself) and error logger.
            StreamingPlayerFactory factory = new StreamingPlayerFactory(BackgroundExecutor.INSTANCE, this.scheduledExecutor,
                    Schedulers.computation, this.scheduledExecutor, null, new QualityControllerImpl(), null,
                    new com.google.android.libraries.youtube.media.player.exo2.platypus.PlaybackNetFetchFactory(cacheContext, new ErrorLogger(), null, null),
                    this.application, new ErrorLogger(),
                    androidx.media3.exoplayer.mediacodec.MediaCodecSelector.DEFAULT, null, null, this.clock, null, null, null);
            PlayerBundle queue = new PlayerBundle();
            queue.sentinel = cacheContext;
            queue.analytics = cacheContext;
            queue.autoplay = true;
            // DRM: the player's DRM session manager (the factory's createRequestContext). Its licence
            // requests go as the InnerTube DRM service's (InnertubeDrmService$LicenseRequest) on the request
            // queue to the API server's licence endpoint; no playback parameters are added to a
            // provisioning URL, and no InnerTube context goes with them (its messages have no wire numbers).
            ProtoRequestFlags licenseFlags = new ProtoRequestFlags();
            licenseFlags.backend = this.flags;
            LicenseService licenseService = new LicenseService(new ServiceHelper(new InnerTubeProtoRequestFactory(
                    this.configStore.cachedConfig != null ? this.configStore.cachedConfig : ClientConfig.DEFAULT_INSTANCE, licenseFlags),
                    com.google.protos.youtube.api.innertube.InnertubeDrmService$LicenseResponse.DEFAULT_INSTANCE,
                    (request, context) -> com.google.protos.youtube.api.innertube.InnertubeDrmService$LicenseRequest.of((LicenseRequest) request),
                    null, this.requestQueue));
            queue.options = factory.createRequestContext(com.google.common.util.concurrent.MoreExecutors.listeningDecorator(this.scheduledExecutor),
                    new LicenseClient((cpn, url) -> {
                    }, cacheContext, () -> this.requestQueue, new LoggerConfig(java.util.Random::new), licenseService, null,
                            this.identityProvider), cacheContext);
            com.google.android.libraries.youtube.media.player.exo2.ExoPlayerV2Wrapper wrapper =
                    new com.google.android.libraries.youtube.media.player.exo2.ExoPlayerV2Wrapper(factory, queue,
                            new StreamTrackSelector(this.application, this.playerComponent = playerDependencies(cacheContext)));
            this.playerComponent.playerEvents.videoTimeEvents = new RxBehaviorSubject().f(RxBackpressureStrategy.BUFFER);
            // Offline playbacks read the offline caches (no QoE listener); experiment 45354110 of
            // the app's config makes their source lazy (DeferredOfflineDataSource).
            ExperimentState offlineExperiments = new ExperimentState();
            offlineExperiments.configSource = this.configStore;
            wrapper.offlineSources = new OfflineDataSourceFactory(this.offlineCaches, this.offlineKeys, null, offlineExperiments, new ExperimentState());
            this.playerHost = new StreamPlayerHost(wrapper, cacheContext, this.scheduledExecutor);
            // Quality: the viewer's player settings, whose chosen quality the host switches to.
            PlayerSettingsViewImpl playerSettings = new PlayerSettingsViewImpl();
            cacheContext.settingsView = playerSettings;
            playerSettings.listener = java.util.Optional.of((java.util.function.Consumer<QualitySetting>) this.playerHost::onQualityChanged);
        }
        return this.playerHost;
    }

    /**
     * The dependencies of the app's player, which its adaptive track selection (AdaptiveTrackSelector)
     * is built with: it reads the player's media context, format policy, viewport, selection factories
     * (the bandwidth estimate the player's bandwidth meter makes, and the system clock) and stream
     * selection (the player's own choice, made outside any one playback). Of the others, which
     * nothing that runs reads yet, each is the plainest one its type allows.
     */
    /** The segment cache of the player and the downloads: none is kept. */
    private static final SegmentCache NO_SEGMENTS = new SegmentCache() {
        @Override public Object get(String key) { return null; }
        @Override public Object lookup(java.util.Set keys, String key, boolean any) { return null; }
        @Override public void put(String key, Object value) { }
    };

    private PlayerDependencies playerDependencies(CacheContext cacheContext) {
        FormatSelector policy = new PlatformFormatPolicy(this.application);
        ElementsTransformer none = () -> null;
        javax.inject.Provider nothing = () -> null;
        DeviceClassification classification = new DeviceClassification(this.application.getPackageName(), versionName(),
                DeviceClassification.Platform.UNKNOWN, DeviceClassification.SoftwareInterface.UNKNOWN, EmptyLazy.INSTANCE, false,
                this.application);
        QoeStatsClient qoeStats = new QoeStatsClient(this.clock, this.clock, this.application, classification,
                cacheContext.experimentValues, new QoeStatsDependencies(new QoeConfigStore() { }, null, policy,
                        (spec, attempt) -> {
                            throw new UnsupportedOperationException("no QoE report is sent");
                        }, classification, new QoeScheduler(), this.scheduledExecutor,
                        this.scheduledExecutor, null, none, none, none, this.application, new QoeStatsListener() { },
                        cacheContext, nothing, nothing),
                TimeSource.SYSTEM, null, new ErrorLogger(), this.scheduledExecutor);
        VideoEventListener tokens = new VideoEventListener() {
            @Override public PlaybackPolicy getPolicy(TokenRequest request) { return null; }
            @Override public PlaybackPolicy createDefaultPolicy() { return null; }
            @Override public void mintPoToken(com.google.android.libraries.youtube.media.interfaces.OnPoTokenMintedCallback callback,
                    TokenRequest request) { }
        };
        PlayerDependencies dependencies = new PlayerDependencies(cacheContext, new Handler(Looper.getMainLooper()), null,
                this.application, policy, null, "", new com.google.android.libraries.youtube.media.view.FullScreenViewportDimensionsSupplier(this.application),
                new SurfaceProvider() { }, supplier -> { }, new LoadController() { }, new ClockHolder(null, null), null, null,
                this.clock, new ClockHolder(null, null), Schedulers.computation, this.scheduledExecutor, this.scheduledExecutor,
                none, new ClockHolder(null, null), new ErrorLogger(), new PlayerOptions(), new BufferConfig(), null,
                new ComponentHolder(null), new SourceFinder() { }, new RendererBuilder(), nothing, nothing, new QuaternionHolder(),
                new ProbeCache() { }, new PlayerStateTracker() { }, nothing, null, new EventSinkHolder() { }, tokens, qoeStats, null,
                new ProgressTracker() { }, java.util.Optional.empty(), null, null, NO_SEGMENTS, new TrackerFactory() { },
                java.util.Optional.empty(), new com.google.android.libraries.youtube.media.player.exo2.platypus.MetadataStoreImpl(null),
                none, none, new com.google.android.libraries.youtube.media.player.exo2.platypus.ExecutorImpl(
                        com.google.common.util.concurrent.MoreExecutors.listeningDecorator(this.scheduledExecutor), new ErrorLogger(),
                        cacheContext, TimeSource.SYSTEM), null, nothing);
        dependencies.selectorFactories = new SelectionFactories(
                new EstimatorFactory(androidx.media3.exoplayer.upstream.DefaultBandwidthMeter.getSingletonInstance(this.application)),
                TimeSource.SYSTEM);
        dependencies.loader = CacheSettings.DEFAULT;
        return dependencies;
    }

    /**
     * Fills the boot receiver: its state has no client component yet, so the background start's
     * experiment reads as off and the scan starts on the receiver's thread; the scan is the
     * casting's screen discovery.
     */
    @Override
    public void register(com.google.android.libraries.youtube.mdx.background.MdxBackgroundScanBootReceiver receiver) {
        receiver.receiverState = new ReceiverStateHolder();
        receiver.backgroundExecutor = BackgroundExecutor.INSTANCE;
        receiver.scanControllerProvider = () -> cast().discovery;
    }

    // The player's session (watch). One PlayerSessionController over the player host, and the
    // PlaybackLauncher that starts its playbacks. Its tracker's requester is the one its selector
    // picks (PlaybackRequesterSelectorFactory): for a start of the catalog, the fallback requester,
    // PlaybackRouter, whose inner PlaybackRequesterImpl sends the player request through OfflineRequester (no response cache)
    // to the player service (PlayerService over WatchService, to the API server's player endpoint
    // on the request queue); the watch-next request has no service in the tree, so its future
    // fails. The starter (WatchPlaybackStarter) plays each response on the player.
    private PlaybackLauncher playbackLauncher;
    public WatchPlaybackStarter playbackStarter;

    public PlaybackLauncher playbackLauncher() {
        if (this.playbackLauncher == null) {
            StreamPlayerHost player = playerHost();
            ExperimentValues values = new ExperimentValues();
            values.cachedConfig = this.configStore.cachedConfig != null ? this.configStore.cachedConfig : ClientConfig.DEFAULT_INSTANCE;
            values.cached = values.cachedConfig;
            PlayerServiceFetcher playerService = playerService();
            PlayerServiceFetcher watchNextService = (descriptor, listener, tickLogger) ->
                    listener.onErrorResponse(new ServiceError());
            // The requests go through the playback router, built from the requester's module: an
            // on-demand start goes to its inner requester (PlaybackRequesterImpl); the module's
            // watch-next requests are made with WatchNextRequest (the PlaybackCache). The streamed
            // request (StreamRequester) is out of the build, and the router's engine, fallback
            // marker and remote requester are implemented by nothing (not bound). Its offline
            // loader plays the offline store's items (type 4; the mode, 1, leaves that route on).
            ProviderHolder2 executor = new ProviderHolder2();
            executor.delegate = () -> this.scheduledExecutor;
            ProviderHolder2 backend = new ProviderHolder2();
            backend.delegate = () -> this.flags;
            PlaybackRequesterProvider module = new PlaybackRequesterProvider(
                    new LoggerConfigFactory(() -> new LoggerConfig(java.util.Random::new), backend),
                    () -> new OfflineRequester(null, null, null, playerService), new OptionalProvider(new StreamSource(null)),
                    () -> watchNextService, new OptionalProvider((PlaybackCache) WatchNextRequest::new),
                    () -> (StreamRequestFactory) (requests, descriptor, config, token, eager, mode) -> {
                        throw new UnsupportedOperationException("the streamed request (StreamRequester) is not in the build");
                    },
                    () -> new EarlyFetchCache(new android.util.LruCache(4), this.clock, new AdEventDispatcher(this.scheduledExecutor)),
                    new WatchNextLoaderProvider(executor, executor, () -> new PlayerRequestFactory(new FlagReader(), new FlagReader()),
                            () -> values),
                    () -> new RequestLogger() {
                    }, () -> values, () -> new StreamConfig(new FlagReader()), executor);
            FlagsReader mode = () -> 1;
            OfflinePlayerLoader offlineLoader = offlinePlayerLoader(values);
            PlaybackFetcher requester = new PlaybackRouter(module, () -> offlineLoader, values,
                    () -> new OfflineFallbackFutures(new OfflinePlayerConfig(null)), () -> null, () -> mode, () -> null, () -> null,
                    this.scheduledExecutor, module.builderProvider,
                    new RequestComponent(this.flags, new FlagReader(), new FlagReader(), new FlagReader()));
            PlaybackStateTracker tracker = new PlaybackStateTracker();
            tracker.requesterSelectorSupplier = new PlaybackRequesterSelectorFactory((CachedFetcherProvider) () -> requester,
                    (FallbackFetcherProvider) () -> requester, new SessionFetcherProvider(null, null, null), () -> values);
            this.playbackStarter = new WatchPlaybackStarter(tracker, player, new android.os.Handler(android.os.Looper.getMainLooper())::post);
            this.playerComponent.playerEvents.videoStageEvents = this.playbackStarter.videoStages.f(RxBackpressureStrategy.BUFFER);
            this.playbackLauncher = new PlaybackLauncher(new PlayerSessionController(this.application, this.eventBus,
                    new EventChannel(), new EventListenerRegistry(new EventDispatcher(null)), event -> {
                    }, tracker, this.playbackStarter, () -> Log.i(TAG, "playback started"), new SessionHolder(),
                    new ControllerExperiments(new FlagGroup()), player));
            captions(player);
            adBreaks(player);
        }
        return this.playbackLauncher;
    }

    // Ad breaks: the ad break controller (AdBreakController) is told the item's stages: its
    // response loaded (the request of type 2 runs createSlots, which records the response's breaks)
    // and its video playing (the request of type 7 makes a request slot a break,
    // WatchWhileAdsSlotsSupplier). The controller tells the stages apart by their ordinals, in
    // PlayerStatus's order. The slot manager (AdSlotManagerImpl) fulfills a request slot through the
    // ad break request adapters, which ask the ad service (a stand-in) for the break; the slots of
    // its answer (AdSlotBuilder) enter at the cue point, and their media-break layout is played by
    // MediaBreakSlotHost. The controller's providers that no file reads (adBreakProvider,
    // adTrackerProvider, cuePointProvider), the player component (read only with a pending break
    // state, which nothing sets) and the playback tracking listener (read only for a playback with a
    // timeline) are not given; nor are the slot builder's, read only under flags that are off.
    public final AdServiceStandIn adService = new AdServiceStandIn();

    private void adBreaks(StreamPlayerHost player) {
        this.adService.playerService = playerService();
        ClientContext client = new ClientContext();
        client.cachedConfig = ClientConfig.DEFAULT_INSTANCE;
        client.config = ClientConfig.DEFAULT_INSTANCE;
        ExperimentValues experiments = new ExperimentValues();
        experiments.cachedConfig = ClientConfig.DEFAULT_INSTANCE;
        experiments.cachedContext = RendererContext.DEFAULT_INSTANCE;
        AdRequestContext ids = new AdRequestContext();
        AdSlotFactory slotFactory = new AdSlotFactory(new Clock() { }, ids, new TriggerFactory(), experiments);
        // A response's breaks, in order, each with its renderer's bytes (what the ad service is asked with).
        AdBreakSource breaks = response -> {
            List adBreaks = new ArrayList();
            for (Object renderer : response.getAdBreakRenderers()) {
                InstreamAdBreak adBreak = new InstreamAdBreak();
                adBreak.b = new AdBreakRendererModel((AdBreakRenderer) renderer);
                adBreak.rendererBytes = ((AdBreakRenderer) renderer).toByteArray();
                adBreak.breakIndex = adBreaks.size();
                adBreaks.add(adBreak);
            }
            return adBreaks;
        };
        ProviderHolder2 slotManager = new ProviderHolder2();
        AdBreakController controller = new AdBreakController(null, slotManager, () -> breaks, () -> ids, () -> slotFactory, null, null,
                null, () -> (AdRequestListener2) () -> Log.i(TAG, "ads expected"), () -> (AdStateStore) metadata -> { }, client, null,
                () -> new AdLoader() { }, () -> new AdPlaybackObserver() { });
        ProviderHolder2 delegate = new ProviderHolder2();
        SlotRegistry registry = new SlotRegistry();
        AdapterFactory requests = new AdBreakRequestAdapterFactory(() -> TimeSource.SYSTEM, () -> this.adService,
                () -> (FallbackReporter) (trigger, cuepointId) -> Log.w(TAG, "ad break skipped"), this::playerService, delegate,
                () -> registry, this.clock, () -> (AdResponseStore) (response, contentId, trigger) -> { },
                () -> new FrequencyCapState(new Clock() { }), () -> client,
                () -> (CuePointCallback) (streamId, adBreakId, status) -> Log.w(TAG, "ad break " + status), new android.os.Handler(
                android.os.Looper.getMainLooper())::post, this.scheduledExecutor, new AdapterResources());
        AdSlotBuilder builder = new AdSlotBuilder(() -> slotFactory, null, null, null, experiments, null);
        AdSlotManagerImpl manager = new AdSlotManagerImpl(player.player.player, requests, builder, registry, this.scheduledExecutor,
                (slot, layout) -> new MediaBreakSlotHost(player, slot, layout, controller, this.eventBus, this.adService).startSlot());
        slotManager.delegate = () -> manager;
        delegate.delegate = () -> manager;
        androidx.media3.common.Player.Listener[] playing = new androidx.media3.common.Player.Listener[1];
        this.eventBus.subscribe(this.adService, PlaybackSession2.class, AdEventDispatcher.lock, event -> {
            PlaybackSession2 stage = (PlaybackSession2) event;
            if (stage.state != PlayerStatus.PLAYBACK_LOADED) {
                return;
            }
            String videoId = stage.response.getVideoId();
            PlaybackContext playback = PlaybackContext.create(videoId, stage.response, false);
            controller.onVideoLoaded(VideoStage.values()[PlayerStatus.PLAYBACK_LOADED.ordinal()], stage.response, playback, videoId, null);
            if (playing[0] != null) {
                player.player.player.removeListener(playing[0]);
            }
            playing[0] = new androidx.media3.common.Player.Listener() {
                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    if (isPlaying) {
                        player.player.player.removeListener(this);
                        if (playing[0] == this) {
                            playing[0] = null;
                        }
                        controller.onVideoLoaded(VideoStage.values()[PlayerStatus.VIDEO_PLAYING.ordinal()], stage.response, playback,
                                videoId, null);
                    }
                }
            };
            player.player.player.addListener(playing[0]);
        });
    }

    /**
     * Offline: the router's player loader (a playback of type 4 takes it), which reads a stored
     * item's player response from the offline store (its entity store, under the signed-in
     * identity) and marks it offline; a stored item it can't play gets the unplayable response,
     * whose reason says why. Its client component only holds the config.
     */
    private OfflinePlayerLoader offlinePlayerLoader(ExperimentValues values) {
        ProviderHolder2 client = new ProviderHolder2();
        client.delegate = () -> new ClientComponent() {
            @Override public ClientConfig clientConfig() { return values.cachedConfig; }
            @Override public SourceObservable source() { return observer -> ((StreamObserver) observer).onComplete(); }
            @Override public void prepare() { }
        };
        ConfigReader playerFlags = new ConfigReader() {
            @Override public boolean isEnabled(int flag) { return ApplicationComponent.this.flags.getBoolean(flag); }
            @Override public boolean isSet(int flag) { return ApplicationComponent.this.flags.isSet(flag); }
        };
        Clock clock = new Clock() { };
        OfflinePlayerResponseSource stored = new OfflinePlayerResponseSource(this.offlineStore, this.identityProvider,
                new OfflinePolicyChecker(clock), playerFlags, clock, new OfflinePlayerConfig(new FlagsHolder()), client);
        ErrorReasonResolver reasons = error -> this.application.getString(error instanceof OfflinePolicyException
                ? R.string.offline_unplayable_expired : R.string.offline_unplayable_incomplete);
        return new OfflinePlayerLoader(this.scheduledExecutor, client, stored, reasons, new OfflinePlaylistFactory(this.application, null),
                EmptyLazy.DEFAULT, values, new FlagsHolder(), new OfflinePlayerConfig(new FlagsHolder()));
    }

    // Captions. The caption controller takes each playback's stages from the starter (its
    // PlaybackInfoConsumer on the event bus) and picks the response's caption track as the server's
    // default says; the picked track's captions are fetched (ResolvingSubtitleRequester over
    // CaptionTrackRequester, which also takes the resolved requests; the tracks' addresses are the
    // response's caption streams, ResponseTrackStore) and shown on the watch page (CaptionCueDisplay).
    // The caption settings: the user's choice (SettingsSyncHelper) is published at once and, under
    // the config's experiment 45767901, kept in the signed-in (or signed-out) identity's settings
    // store (IdentityFetcherImpl -> SettingsState, a file of the app's); a later load reads it back
    // (readState: the identity's stored settings, published while that identity is current).
    public CaptionController captionController;

    private void captions(StreamPlayerHost player) {
        this.playbackStarter.eventBus = this.eventBus;
        ProviderHolder2 identities = new ProviderHolder2();
        identities.delegate = () -> this.identityProvider;
        ProviderWrapper identityHolder = new ProviderWrapper(identities);
        ProviderHolder2 accountIds = new ProviderHolder2();
        // An identity's settings are kept under its id.
        accountIds.delegate = () -> (com.google.android.libraries.youtube.net.identity.AccountIdResolver) identity -> Futures.immediateFuture(identity.getId());
        IdentityFetcher fetcher = new IdentityFetcherImpl(this.application, accountIds, identityHolder, BackgroundExecutor.INSTANCE);
        CaptionSettings settings = new CaptionSettings() {
            @Override public Object fetchSettings() {
                return Futures.transformAsync(fetcher.fetchIdentity(), new AsyncFetchFunction(), DirectExecutor.INSTANCE);
            }
            @Override public Object readState() {
                return Futures.transform((ListenableFuture) fetchSettings(), new IdentityMatchFunction(this, identityProvider.getIdentity())::apply, DirectExecutor.INSTANCE);
            }
        };
        settings.identityProviderHolder = identityHolder;
        settings.identityFetcher = () -> fetcher;
        settings.enabledSettingsValue = new SettableValue();
        settings.nameSettingsValue = new SettableValue();
        DefaultFlagsProvider syncFlags = new DefaultFlagsProvider();
        syncFlags.syncFlagConfig = new ConfigState();
        syncFlags.syncFlagConfig.context = this.configStore;
        settings.configProvider = () -> syncFlags;
        settings.syncCallbacks = new SettingsSyncCallbacks() {
            @Override public void notifyEnabled(boolean enabled) { }
            @Override public void notifyEnabledCleared() { }
            @Override public void notifyName(String name) { }
            @Override public void notifyNameCleared() { }
        };
        settings.executor = BackgroundExecutor.INSTANCE;
        settings.captionFlags = new ExperimentFlags();
        settings.playbackFlags = new ExperimentFlags();
        ExperimentFlags flags = new ExperimentFlags();
        flags.playerFlags = new ExperimentState();
        flags.subtitleFlags = new ExperimentState();
        flags.backend = this.flags;
        Executor main = new android.os.Handler(android.os.Looper.getMainLooper())::post;
        CaptionController controller = new CaptionController(this.eventBus, this.application, settings, this.scheduledExecutor,
                "captions", Futures.immediateFuture(false), null, main, main, BackgroundExecutor.INSTANCE, flags, null);
        this.captionController = controller;
        this.eventBus.subscribe(controller, PlaybackSession2.class, AdEventDispatcher.lock, new PlaybackInfoConsumer(controller)::accept);
        CaptionTrackRequester network = new CaptionTrackRequester(new UrlConnectionRequester());
        ProviderHolder2 executor = new ProviderHolder2();
        executor.delegate = () -> BackgroundExecutor.INSTANCE;
        ProviderHolder2 policy = new ProviderHolder2();
        policy.delegate = () -> new PlatformFormatPolicy(this.application);
        ProviderHolder2 store = new ProviderHolder2();
        store.delegate = () -> new ResponseTrackStore(() -> controller.playerResponse);
        SubtitleRequester requester = (SubtitleRequester) new ResolvingSubtitleRequesterFactory(() -> network, executor, policy,
                store, new RequesterProvider(() -> network)).get();
        this.eventBus.subscribe(controller, SubtitleTrackEvent.class, AdEventDispatcher.lock,
                new CaptionCueDisplay(requester, player.player.player, () -> this.playbackStarter.watchPage));
    }

    /** The player service (PlayerService over WatchService, to the API server's player endpoint). */
    private PlayerServiceFetcher playerService;

    public synchronized PlayerServiceFetcher playerService() {
        if (this.playerService == null) {
            ExperimentValues values = new ExperimentValues();
            values.cachedConfig = this.configStore.cachedConfig != null ? this.configStore.cachedConfig : ClientConfig.DEFAULT_INSTANCE;
            values.cached = values.cachedConfig;
            ProtoRequestFlags requestFlags = new ProtoRequestFlags();
            requestFlags.backend = this.flags;
            PlayerFlags playerFlags = new PlayerFlags(null);
            playerFlags.watchFlags = new FlagReader();
            RequestHeaders headers = new RequestHeaders();
            headers.identityProvider = this.identityProvider;
            ConfigProvider streamConfig = new ConfigProvider();
            streamConfig.cachedConfig = values.cachedConfig;
            WatchService watchService = new WatchService(new InnerTubeProtoRequestFactory(values.cachedConfig, requestFlags),
                    headers, new StreamRequestDependencies(() -> TimeSource.SYSTEM, (SetProvider) Collections::emptySet,
                            new ProviderWrapper(() -> null), () -> playerFlags),
                    this.identityProvider, "player", this.eventBus, streamConfig, values, playerFlags);
            this.playerService = new com.google.android.libraries.youtube.player.net.PlayerService(
                    watchService, this.requestQueue, this.apiServerUrl + "player", this.clock);
        }
        return this.playerService;
    }
}
