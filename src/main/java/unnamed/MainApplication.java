/*
 * Runs the application's whole start-up when the process is created. onCreate registers the app,
 * calls initialize once, then bootstraps. initialize first lets the subclass prepare config, then
 * restores or resets the stored config sections, then runs the critical, primary and secondary
 * initializers in order. After that it wires crash reporting, error logging, system health,
 * notifications, event-bus subscribers, network, streams and deferred starters, and pushes slower
 * work onto scheduledExecutor or other executors. Nearly every collaborator comes from an injected
 * Provider field, and many steps depend on numeric flags read from the shared Backend in flags.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.config.DeviceClassification;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.HttpPingECatcherLog;
import com.google.android.libraries.youtube.net.identity.SignInEvent;
import com.google.android.libraries.youtube.net.identity.SignOutEvent;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import javax.inject.Provider;

public abstract class MainApplication extends BaseApplication implements ComponentOwner {
    /**
     * Always 0, set in the static block; nothing in this class reads it.
     */
    public static final int FLAG_NONE;
    /**
     * Built once during class initialization and handed to the Firebase initializer in initialize;
     * class loading fails if the application id read in the static block is empty.
     */
    private static final ServiceOptions firebaseOptions;

    /**
     * Every Provider and collaborator field below is read but never assigned in this class, so
     * each must be set before onCreate runs, or initialize fails with a NullPointerException at
     * its first use.
     */
    Provider deviceClassificationProvider;
    Provider firebaseAppProvider;
    Provider eagerInstanceProvider;
    Provider streamFactoryProvider;
    Provider streamListenerProvider;
    InitTask initTask;
    ConfigStore configStore;
    Provider accountStateProvider;
    Provider settingsProvider;
    Provider notificationSetupProvider;
    Provider bootstrapProvider;
    Provider executorProvider;
    Backend flags;
    Provider errorLoggingProvider;
    Provider completionProvider;
    Provider optionalProvider;
    Provider sessionProvider;
    /**
     * Makes repeated onCreate calls on the same instance run initialize only once; it is set
     * before initialize starts, so a failure partway through is not retried.
     */
    public boolean initialized;
    Provider componentProvider;
    Clock3 clock;
    ElementsTransformer cacheProvider;
    Provider cachedPrimesProvider;
    AdEventDispatcher eventBus;
    Provider networkInitializerProvider;
    Provider notificationProvider;
    Provider signInHandlerProvider;
    ElementsTransformer lifecycleProvider;
    Provider blockingInitProvider;
    Provider systemHealthProvider;
    ElementsTransformer subscriberRegistryProvider;
    Provider startableServiceProvider;
    Provider startableTaskProvider;
    ConnectivityMonitor connectivityMonitor;
    Provider netStatusProvider;
    /**
     * Main worker for start-up tasks: many tasks are queued or scheduled on it, and the local
     * executor alias in initialize also points at it.
     */
    ScheduledExecutorService scheduledExecutor;
    ElementsTransformer gaProvider;
    Provider deferredStarterProvider;
    Provider lifecycleObjectProvider;
    Provider playerSessionProvider;
    Provider accountNotifierProvider;
    Provider serviceStarterProvider;
    Provider httpPingLogProvider;
    Provider loggedObjectProvider;
    Provider crashReporterProvider;

    /**
     * Looks the component up through componentProvider on every call, so whether callers share one
     * instance is up to that provider.
     */
    @Override
    public final Component getComponent() {
        return (Component) this.componentProvider.get();
    }

    /**
     * Registers with ApplicationLifecycle before anything else and runs initialize only on the
     * first call; AppBootstrap runs after that, including on later calls where initialize is
     * skipped.
     */
    @Override
    public final void onCreate() {
        ApplicationLifecycle.INSTANCE.register(this);

        if (!this.initialized) {
            this.initialized = true;
            this.initialize();
        }

        AppBootstrap.bootstrap(this);
    }

    /**
     * Subclass hook run first in initialize, before any task is queued or any config is read.
     */
    protected abstract void prepareConfig();

    /**
     * Called several times in initialize; the critical, primary, secondary and late initializers
     * are all taken from what it returns.
     */
    protected abstract RootComponent getRootComponent();

    public final void initialize() {
        this.prepareConfig();
        // Copied into a final local so the lambda captures the task as it is now, not the field.
        final InitTask initTask = this.initTask;
        this.scheduledExecutor.execute(TaskWrapper.wrap(() -> initTask.start()));

        // If bit value 1 of store.flags is clear, stored config is only queued for loading or
        // reset on the executor; otherwise it is restored synchronously here from the binary
        // files.
        ConfigStore store = this.configStore;
        Executor executor = this.scheduledExecutor;
        {
            if ((store.flags & 1) == 0) {
                boolean loadStored = false;
                Backend backend = store.backend;
                if (backend != null) {
                    int flagRegistryVersion = FlagRegistry.version;
                    loadStored = backend.isSet(1073814398);
                }
                // With no backend, loadStored stays false and the reset path runs; the load and
                // defaults tasks are queued in that order on the same executor.
                if (loadStored) {
                    executor.execute(TaskWrapper.wrap(new LoadConfigTask(store)));
                    executor.execute(TaskWrapper.wrap(new LoadDefaultsTask(store)));
                } else {
                    executor.execute(TaskWrapper.wrap(new ResetConfigTask(store)));
                }
            } else {
                Backend backend = store.backend;
                if (backend != null) {
                    int flagRegistryVersion = FlagRegistry.version;
                    // One-time cleanup: both config files are read through ConfigSink, and the
                    // cleanup is marked done in preferences even when that read failed, because
                    // markCleanedUp sits outside the try.
                    if (backend.isSet(1073830444) && ConfigFiles.isCleanupPending(backend)) {
                        try {
                            File oldFile = store.fileNamed("cg.pb");
                            ConfigSink oldSink = new ConfigSink();
                            FileOperations.apply(new FileSource(oldFile), oldSink);
                            File newFile = store.fileNamed("cg.pb.new");
                            ConfigSink newSink = new ConfigSink();
                            FileOperations.apply(new FileSource(newFile), newSink);
                        } catch (Exception e) {
                            ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.initialization,
                                    "Failed to delete config file",
                                    e);
                        } catch (Throwable th) {
                            throw th;
                        }

                        ConfigFiles.markCleanedUp((SharedPreferences) store.prefsProvider.get(), store.backend);
                    }
                }

                // Restore the cached config sections, falling back to the pending file.
                try {
                    // cg.pb is preferred; if it is missing, or its existence cannot be checked
                    // because of a SecurityException, cg.pb.new is read instead.
                    File binFile = store.fileNamed("cg.pb");
                    boolean exists;
                    try {
                        exists = binFile.exists();
                    } catch (SecurityException e) {
                        exists = false;
                    }
                    if (!exists) {
                        binFile = store.fileNamed("cg.pb.new");
                    }
                    ByteReader byteReader = new ByteReader(binFile);

                    // Each pass reads a section type, then a header and a message for that
                    // section; the loop ends once pos reaches the last byte, so with a 10-byte
                    // buffer it stops at pos 9.
                    while (true) {
                        int pos = byteReader.pos;
                        byte[] buf = byteReader.buf;
                        if (pos >= buf.length - 1) {
                            break;
                        } else {
                            int fieldType;
                            // When pending is not positive, the type comes from carry, which is
                            // then incremented, so successive passes yield carry, carry+1 and so
                            // on; otherwise the type is the next buffer byte and pos advances by
                            // one.
                            if (byteReader.pending <= 0) {
                                byte carry = byteReader.carry;
                                fieldType = carry;
                                byteReader.carry = (byte) (carry + 1);
                            } else {
                                byteReader.pos = pos + 1;
                                fieldType = buf[pos];
                            }

                            // Only types 0, 1 and 2 map to a section; any other value is logged
                            // and skipped without reading a header or message for it.
                            if (fieldType >= 0 && fieldType < 3) {
                                ConfigSection[] sections = store.sections;
                                ConfigSection section = sections[fieldType];
                                ExtensionRegistryLite registry;
                                boolean lite = Flags.current.enabled;
                                // Bit value 16 of store.flags selects ExtensionRegistryLite.getEmptyRegistry() for
                                // the section message instead of the generated registry; the
                                // header is always read with ExtensionRegistryLite.getEmptyRegistry().
                                if ((store.flags & 16) != 0) {
                                    registry = ExtensionRegistryLite.getEmptyRegistry();
                                } else {
                                    registry = ExtensionRegistryLite.getEmptyRegistry();
                                }

                                ProtoHeader header = (ProtoHeader) byteReader.readMessage(ProtoHeader.DEFAULT, ExtensionRegistryLite.getEmptyRegistry());
                                // A null header skips the section; a null message still leaves the
                                // header's lock on the section but keeps its old version, sequence
                                // and payload.
                                if (header != null) {
                                    section.lock = header.lock;
                                    MessageLite message = byteReader.readMessage(section.parser, registry);
                                    if (message != null) {
                                        // The header version becomes both sequence and version, so
                                        // a header with version 42 leaves the section at sequence
                                        // 42 and version 42 before apply runs.
                                        long l = header.version;
                                        section.sequence = l;
                                        section.version = l;
                                        section.payload = (ProtoLists) message;
                                        section.apply();
                                    }
                                }
                            } else {
                                ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.initialization,
                                        "Bin ? type");
                            }
                        }
                    }
                } catch (FileNotFoundException e) {
                } catch (Throwable th) {
                    // A missing file is ignored without logging; any other failure is logged and
                    // ends the restore, so later sections in the file are not read.
                    ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.initialization,
                            "Bin restore fail",
                            th);
                }

                // All three sections are applied again here, including any the file did not
                // contain or the restore never reached.
                ConfigSection[] sections = store.sections;
                for (int i = 0; i < 3; i++) {
                    sections[i].apply();
                }

                // Sign-in and sign-out handlers are registered only when bit value 4 of
                // store.flags is set and an event provider exists.
                if ((store.flags & 4) != 0 && store.eventProvider != null) {
                    AdEventDispatcher eventDispatcher = (AdEventDispatcher) store.eventProvider.get();
                    eventDispatcher.addHandler(store, SignInEvent.class, AdEventDispatcher.lock, new SignInTask(store));
                    eventDispatcher.addHandler(store, SignOutEvent.class, AdEventDispatcher.lock, new SignOutTask(store));
                }

                // Rebuild runs after all sections are applied, so it sees the restored state.
                if (store.isDirty()) {
                    store.rebuild();
                }

                // The listener receives the restored payloads of the Firebase and app-settings
                // holders, cast to their expected types.
                ConfigLoadListener sink = store.sink;
                if (sink != null) {
                    sink.onConfigLoaded(
                            (FirebaseHolder) store.firebaseHolder.payload,
                            (ClientConfig) store.appSettingsHolder.payload);
                }
            }
        }

        // Queued without waiting; initialize carries on at once.
        this.scheduledExecutor.execute(TaskWrapper.wrap(new StartupTask(this)));

        // The unplugged extension flag, false when unset, is stored globally in
        // ExtensionUtil.enabled.
        boolean isBackground = ExtensionUtil.readFlag("unplugged", false);
        ExtensionUtil.enabled = isBackground;

        this.getRootComponent();
        Backend sharedPreferencesFlagStore = this.flags;
        int flagRegistryVersion = FlagRegistry.version;
        // This result decides the start-up shape: when false, the late initializer and later
        // BlockingInitTask run synchronously in this method; when true, both are skipped and three
        // delayed tasks are queued instead.
        boolean someValue = sharedPreferencesFlagStore.acceptValue(256L);

        // The three initializers run synchronously on this thread in this fixed order, each
        // returning before the next starts.
        this.getRootComponent().criticalInitializer().blockingInit();
        this.getRootComponent().primaryInitializer().blockingInit();
        this.getRootComponent().secondaryInitializer().blockingInit();

        if (!someValue) {
            this.getRootComponent().lateInitializer().blockingInit();
        } else {
            // One task runs right away, one after 1500 ms and one after 7500 ms, all on
            // scheduledExecutor.
            this.scheduledExecutor.execute(TaskWrapper.wrap(new DelayedTask1(this)));
            this.scheduledExecutor.schedule(TaskWrapper.wrap(new SecondDelayedTask(this)), 1500L, TimeUnit.MILLISECONDS);
            this.scheduledExecutor.schedule(TaskWrapper.wrap(new DelayedTask3(this)), 7500L, TimeUnit.MILLISECONDS);
        }

        GlobalHooks.appHook = new AppHook();
        GlobalHooks.frameHook = new FrameHook(this);

        ((PlayerSession) this.playerSessionProvider.get()).blockingInit();
        ConnectivityMonitor connectivityMonitor = this.connectivityMonitor;
        // getClass only forces a NullPointerException if the monitor is null; its result is
        // discarded, and the same check is used for other fetched objects below.
        connectivityMonitor.getClass();

        AdEventDispatcher eventBus = this.eventBus;
        HttpPingECatcherLog httpPingLog = (HttpPingECatcherLog) this.httpPingLogProvider.get();
        Object loggedObject = this.loggedObjectProvider.get();
        loggedObject.getClass();

        // The logged object is registered on the event bus before ECatcherLog is pointed at the
        // HTTP ping log.
        eventBus.register(loggedObject, loggedObject.getClass(), AdEventDispatcher.lock);
        ECatcherLog.init(httpPingLog);
        CrashInitializer crashInitializer = (CrashInitializer) this.crashReporterProvider.get();
        // Enabled before its uncaught-exception wrapper is installed below.
        crashInitializer.enabled = true;

        DeviceClassification deviceClass = (DeviceClassification) this.deviceClassificationProvider.get();
        // The device map's short keys are renamed to client.* tracking keys, and the client name
        // is upper-cased in the default locale, so a value abc is sent as ABC.
        ImmutableMapBuilder params = new ImmutableMapBuilder(4);
        Map deviceParams = deviceClass.getParams();
        params.put("client.device.brand", (String) deviceParams.get("cbrand"));
        params.put("client.device.model", (String) deviceParams.get("cmodel"));
        params.put("client.device.os", (String) deviceParams.get("cos"));
        params.put("client.device.os_version", (String) deviceParams.get("cosver"));
        params.put("client.device.platform", (String) deviceParams.get("cplatform"));
        params.put("client.name", ((String) deviceParams.get("c")).toUpperCase(Locale.getDefault()));
        params.put("client.version", (String) deviceParams.get("cver"));

        Context context = crashInitializer.context;
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();

        int versionCode;
        try {
            // If the package info cannot be found, the failure is logged and client.versionCode is
            // left out.
            try {
                versionCode = packageManager.getPackageInfo(packageName, 0).versionCode;
                params.put("client.versionCode", Integer.toString(versionCode));
            } catch (PackageManager.NameNotFoundException e) {
                LogSites.logWithCause(PrimesLoggerHolder.singletonLogger.d(), "Failed to look up PackageInfo; unable to determine app versionCode", "com/google/android/libraries/youtube/logging/crash/CrashUtils", "getServiceTrackingParams", 'Ä', "CrashUtils.java", e);
            }
        } catch (Throwable th) {
            throw th;
        }

        int buildChangelist;
        try {
            // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled;
            // Bundle.getInt yields 0 when the key is absent, the same value used after a lookup
            // failure.
            buildChangelist = packageManager.getApplicationInfo(packageName, 128).metaData.getInt("com.google.android.apps.youtube.config.BuildChangelist");
        } catch (PackageManager.NameNotFoundException e) {
            LogSites.logWithCause(PrimesLoggerHolder.singletonLogger.d(), "Failed to look up ApplicationInfo; unable to determine build changelist", "com/google/android/libraries/youtube/logging/crash/CrashUtils", "getBuildChangelist", 'Ú', "CrashUtils.java", e);
            buildChangelist = 0;
        }

        // A zero changelist, from a missing key or a failed lookup, is never sent.
        if (buildChangelist != 0) {
            params.put("client.build.changelist", Integer.toString(buildChangelist));
        }

        // Errors recorded in params are thrown before and again after the codec is built, so a
        // failure from either put or create stops initialization.
        if (params.error != null) {
            throw params.error.getException();
        }

        CodecSetImpl encoder = CodecSetImpl.create(params.keys, params.values, params);
        if (params.error != null) {
            throw params.error.getException();
        }
        // Parameters are attached before enable is called on the ping log.
        httpPingLog.setServiceTrackingParams(encoder);
        httpPingLog.enable();

        // The current default handler is passed to CrashHandlerWrapper along with
        // crashInitializer, so it stays reachable from the new default handler.
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandlerWrapper(crashInitializer, defaultHandler));

        // executor is still scheduledExecutor here, so the crash future's listener is dispatched
        // through it.
        Executor executor_executorHighPriority = executor;
        ListenableFuture future = ((FutureSupplier) crashInitializer.futureProvider.get()).load();
        CrashCallback futureResult = new CrashCallback();
        int FLAG_ONE = FutureUtils.mode;
        FutureListener futureListener = new FutureListener(future, futureResult);
        Listenable func = futureListener;
        executor_executorHighPriority.getClass();
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        // Any executor other than DirectExecutor is wrapped, so each submission goes through
        // ExecutorUtils.executePropagating together with the listener; DirectExecutor itself is
        // used as is.
        Executor taskSubmitter = executor_executorHighPriority != directExecutor
                ? (Executor) command -> ExecutorUtils.executePropagating(executor_executorHighPriority, func, command)
                : executor_executorHighPriority;
        future.addListener(futureListener, taskSubmitter);
        CrashTask crashTask = new CrashTask(crashInitializer);

        // The crash task is the success callback, and failures go to
        // BackgroundExecutors.logFailure.
        CallbackWrapper callbackWrapper = new CallbackWrapper(crashTask, null, BackgroundExecutors.logFailure);
        ContextSupplier contextSource = ContextSource.current;
        ContextSnapshot snapshot = (ContextSnapshot) contextSource.get();
        ContextElement element = snapshot.element;
        // If the current context snapshot has no element, or only the empty one, an element is
        // derived from the snapshot so the callback is always bound to some context; the same step
        // repeats for the later futures.
        if (element == null || element == ContextEmpty.INSTANCE) {
            element = ContextFactory2.fromSnapshot(snapshot);
        }
        ContextElement element_0 = element;
        ContextBinding contextbinding = new ContextBinding(element_0, callbackWrapper);

        // The bound callback is attached to the listener, not the raw future, and dispatched on
        // DirectExecutor.
        futureListener.addListener(new ListenerRunnable(futureListener, contextbinding), directExecutor);

        // Error-logging setup happens only when this flag is set; config.level picks how its
        // worker starts, and a level outside 1 to 3 starts nothing.
        if (this.flags.isSet(1073808373)) {
            ErrorLoggingComponents representationHttpUtils = (ErrorLoggingComponents) this.errorLoggingProvider.get();
            LoggingConfig config = representationHttpUtils.state.config;
            if (config.level == 1) {
                ThreadStarter backgroundExecutor = (ThreadStarter) representationHttpUtils.starterProvider.get();
                // Level 1 starts the worker only for a positive startDelay; with 0 it is not
                // started here.
                if (backgroundExecutor.startDelay > 0L) {
                    backgroundExecutor.worker.start();
                }
            } else if (config.level == 2) {
                HandlerScheduler scheduledThreadPoolExecutor = (HandlerScheduler) representationHttpUtils.schedulerProvider.get();
                int threadsVersion = ErrorLoggingThreads.version;
                scheduledThreadPoolExecutor.handler.post(new PostRunnable(scheduledThreadPoolExecutor));
                // Level 2 posts one runnable to the handler and schedules another baseDelay plus
                // 50 ms later, so a baseDelay of 100 gives 150 ms.
                scheduledThreadPoolExecutor.scheduler.schedule(new ScheduledRunnable(scheduledThreadPoolExecutor), scheduledThreadPoolExecutor.baseDelay + 50L, TimeUnit.MILLISECONDS);
            } else if (config.level == 3) {
                ThreadPoster mainThreadHandler2 = (ThreadPoster) representationHttpUtils.posterProvider.get();
                int threadsVersion = ErrorLoggingThreads.version;
                // Level 3 posts to the handler before starting the thread.
                mainThreadHandler2.handler.post(new PosterRunnable(mainThreadHandler2));
                mainThreadHandler2.thread.start();
            }

            // With tracing on, records sent to the java.util.logging logger named
            // ErrorLoggingExecutor also reach an ErrorLoggingHandler.
            if (config.tracingEnabled) {
                Logger.getLogger("ErrorLoggingExecutor").addHandler(new ErrorLoggingHandler(representationHttpUtils));
            }

            ErrorLoggingSetup pathHandlerAuthenticationHeadersSupplier = (ErrorLoggingSetup) representationHttpUtils.setupProvider.get();
            // Nothing in this block runs unless ErrorLoggingSetup reports itself enabled.
            if (pathHandlerAuthenticationHeadersSupplier.isEnabled()) {
                ErrorLogGate setup = (ErrorLogGate) pathHandlerAuthenticationHeadersSupplier.gateProvider.get();
                Backend storeFlags = pathHandlerAuthenticationHeadersSupplier.flags;
                // The controller is enabled and the crash handler installed when the first flag is
                // set with sublevel 0, or when the second flag is set whatever the sublevel.
                if ((storeFlags.isSet(1073808363) && config.sublevel == 0) ||
                        storeFlags.isSet(1073808373)) {
                    setup.controller.enable();
                    CrashHandler crashHandler = (CrashHandler) pathHandlerAuthenticationHeadersSupplier.crashHandlerProvider.get();
                    // The previous default handler is stored in crashHandler.defaultHandler before
                    // crashHandler takes its place.
                    crashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
                    Thread.setDefaultUncaughtExceptionHandler(crashHandler);
                }

                // Extended mode is checked separately from the condition above, so it can be
                // enabled even when the crash handler was not installed.
                if (storeFlags.isSet(1073808364)) {
                    setup.controller.enableExtended();
                }
            }
        }

        SystemHealth phTrustedWebUtils = (SystemHealth) this.systemHealthProvider.get();
        // The primes cap is registered only when the error-logging flag is off, while the tx_gel
        // listener is always registered.
        if (!this.flags.isSet(1073808373)) {
            phTrustedWebUtils.capRegistry.register("system_health_cap_primes", this.cachedPrimesProvider);
        }
        TxGelListener httpPlayerStats = new TxGelListener(this);
        phTrustedWebUtils.registry.register("system_health_tx_gel", httpPlayerStats);
        // initCritical is always queued; the remaining phases are queued only when the flag is
        // set.
        executor.execute(TaskWrapper.wrap(phTrustedWebUtils::initCritical));
        if (this.flags.isSet(1073808373)) {
            executor.execute(TaskWrapper.wrap(() -> phTrustedWebUtils.initRemainingPhases()));
        }

        NotificationSetup notifList = (NotificationSetup) this.notificationSetupProvider.get();
        Executor elv = executor;
        ComponentProvider delegate = ((ProviderHolder2) notifList.accountStateProvider).delegate;
        // An unset delegate is treated as a wiring error and fails initialization; the other
        // delegate lookups below follow the same rule.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        AccountPrefs accountPrefs = ((AccountState) delegate.get()).data().prefs;
        // Missing prefs fall back to AccountPrefs.DEFAULT, so null never reaches the enabled
        // check.
        AccountPrefs paramsConfig = accountPrefs == null ? AccountPrefs.DEFAULT : accountPrefs;
        if (paramsConfig.enabled) {
            elv.execute(new NotificationTask(notifList));
        }

        ((NotificationManager) this.getSystemService("notification")).deleteNotificationChannel("GenericNotifications");
        // The channel under the old id is deleted first, and then the generic_notifications
        // channel is created with its name taken from a string resource.
        NotificationChannels.createChannel(this, "generic_notifications", this.getString(2132017524));
        ((FirebaseBridge) this.firebaseAppProvider.get()).initializer.initialize(MainApplication.firebaseOptions);
        ((NotificationBootstrap) this.notificationProvider.get()).start();

        // Success is ignored; only failures reach ErrorCallback.
        ListenableFuture sF = ((FutureSupplier) this.gaProvider.get()).schedule(new ScheduleRequest());
        ScheduleFailureCallback callback = new ScheduleFailureCallback();
        CallbackWrapper wrapper = new CallbackWrapper(BackgroundExecutors.ignoreSuccess, null, callback);
        ContextSupplier hideConversationsPreload = ContextSource.current;
        snapshot = (ContextSnapshot) hideConversationsPreload.get();
        element = snapshot.element;
        if (element == null || element == ContextEmpty.INSTANCE) {
            element = ContextFactory2.fromSnapshot(snapshot);
        }
        element_0 = element;
        contextbinding = new ContextBinding(element_0, wrapper);

        sF.addListener(new ListenerRunnable(sF, contextbinding), directExecutor);

        // Successes go to NetCallback and failures to the shared failure logger.
        ListenableFuture niXBuilder = ((NetStatus) this.netStatusProvider.get()).load();
        NetCallback glideUrl = new NetCallback();
        CallbackWrapper callbackWrapper2 = new CallbackWrapper(glideUrl, null, BackgroundExecutors.logFailure);
        hideConversationsPreload = ContextSource.current;
        snapshot = (ContextSnapshot) hideConversationsPreload.get();
        element = snapshot.element;
        if (element == null || element == ContextEmpty.INSTANCE) {
            element = ContextFactory2.fromSnapshot(snapshot);
        }
        element_0 = element;
        contextbinding = new ContextBinding(element_0, callbackWrapper2);

        niXBuilder.addListener(new ListenerRunnable(niXBuilder, contextbinding), directExecutor);

        AdEventDispatcher eventBus2 = this.eventBus;
        Object flags2 = this.lifecycleObjectProvider.get();
        flags2.getClass();
        eventBus2.register(flags2, flags2.getClass(), AdEventDispatcher.lock);
        Backend someFlag = this.flags;
        // The service is started unless all five flags are set; any one of them being unset is
        // enough to start it.
        if (!someFlag.isSet(1073815016) || !someFlag.isSet(1073829877) || !someFlag.isSet(1073829878) || !someFlag.isSet(1073829879) || !someFlag.isSet(1073828824)) {
            ComponentProvider startableDelegate = ((ProviderHolder2) this.startableServiceProvider).delegate;
            if (startableDelegate == null) {
                throw new IllegalStateException();
            }
            ((StartableService) startableDelegate.get()).start();
        }
        if (this.flags.isSet(1073828820)) {
            ((StartableTask) this.startableTaskProvider.get()).start();
        }

        ((BackgroundExecutor) this.executorProvider.get()).execute(TaskWrapper.wrap(new PingTask(this)));

        // The provider field is cast to its concrete factory so that its settings and initializer
        // providers can be read directly.
        NetworkInitializerFactory networkFactory = (NetworkInitializerFactory) this.networkInitializerProvider;
        NetworkSettings networkSettings = (NetworkSettings) networkFactory.settingsProvider.get();
        Provider initializerProvider = networkFactory.initializerProvider;
        ComponentProvider optionsProvider = networkFactory.optionsProvider;
        boolean networkEnabled = networkSettings.enabled;
        NetworkInitializer networkInitializer = (NetworkInitializer) initializerProvider.get();
        networkInitializer.getClass();
        networkInitializer.initialize();

        // The settings provider yields a TaskEventListener, which is used here to report start-up
        // task outcomes by name.
        TaskEventListener taskEventListener = (TaskEventListener) this.settingsProvider.get();
        ComponentProvider provider = ((ProviderHolder2) this.accountStateProvider).delegate;
        if (provider == null) {
            throw new IllegalStateException();
        }

        AccountState accountState = (AccountState) provider.get();
        Backend flagStore2 = this.flags;
        AccountsConfig paramsConfig_0 = accountState.data().accountsConfig;
        AccountsConfig accountsConfig = paramsConfig_0 == null ? AccountsConfig.DEFAULT : paramsConfig_0;
        // AccountsRemovedTask is reported through onTaskFailed with 0, true, 0 and nulls when the
        // accounts config is enabled; a missing config falls back to AccountsConfig.DEFAULT.
        if (accountsConfig.enabled) {
            taskEventListener.onTaskFailed("AccountsRemovedTask", 0L, true, 0, null, null);
        }
        // IdentityStoreBackfillTask is reported as failed when the flag is unset and as scheduled
        // when it is set.
        if (!flagStore2.isSet(1073830254)) {
            taskEventListener.onTaskFailed("IdentityStoreBackfillTask", 0L, true, 0, null, null);
        } else {
            taskEventListener.onTaskScheduled("IdentityStoreBackfillTask");
        }
        // Counterpart of the earlier branch: this blocking init runs only on the path that also
        // ran the late initializer.
        if (!someValue) {
            ((BlockingInitTask) this.blockingInitProvider.get()).blockingInit();
        }

        executor.execute(new RegisterTask(this));

        Clock3 clock = this.clock;
        // The shared ExpiryUtils singleton uses this app's clock from here on.
        ExpiryUtils.INSTANCE.clock = clock;

        SubscriberRegistry subscriberRegistry = (SubscriberRegistry) this.subscriberRegistryProvider.get();
        AdEventDispatcher eventBus3 = subscriberRegistry.eventBus;
        ClientConfigSubscriber clientConfig = subscriberRegistry.clientConfig;
        clientConfig.getClass();
        // Both subscribers are registered on the registry's own event bus; then each extension
        // handler is stored in the global map keyed by its descriptor, and a repeated descriptor
        // replaces the earlier handler.
        eventBus3.register(clientConfig, clientConfig.getClass(), AdEventDispatcher.lock);
        SyncSubscriber syncHandle = subscriberRegistry.syncHandle;
        syncHandle.getClass();
        eventBus3.register(syncHandle, syncHandle.getClass(), AdEventDispatcher.lock);
        for (ExtensionHandler descriptor : (Set<ExtensionHandler>) subscriberRegistry.extensionHandlers) {
            Map extensionRegistry = ExtensionRegistry.handlers;
            extensionRegistry.put(descriptor.getExtensionDescriptor(), descriptor);
        }
        // Lifecycles are started only after all subscribers and handlers are in place.
        for (Lifecycle lifecycle : (Set<Lifecycle>) subscriberRegistry.lifecycles) {
            lifecycle.start();
        }

        StreamComponentHolder streamFactory = (StreamComponentHolder) this.streamFactoryProvider.get();
        StreamListener streamListener = (StreamListener) this.streamListenerProvider.get();
        ComponentImpl componentImpl = (ComponentImpl) streamFactory.component;
        Source sourceStream = ((BindingSource) componentImpl.bindingProvider.get()).stream;
        ComponentProvider capsProvider = ((ProviderHolder2) componentImpl.holder.accountStateProvider).delegate;
        if (capsProvider == null) {
            throw new IllegalStateException();
        }
        AccountState accountState2 = (AccountState) capsProvider.get();
        MediaConfig paramsConfig_1;
        // A missing account state or data leaves the config null, which reads as flags 0 and so
        // selects NoopOperator.
        if (accountState2 != null && accountState2.data() != null) {
            paramsConfig_1 = accountState2.data().mediaConfig;
            if (paramsConfig_1 == null) {
                paramsConfig_1 = MediaConfig.DEFAULT;
            }
        } else {
            paramsConfig_1 = null;
        }
        long l = paramsConfig_1 != null ? paramsConfig_1.flags : 0L;
        OperatorFactory operator;
        // Bit 0x2000000 of the media flags chooses ThrottleOperator with the configured limit; for
        // example, flags 0x2000000 with limit 5 give ThrottleOperator(5).
        if ((0x2000000L & l) == 0L) {
            operator = new NoopOperator();
        } else {
            MediaConfig accountPrefs_0 = null;
            if (accountState2 != null && accountState2.data() != null) {
                accountPrefs_0 = accountState2.data().mediaConfig;
                if (accountPrefs_0 == null) {
                    accountPrefs_0 = MediaConfig.DEFAULT;
                }
            }
            int limit = accountPrefs_0 != null ? accountPrefs_0.limit : 0;
            operator = new ThrottleOperator(limit);
        }

        ObservableSink publisher = operator.apply(sourceStream);
        // A result that is not already a Source is wrapped in ObservableWrapper so the next
        // operator can take it as one.
        if (publisher instanceof Source) {
            Function3 assemblyHook = RxHooks.onAssembly;
        } else {
            publisher.getClass();
            ObservableWrapper wrappedPublisher = new ObservableWrapper(publisher);
            Function3 assemblyHook = RxHooks.onAssembly;
            publisher = wrappedPublisher;
        }
        // ApplyOperator(1) is applied last, on top of whichever operator was chosen.
        ObservableSink appliedPublisher = new ApplyOperator(1).apply((Source) publisher);
        Function3 assemblyHook = RxHooks.onAssembly;

        StreamEventConsumer taskFactory = new StreamEventConsumer(streamListener);
        LogSession logSession = new LogSession(taskFactory, "PHPW");
        NoopConsumer noopConsumer = new NoopConsumer();
        CompletionAction completionAction = RxFunctions.emptyAction;
        // The subscriber logs under the PHPW session with a no-op consumer and the empty
        // completion action.
        CallbackSubscriber callbackSubscriber = new CallbackSubscriber(logSession, noopConsumer, completionAction);

        // subscribe may surface only NullPointerException: one is rethrown unchanged, and any
        // other throwable is reported and then thrown as the cause of a new NullPointerException.
        try {
            Scheduler2 errorHandlerHolder = RxHooks.errorHandler;
            ((Source) appliedPublisher).subscribe(callbackSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ErrorReporter.report(e);
            RxHooks.reportError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }

        provider = ((ProviderHolder2) this.accountStateProvider).delegate;
        if (provider == null) {
            throw new IllegalStateException();
        }

        AccountState evSettings = (AccountState) provider.get();
        IdentityConfig identityConfig = evSettings.data().identityConfig;
        IdentityConfig listSwitchPreference = identityConfig == null ? IdentityConfig.DEFAULT : identityConfig;
        // ConfigUpdateTask is queued only when identity backfill is enabled; a missing identity
        // config falls back to IdentityConfig.DEFAULT.
        if (listSwitchPreference.backfillEnabled) {
            this.scheduledExecutor.execute(TaskWrapper.wrap(new ConfigUpdateTask(this)));
        }

        AccountNotifier accountNotifier = (AccountNotifier) this.accountNotifierProvider.get();
        accountNotifier.start();

        // Registering this instance under MainApplication.class is what routes SignInEvent and
        // SignOutEvent to the handler methods below.
        this.eventBus.register(this, MainApplication.class, AdEventDispatcher.lock);
        // Fetched only so the instance gets created; the value is discarded.
        this.eagerInstanceProvider.get();

        ServiceStarter pauseVideoLowDataController = (ServiceStarter) this.serviceStarterProvider.get();
        pauseVideoLowDataController.start();

        DeferredStarter saver = (DeferredStarter) this.deferredStarterProvider.get();
        // If the starter's conditions already hold it starts now; otherwise it is started from
        // events that pass ReadyFilter.
        if (saver.conditions.isReady()) {
            saver.start();
        } else {
            EventStream eventStream = saver.eventSource.events;
            ReadyFilter readyFilter = new ReadyFilter();
            SubscriptionBuilder subscriber = new SubscriptionBuilder(eventStream, readyFilter);
            SubscribeHook subscribeHook = RxHooks.onSubscribe;
            DeferredStartConsumer startConsumer = new DeferredStartConsumer(saver);
            ThrowableConsumer errorConsumer = RxFunctions.errorConsumer;
            DisposableRef disposableRef = new DisposableRef(startConsumer, errorConsumer, completionAction);
            // Same NullPointerException-only convention as the stream subscription above.
            try {
                SubscribeHook errorHandlerHolder2 = RxHooks.onSubscribeCompletable;
                Predicate2 requested = subscriber.predicate;
                SubscriptionArgs filterArgs = new SubscriptionArgs(disposableRef, requested);
                subscriber.source.subscribeWith(filterArgs);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                ErrorReporter.report(e);
                RxHooks.reportError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            // Kept only on the waiting path, so the subscription can later be disposed; no
            // disposable is stored when the starter started at once.
            saver.disposable = disposableRef;
        }

        SystemHealth primesMessageSender = (SystemHealth) this.systemHealthProvider.get();
        Backend flags_3 = primesMessageSender.flags;
        // With the flag set, the primes instance is fetched only so it gets created.
        if (flags_3.isSet(1073830161)) {
            primesMessageSender.primesProvider.get();
        }
        flags_3.isSet(1073831240);
    }

    /**
     * On every sign-in event, builds a fresh SignInHandler from the injected providers and the
     * current notifications client config, then runs it with code 3.
     */
    @Subscribe
    public void handleSignInEvent(SignInEvent event) {
        SignInHandlers signInHandlerProvider = (SignInHandlers) this.signInHandlerProvider;
        ComponentProvider accountStateProvider = signInHandlerProvider.accountStateProvider;
        ComponentProvider eventBusProvider = signInHandlerProvider.eventBusProvider;
        ComponentProvider accountStateProvider2 = signInHandlerProvider.settingsProvider;
        NotificationsClientConfigProvider flags = (NotificationsClientConfigProvider) signInHandlerProvider.configProvider;

        NotificationsClientConfig paramConfig = flags.get();
        new SignInHandler(accountStateProvider, eventBusProvider, accountStateProvider2, paramConfig).handle(3);
    }

    /**
     * Like the sign-in handler, builds a fresh SignInHandler from the current config and runs it
     * with code 3.
     */
    @Subscribe
    public void handleSignOutEvent(SignOutEvent event) {
        SignInHandlers signInHandlerProvider = (SignInHandlers) this.signInHandlerProvider;
        ComponentProvider accountStateProvider = signInHandlerProvider.accountStateProvider;
        ComponentProvider eventBusProvider = signInHandlerProvider.eventBusProvider;
        ComponentProvider accountStateProvider2 = signInHandlerProvider.settingsProvider;
        NotificationsClientConfigProvider flags = (NotificationsClientConfigProvider) signInHandlerProvider.configProvider;

        NotificationsClientConfig paramConfig = flags.get();
        new SignInHandler(accountStateProvider, eventBusProvider, accountStateProvider2, paramConfig).handle(3);
    }

    static {
        FLAG_NONE = 0;
        // The application id comes from a LazyHolder; an empty value throws
        // IllegalArgumentException during class initialization, so the class fails to initialize.
        LazyHolder delegate = new LazyHolder("YOUR_APPLICATION_ID");
        String applicationId = (String) delegate.value;
        if (!TextUtils.isEmpty(applicationId)) {
            // Only the application id, API key, sender id and project id are given; the other
            // options stay null.
            firebaseOptions = new ServiceOptions(applicationId, "YOUR_API_KEY", null, null, "YOUR_GCM_SENDER_ID", null, null, "YOUR_PROJECT_ID");
        } else {
            throw new IllegalArgumentException("ApplicationId must be set.");
        }
    }
}
