/*
 * Runs the periodic heartbeat logging for the app process. configure() reads the heartbeat
 * settings from the client config. It then registers for lifecycle, sign-in and sign-out events,
 * and either sends an immediate heartbeat or posts a background task, depending on whether the
 * process is in the foreground. startHeartbeat() schedules heartbeatTask at a fixed rate.
 * dispatchEvent() builds a HeartbeatEvent and passes it to SendSuccessTask or SendFailureTask once
 * a task-submitter future completes, and sendEventInternal() does the actual logging through one
 * of two send paths fixed at construction by useTaskExecutor. Timing state, the batch counters and
 * the scheduled future are shared across threads and guarded by lock.
 */
package unnamed;

import com.google.common.io.BaseEncoding;
import com.google.common.math.IntMath;
import com.google.common.util.concurrent.Futures;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.google.android.libraries.youtube.net.config.HttpPingConfig;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.SignInEvent;
import com.google.android.libraries.youtube.net.identity.SignOutEvent;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;
import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.util.Collections;
import java.util.Optional;

import java.io.IOException;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

/**
 * Acts as an app lifecycle observer and as its own foreground and background listener, so the
 * monitor and the lifecycle callbacks registered in configure() call back into this same object.
 */
final class HeartbeatClient implements HeartbeatObserver, AppLifecycleObserver, ForegroundListener, AppBackgroundListener {
    public static final int ZERO_FLAG;
    static final long DEFAULT_PERIOD_MS;
    static final long DEFAULT_TIMEOUT_MS;
    private final AppLifecycleMonitor appLifecycleMonitor;
    private final Application application;
    /**
     * Counts down on each scheduleHeartbeat() call while batching is on. A counter task is
     * submitted only when it reaches zero, and then it is refilled from batchSize.
     */
    private int batchRemaining;
    /**
     * Zero turns batching off, so every scheduleHeartbeat() call submits a CounterTask directly. A
     * nonzero value comes from the heartbeat settings read in configure().
     */
    private int batchSize;
    private AppBackgroundListener backgroundListener;
    private final AdEventDispatcher eventBus;
    private final ClientContext configHolder;
    private final Provider errorLoggerProvider;
    private final Backend flags;
    private ForegroundListener foregroundListener;
    public final Provider httpConfigProvider;
    public final Provider configProvider;
    private EventRegistration signInRegistration;
    private EventRegistration signOutRegistration;
    private final ScheduledExecutorService scheduledExecutor;
    /**
     * Fixed for the object's lifetime. It is sent in every HeartbeatEvent when extraEnabled is
     * set.
     */
    private final String sessionId;
    /**
     * Set at the end of both branches of configure(), so a second call is rejected and logged
     * whether the first call enabled heartbeats or not.
     */
    private boolean configured;
    private final Provider eventSenderProvider;
    /**
     * Chosen once in the constructor. It selects between the task-executor and event-queue send
     * path and the legacy provider, serial-executor and ImageLogEvent path in every send method.
     */
    private final boolean useTaskExecutor;
    private final Clock clock;
    /**
     * True while heartbeatFuture is the live fixed-rate schedule. setStartTime() and update()
     * check it so that they do not restart an already running schedule.
     */
    private boolean scheduled;
    private ScheduledFuture heartbeatFuture;
    /**
     * Stays -1 until configure() enables heartbeats. startHeartbeat() schedules nothing while it
     * is not positive.
     */
    private long heartbeatIntervalMs;
    public boolean identityEnabled;
    private boolean dummyPayloadEnabled;
    private boolean extraEnabled;
    private final IdentityProvider identityProvider;
    /**
     * Counts type-2 sends that reached the timed-send path. Once it reaches 10,
     * sendEventInternal() skips the timed send for type 2.
     */
    private int retryCount;
    /**
     * Volatile so reads outside the lock see the latest value. It is written in configure() and
     * refreshIdentity(), and it is null when identity is disabled.
     */
    public volatile Identity identity;
    public volatile VisitorIdentity visitorData;
    LifecycleHolder lifecycleCallbacks;
    private final Executor taskExecutor;
    private final Provider legacyEventSenderProvider;
    private final Provider workerProvider;
    private final ClientSetup loggingConfig;
    /**
     * -1 means unset. It is filled once from the lifecycle monitor's change time, read to compute
     * totalDurationMs, and reset to -1 after every send.
     */
    private volatile long firstHeartbeatTime;
    /**
     * Idle limit for type-2 dispatches. A value of zero or less disables the check, but
     * configure() always replaces it with a positive number.
     */
    private long maxIdleMs;
    /**
     * Elapsed-clock time of the previous send. The next event's intervalMs is the gap from it, and
     * it is -1 before the first send or after a type-3 dispatch.
     */
    private long lastSentTime;
    private final Provider taskSubmitterProvider;
    /**
     * Last value passed to a batched scheduleHeartbeat(). dispatchEvent() reports it as
     * lastActivityMs and schedules the counter one past it.
     */
    private long lastEventTime;
    public final VisitorDataStore visitorDataStore;
    /**
     * Starts at 1. configure() sets it to 3 when the process is not in the foreground, and
     * setStartTime() and update() start the heartbeat only when it is 2.
     */
    public int state;
    private final HeartbeatStats heartbeatStats;
    private final StartTimeTracker startTimeTracker;
    private final Provider scheduleProvider;
    private final Provider activityLifecycleProvider;
    /**
     * Guards the timing fields, the batch counters and the future. Synchronized blocks are
     * reentrant, so methods that already hold it, such as configure() and startHeartbeat(), can
     * call other locked methods.
     */
    public final Object lock;
    /**
     * Runnable handed to scheduleAtFixedRate in startHeartbeat(). It is built once, so every
     * reschedule reuses the same instance.
     */
    final Runnable heartbeatTask;

    static {
        // Both defaults are in milliseconds: 30000 is 30 seconds between heartbeats and 90000 is
        // 90 seconds of allowed idle time. configure() uses them whenever the config gives zero or
        // a negative number of seconds.
        ZERO_FLAG = 0;
        TimeUnit unused = TimeUnit.SECONDS;
        DEFAULT_PERIOD_MS = 30000L;
        TimeUnit unused2 = TimeUnit.SECONDS;
        DEFAULT_TIMEOUT_MS = 90000L;
    }

    /**
     * Decides the send path, fetches some dependencies eagerly on the legacy path, and picks the
     * session ID. When flag 73350 is set, it also requires the config delegate and the HTTP ping
     * config's VSS config to be present. Heartbeat settings themselves are not read until
     * configure().
     */
    public HeartbeatClient(Application application, ScheduledExecutorService scheduledExecutorService, AppLifecycleMonitor appLifecycleMonitor, Provider supplier, Provider supplier2, Clock clock, ClientContext configHolder, AdEventDispatcher eventBus, Provider supplier3, IdentityProvider identityProvider, Provider supplier4, ClientSetup loggingConfig, SessionIds sessionIds, VisitorDataStore visitorDataStore, Provider supplier5, Backend flags, Provider supplier6, Provider supplier7, HeartbeatStats heartbeatStats, StartTimeTracker startTimeTracker, Provider supplier8, Provider supplier9, ExperimentGate experimentGate) {
        boolean z = false;
        this.configured = false;
        this.scheduled = false;
        this.identityEnabled = false;
        this.dummyPayloadEnabled = false;
        this.extraEnabled = false;
        this.firstHeartbeatTime = -1L;
        this.heartbeatIntervalMs = -1L;
        this.maxIdleMs = -1L;
        this.lastSentTime = -1L;
        this.state = 1;
        this.retryCount = 0;
        this.lock = new Object();
        this.lastEventTime = 0L;
        this.heartbeatTask = new HeartbeatRunnable(this);
        // The task-executor path is used only when the experiment gate is enabled and flag
        // 1073829913 is also set. Otherwise useTaskExecutor stays false.
        if (experimentGate.isEnabled()) {
            int unused = FlagIds.NAMESPACE;
            if (flags.isSet(1073829913)) {
                z = true;
            }
        }
        this.useTaskExecutor = z;
        // On the legacy path the legacy sender, the error-logger delegate and the worker are
        // fetched at construction. A missing error-logger delegate therefore fails here with
        // IllegalStateException instead of at the first error.
        if (!z) {
            supplier6.get();
            ComponentProvider errorLoggerDelegate = ((ForwardingFactory) supplier5).a;
            if (errorLoggerDelegate == null) {
                throw new IllegalStateException();
            }
            errorLoggerDelegate.get();
            supplier3.get();
        }
        // Only the task-executor path gets a SequentialExecutor wrapping the scheduled executor. On the legacy
        // path taskExecutor stays null, and every use of it is behind a useTaskExecutor check.
        this.taskExecutor = z ? new SequentialExecutor(scheduledExecutorService) : null;
        this.legacyEventSenderProvider = supplier6;
        this.eventSenderProvider = supplier7;
        this.application = application;
        this.scheduledExecutor = scheduledExecutorService;
        this.appLifecycleMonitor = appLifecycleMonitor;
        this.clock = clock;
        this.activityLifecycleProvider = supplier9;
        this.configHolder = configHolder;
        this.eventBus = eventBus;
        this.workerProvider = supplier3;
        this.identityProvider = identityProvider;
        this.taskSubmitterProvider = supplier4;
        if (loggingConfig.revision + 24 >= 0) {
            boolean enabled = FlagHolders.FLAGS.enabled;
        }
        boolean enabled2 = FlagHolders.FLAGS.enabled;
        // The session ID comes from sessionIds only when the logging config has a client context
        // and its boolean experiment keyed 45388123 is true. In every other case, including a null
        // context, control falls through to the random-bytes branch.
        ClientContext context = loggingConfig.clientContext;
        String generateSessionId;
        generate: {
            if (context != null) {
                ClientConfig adInfo;
                if (context.cachedConfig == null) {
                    // Blocks until the config source emits its first value
                    RxObservable configSource = context.configStream;
                    Object defaultConfig = ClientConfig.DEFAULT;
                    RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                    try {
                        RxBiFunction hook = RxStreamHooks.t;
                        configSource.e(observer);
                    } catch (NullPointerException e) {
                        // A NullPointerException from subscribing passes through unchanged. Any
                        // other throwable is reported to RxFatalErrors and RxStreamHooks and then rethrown as a
                        // NullPointerException with the original as its cause.
                        throw e;
                    } catch (Throwable e) {
                        RxFatalErrors.a(e);
                        RxStreamHooks.a(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    // If the observer yields null, ClientConfig.DEFAULT is used, so adInfo is
                    // never null below.
                    Object result = observer.e();
                    adInfo = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    adInfo = context.cachedConfig;
                }
                ConfigMap configMap = adInfo.experimentConfig;
                if (configMap == null) {
                    configMap = ConfigMap.DEFAULT;
                }
                configMap.getClass();
                // The entry must exist, have type 1 and hold Boolean true. A missing entry or an
                // entry of another type falls back to random bytes.
                ExperimentValue value = (ExperimentValue) Collections.unmodifiableMap(configMap.values).get(45388123L);
                if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                    int length = sessionIds.length;
                    // A non-positive sessionIds.length is replaced with 4. For example, length 0
                    // gives generate(4), and length 6 gives generate(6).
                    generateSessionId = sessionIds.generate(length <= 0 ? 4 : length);
                    break generate;
                }
            }
            // Fallback: encode 32 random bytes
            SecureRandom secureRandom = new SecureRandom();
            byte[] bArr = new byte[32];
            secureRandom.nextBytes(bArr);
            // The encoding is URL-safe base64 without padding, as SessionIds makes its ids.
            BaseEncoding encoding = BaseEncoding.base64Url().omitPadding();
            // The builder is sized for the encoded text before encoding: four characters for each
            // started group of three bytes.
            StringBuilder sb = new StringBuilder(4 * IntMath.divide(32, 3, RoundingMode.CEILING));
            sb.append(encoding.encode(bArr, 0, 32));
            generateSessionId = sb.toString();
        }
        this.sessionId = generateSessionId;
        this.visitorDataStore = visitorDataStore;
        this.loggingConfig = loggingConfig;
        this.flags = flags;
        this.errorLoggerProvider = supplier5;
        this.heartbeatStats = heartbeatStats;
        this.configProvider = supplier;
        this.httpConfigProvider = supplier2;
        int unused2 = FlagIds.NAMESPACE;
        // When flag 73350 is set, the config delegate must exist, or IllegalStateException is
        // thrown. getClass() on getVssConfig() throws NullPointerException if it returns null.
        if (flags.isSet(73350)) {
            ComponentProvider configDelegate = ((ForwardingFactory) supplier).a;
            if (configDelegate == null) {
                throw new IllegalStateException();
            }
            configDelegate.get();
            ((HttpPingConfig) ((VssConfigProvider) supplier2).configProvider.get()).getVssConfig().getClass();
        }
        this.startTimeTracker = startTimeTracker;
        this.scheduleProvider = supplier8;
    }

    /**
     * Builds a ClientHeartbeat carrying the request ID, heartbeatType i - 1 and dummy = true. Bits
     * 4, 8 and 1 of bitField mark those three fields as present. For example, i = 3 stores
     * heartbeatType 2.
     */
    private final void sendHeartbeatEvent(String str, int i) {
        ClientHeartbeatBuilder clientHeartbeatBuilder = (ClientHeartbeatBuilder) ClientHeartbeat.DEFAULT.newBuilderForType();
        clientHeartbeatBuilder.ensureMutable();
        ClientHeartbeat clientHeartbeat = (ClientHeartbeat) clientHeartbeatBuilder.instance();
        // A null request ID aborts with a NullPointerException before anything is set or logged.
        if (str == null) {
            throw null;
        }
        clientHeartbeat.bitField |= 4;
        clientHeartbeat.requestId = str;
        clientHeartbeatBuilder.ensureMutable();
        ClientHeartbeat clientHeartbeat2 = (ClientHeartbeat) clientHeartbeatBuilder.instance();
        clientHeartbeat2.heartbeatType = i - 1;
        clientHeartbeat2.bitField |= 8;
        clientHeartbeatBuilder.ensureMutable();
        ClientHeartbeat clientHeartbeat3 = (ClientHeartbeat) clientHeartbeatBuilder.instance();
        clientHeartbeat3.bitField |= 1;
        clientHeartbeat3.dummy = true;
        // On the task-executor path the event gets the tier index for
        // DELAYED_EVENT_TIER_IMMEDIATE. If the queue has a current tier, its deadline for that
        // index is copied. The event is stamped with the queue's now() and then enqueued.
        if (this.useTaskExecutor) {
            ComponentProvider senderDelegate = ((ForwardingFactory) this.eventSenderProvider).a;
            if (senderDelegate == null) {
                throw new IllegalStateException();
            }
            LoadEvent createEvent = ((ErrorLogger) senderDelegate.get()).createEvent(clientHeartbeatBuilder, PayloadType.DUMMY_PAYLOAD);
            int tierIndex = createEvent.tierIndex = TierInfo.indexOf(EventTier.DELAYED_EVENT_TIER_IMMEDIATE);
            EventDispatcher eventQueue = createEvent.context.dispatcher;
            TierInfo currentTier = eventQueue.currentTier();
            if (currentTier != null) {
                createEvent.deadline = currentTier.tierDeadlines[tierIndex];
            }
            createEvent.sequence = eventQueue.now();
            eventQueue.enqueue(createEvent);
            return;
        }
        // On the legacy path the heartbeat is wrapped in an ImageLogEvent with payloadCase 284 and
        // logged at the immediate tier.
        ErrorLogger eventLogger22 = (ErrorLogger) this.legacyEventSenderProvider.get();
        ImageLogEventBuilder logRequestBuilder = (ImageLogEventBuilder) ImageLogEvent.DEFAULT.newBuilderForType();
        logRequestBuilder.ensureMutable();
        ImageLogEvent logRequest = (ImageLogEvent) logRequestBuilder.instance();
        ClientHeartbeat builtHeartbeat = (ClientHeartbeat) clientHeartbeatBuilder.build();
        builtHeartbeat.getClass();
        logRequest.payload = builtHeartbeat;
        logRequest.payloadCase = 284;
        eventLogger22.logWithTier((ImageLogEvent) logRequestBuilder.build(), EventTier.DELAYED_EVENT_TIER_IMMEDIATE);
    }

    /**
     * Background callback that sends a heartbeat with the flag false, through the same executor
     * choice as sendHeartbeat().
     */
    @Override // unnamed.BackgroundListener
    public final void sendBackgroundHeartbeat() {
        sendHeartbeat(false);
    }

    /**
     * Returns a future for a CounterTask at j, or CompletedFuture.a when a batched call does not trigger a
     * submit. For example, with batchSize 3 and batchRemaining 2, the first call drops the count
     * to 1 and returns CompletedFuture.a. The second call drops it to 0, refills it to 3 and submits.
     */
    public final ListenableFuture scheduleHeartbeat(long j) {
        synchronized (this.lock) {
            if (this.batchSize != 0) {
                ListenableFuture listenableFuture = CompletedFuture.a;
                // Values above one billion are clamped to 0 before they are stored in
                // lastEventTime or submitted. Only the batched path does this; the unbatched path
                // passes j through unchanged.
                if (j > 1000000000) {
                    j = 0;
                }
                this.batchRemaining--;
                if (this.batchRemaining <= 0) {
                    this.batchRemaining = this.batchSize;
                    listenableFuture = ((TaskSubmitter) this.taskSubmitterProvider.get()).submit(new CounterTask(j));
                }
                this.lastEventTime = j;
                return listenableFuture;
            }
            return ((TaskSubmitter) this.taskSubmitterProvider.get()).submit(new CounterTask(j));
        }
    }

    @Override // unnamed.ScreenObserver
    public final String getSessionId() {
        return this.sessionId;
    }

    /**
     * Runs at most once. It reads the heartbeat settings, sets up or tears down the registrations
     * accordingly, and on the enabled path sends the first heartbeat or background task.
     */
    @Override // unnamed.ScreenObserver
    public final void configure() {
        synchronized (this.lock) {
            if (this.configured) {
                logError("HeartbeatClient.configure() have been called more than once.", new Exception());
                return;
            }
            ClientContext context = this.configHolder;
            ClientConfig adInfo;
            // Same lookup as in the constructor: the cached config if there is one, otherwise a
            // blocking read that falls back to ClientConfig.DEFAULT.
            if (context.cachedConfig == null) {
                RxObservable configSource = context.configStream;
                Object defaultConfig = ClientConfig.DEFAULT;
                RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                try {
                    RxBiFunction hook = RxStreamHooks.t;
                    configSource.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.e();
                adInfo = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                adInfo = context.cachedConfig;
            }
            HeartbeatSettings heartbeatSettings;
            if (adInfo == null) {
                heartbeatSettings = null;
            } else {
                ClientSettings clientSettings = adInfo.clientSettings;
                // Missing client settings or missing heartbeat settings fall back to their DEFAULT
                // messages. heartbeatSettings is null only if adInfo itself is null.
                heartbeatSettings = (clientSettings == null ? ClientSettings.DEFAULT : clientSettings).heartbeat;
                if (heartbeatSettings == null) {
                    heartbeatSettings = HeartbeatSettings.DEFAULT;
                }
            }
            if (heartbeatSettings != null && heartbeatSettings.enabled) {
                this.batchSize = heartbeatSettings.batchSize;
                // A nonzero batch size seeds the counter at the task submitter's current time plus
                // four times the batch size. An unknown time (-1) counts as 0, so batchSize 5 with
                // time -1 schedules at 20.
                if (this.batchSize != 0) {
                    long j = 0;
                    long j2 = ((TimeInfo) ((TaskSubmitter) this.taskSubmitterProvider.get()).now()).time;
                    if (j2 != -1) {
                        j = j2;
                    }
                    // Setting batchRemaining to 2 makes the scheduleHeartbeat() call right below
                    // drop it to 1 without submitting, unless that call takes the unbatched path.
                    this.batchRemaining = 2;
                    ListenableFuture scheduleHeartbeat = scheduleHeartbeat(j + ((long) this.batchSize << 2));
                    // Only failures of this future are handled; success goes to the no-op handler.
                    // The callback runs on the direct executor, wrapped so that it sees the
                    // captured trace.
                    FailureCallback failureCallback = new FailureCallback(this);
                    Executor callbackExecutor = DirectExecutor.INSTANCE;
                    DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                    ResultConsumer noOpHandler = BackgroundExecutors.ignoreSuccess;
                    HandlerCallback handlerCallback = new HandlerCallback(noOpHandler, null, failureCallback);
                    long stamp = ContextPropagation.STAMP;
                    // Carry the current trace into the callback
                    TraceContext traceContext = (TraceContext) Tracing.CURRENT.get();
                    Trace currentTrace = traceContext.trace;
                    // If the current context has no trace, or only the empty one, a snapshot of
                    // the context is taken instead, so the callback always runs under some trace.
                    Trace callbackTrace = currentTrace == null || currentTrace == Traces.EMPTY ? TraceCapture.snapshot(traceContext) : currentTrace;
                    TracedCallback tracedCallback = new TracedCallback(callbackTrace, handlerCallback);
                    Futures.addCallback(scheduleHeartbeat, tracedCallback, directExecutor);
                }
                synchronized (this.lock) {
                    // On the task-executor path the client is added to the monitor's observer list
                    // at most once. The start time is seeded with the monitor's last change time
                    // only when it was newly added. The legacy path uses Observable.addObserver,
                    // which later reaches update().
                    if (this.useTaskExecutor) {
                        AppLifecycleMonitor appLifecycleMonitor = this.appLifecycleMonitor;
                        if (appLifecycleMonitor.observers.addIfAbsent(this)) {
                            setStartTime(appLifecycleMonitor.lastChangeTime);
                        }
                    } else {
                        this.appLifecycleMonitor.addObserver(this);
                    }
                    // Both registrations are kept so that the disabled branch of a configure()
                    // call can unregister them.
                    this.signInRegistration = this.eventBus.register(this, SignInEvent.class, AdEventDispatcher.lock, new SignInListener(this));
                    this.signOutRegistration = this.eventBus.register(this, SignOutEvent.class, AdEventDispatcher.lock, new SignOutListener(this));
                    int unused = FlagIds.NAMESPACE;
                    // With flag 1073830161 set, the client itself is added to the shared lifecycle
                    // provider's listeners. Otherwise a private LifecycleHolder is created and
                    // registered with the Application once, and the foreground and background
                    // handlers are added to it.
                    if (this.flags.isSet(1073830161)) {
                        ((LifecycleProvider) this.activityLifecycleProvider.get()).holder.callbacks.listeners.add(new LifecycleListenerWrapper(this));
                    } else {
                        if (this.lifecycleCallbacks == null) {
                            this.foregroundListener = new ForegroundHandler(this);
                            this.backgroundListener = new BackgroundHandler(this);
                            this.lifecycleCallbacks = new LifecycleHolder(this.flags);
                            this.application.registerActivityLifecycleCallbacks(this.lifecycleCallbacks.callbacks);
                            this.application.registerComponentCallbacks(this.lifecycleCallbacks.callbacks);
                        }
                        this.lifecycleCallbacks.callbacks.listeners.add(new LifecycleListenerWrapper(this.foregroundListener));
                        this.lifecycleCallbacks.callbacks.listeners.add(new LifecycleListenerWrapper(this.backgroundListener));
                    }
                }
                // Seconds become milliseconds, with non-positive values replaced by the defaults.
                // For example, periodSeconds 15 gives 15000, and timeoutSeconds 0 gives 90000.
                this.heartbeatIntervalMs = heartbeatSettings.periodSeconds <= 0 ? DEFAULT_PERIOD_MS : TimeUnit.SECONDS.toMillis(heartbeatSettings.periodSeconds);
                this.maxIdleMs = heartbeatSettings.timeoutSeconds <= 0 ? DEFAULT_TIMEOUT_MS : TimeUnit.SECONDS.toMillis(heartbeatSettings.timeoutSeconds);
                boolean identityEnabled = this.identityEnabled = heartbeatSettings.identityEnabled;
                this.dummyPayloadEnabled = heartbeatSettings.dummyPayloadEnabled;
                this.extraEnabled = heartbeatSettings.extraEnabled;
                // Identity and visitor data are captured only when identity is enabled. Otherwise
                // both stay null, and sendEventInternal() then attaches neither.
                this.identity = identityEnabled ? this.identityProvider.getIdentity() : null;
                if (this.identityEnabled) {
                    this.visitorData = new VisitorIdentity(this.visitorDataStore.getVisitorData(this.identityProvider.getIdentity()), this.identityProvider.getIdentity().isIncognito());
                } else {
                    this.visitorData = null;
                }
                Context applicationContext = this.application.getApplicationContext();
                ActivityManager unusedManager = ForegroundChecker.ACTIVITY_MANAGER;
                RunningProcessesResult runningProcesses;
                // getClass() throws NullPointerException if the activity service is unavailable. A
                // null process list marks the result as unknown, and the client then treats the
                // app as being in the background.
                Object systemService = applicationContext.getSystemService("activity");
                systemService.getClass();
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) systemService).getRunningAppProcesses();
                if (runningAppProcesses == null) {
                    runningProcesses = new RunningProcessesResult(false, ImmutableSizedList.b);
                } else {
                    runningProcesses = new RunningProcessesResult(true, ImmutableArrayList.h(runningAppProcesses));
                }
                if (runningProcesses.known) {
                    if (!runningProcesses.known) {
                        throw new IllegalStateException("Failed to get RunningAppProcessInfos, check status first.");
                    }
                    // In the foreground, a heartbeat is sent with the flag true. Otherwise state
                    // becomes 3, a BackgroundTask is posted, and a background marker trace is
                    // recorded.
                    if (ForegroundChecker.isForeground(applicationContext, runningProcesses.processes)) {
                        sendHeartbeat(true);
                        ClientLogger.recordTrace(WatchServiceEvent.FG_MARKER);
                    } else {
                        this.state = 3;
                        postBackgroundTask();
                        ClientLogger.recordTrace(WatchServiceEvent.BG_MARKER);
                    }
                } else {
                    this.state = 3;
                    postBackgroundTask();
                    ClientLogger.recordTrace(WatchServiceEvent.BG_MARKER);
                }
                this.configured = true;
                return;
            }
            // Disabled path: removes any lifecycle listeners, monitor registration and sign-in or
            // sign-out registrations, and cancels the schedule. Only registrations that exist are
            // removed, so running it on a fresh client is harmless.
            synchronized (this.lock) {
                int unused2 = FlagIds.NAMESPACE;
                if (this.flags.isSet(1073830161)) {
                    LifecycleCallbacks lifecycleCallbacks = ((LifecycleProvider) this.activityLifecycleProvider.get()).holder.callbacks;
                    // Each listener is first removed from the list. A LifecycleRunnable is then
                    // run on the callbacks' executor only when those callbacks are enabled.
                    LifecycleCallbacks.removeListener(lifecycleCallbacks.listeners, this);
                    LifecycleRunnable lifecycleRunnable = new LifecycleRunnable(lifecycleCallbacks, this);
                    if (lifecycleCallbacks.enabled) {
                        lifecycleCallbacks.executor.execute(ContextPropagation.wrap(lifecycleRunnable));
                    }
                } else if (this.lifecycleCallbacks != null) {
                    this.application.unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks.callbacks);
                    this.application.unregisterComponentCallbacks(this.lifecycleCallbacks.callbacks);
                    LifecycleCallbacks lifecycleCallbacks2 = this.lifecycleCallbacks.callbacks;
                    ForegroundListener foregroundListener = this.foregroundListener;
                    LifecycleCallbacks.removeListener(lifecycleCallbacks2.listeners, foregroundListener);
                    LifecycleRunnable lifecycleRunnable2 = new LifecycleRunnable(lifecycleCallbacks2, foregroundListener);
                    if (lifecycleCallbacks2.enabled) {
                        lifecycleCallbacks2.executor.execute(ContextPropagation.wrap(lifecycleRunnable2));
                    }
                    LifecycleCallbacks lifecycleCallbacks3 = this.lifecycleCallbacks.callbacks;
                    AppBackgroundListener backgroundListener = this.backgroundListener;
                    LifecycleCallbacks.removeListener(lifecycleCallbacks3.listeners, backgroundListener);
                    LifecycleRunnable lifecycleRunnable3 = new LifecycleRunnable(lifecycleCallbacks3, backgroundListener);
                    if (lifecycleCallbacks3.enabled) {
                        lifecycleCallbacks3.executor.execute(ContextPropagation.wrap(lifecycleRunnable3));
                    }
                    // The holder is cleared after it is unregistered from the Application, so a
                    // later enabled setup would create and register a new one.
                    this.lifecycleCallbacks = null;
                }
                if (this.useTaskExecutor) {
                    AppLifecycleMonitor appLifecycleMonitor2 = this.appLifecycleMonitor;
                    // On the task-executor path the client is removed from the list right away,
                    // and an ObserverRemoval is also queued on the monitor's executor.
                    appLifecycleMonitor2.observers.remove(this);
                    appLifecycleMonitor2.executor.execute(new ObserverRemoval(appLifecycleMonitor2, this));
                } else {
                    this.appLifecycleMonitor.deleteObserver(this);
                }
                if (this.signInRegistration != null) {
                    this.eventBus.unregister(Arrays.asList(this.signInRegistration));
                    this.signInRegistration = null;
                }
                if (this.signOutRegistration != null) {
                    this.eventBus.unregister(Arrays.asList(this.signOutRegistration));
                    this.signOutRegistration = null;
                }
                stopHeartbeat();
            }
            this.configured = true;
        }
    }

    /**
     * Records the first start time once. Negative times are ignored entirely. The outer check on
     * the volatile field avoids taking the lock after the first write, and the inner check keeps
     * two racing callers from both writing.
     */
    @Override // unnamed.AppLifecycleObserver
    public final void setStartTime(long j) {
        if (j >= 0) {
            if (this.firstHeartbeatTime == -1) {
                synchronized (this.lock) {
                    if (this.firstHeartbeatTime == -1) {
                        this.firstHeartbeatTime = j;
                    }
                }
            }
            // Restarts the fixed-rate heartbeat only in state 2 and only when nothing is
            // scheduled. The false argument skips the start-time adjustment of the first delay.
            if (this.state == 2 && !this.scheduled) {
                startHeartbeat(false);
            }
        }
    }

    /**
     * Acts only when the provider's identity ID differs from the stored one. It then sends a
     * type-4 event for the outgoing identity and its visitor data, swaps in the new pair, and
     * schedules a counter task at time 0 with success and failure callbacks.
     */
    public final void refreshIdentity() {
        synchronized (this.lock) {
            Identity identity = this.identityProvider.getIdentity();
            VisitorIdentity visitorIdentity = new VisitorIdentity(this.visitorDataStore.getVisitorData(this.identityProvider.getIdentity()), identity.isIncognito());
            if (!identity.getId().equals(this.identity.getId())) {
                dispatchEvent(4, this.identity, this.visitorData, false);
                this.identity = identity;
                this.visitorData = visitorIdentity;
                ListenableFuture future = scheduleHeartbeat(0L);
                DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                IdentityFailureCallback failureCallback = new IdentityFailureCallback(this);
                IdentitySuccessCallback successCallback = new IdentitySuccessCallback(this);
                Executor callbackExecutor = DirectExecutor.INSTANCE;
                HandlerCallback handlerCallback = new HandlerCallback(successCallback, null, failureCallback);
                long stamp = ContextPropagation.STAMP;
                TraceContext traceContext = (TraceContext) Tracing.CURRENT.get();
                Trace currentTrace = traceContext.trace;
                Trace callbackTrace = currentTrace == null || currentTrace == Traces.EMPTY ? TraceCapture.snapshot(traceContext) : currentTrace;
                TracedCallback tracedCallback = new TracedCallback(callbackTrace, handlerCallback);
                Futures.addCallback(future, tracedCallback, directExecutor);
            }
        }
    }

    /**
     * Posts a BackgroundTask with the caller's context. It goes to the SequentialExecutor executor on the
     * task-executor path, or to the worker's LOGGING_SERIAL executor otherwise.
     */
    final void postBackgroundTask() {
        Runnable wrap = ContextPropagation.wrap(new BackgroundHeartbeatTask(this));
        if (this.useTaskExecutor) {
            this.taskExecutor.execute(wrap);
        } else {
            ((LoggingWorker) this.workerProvider.get()).execute(ExecutorType.LOGGING_SERIAL, wrap);
        }
    }

    /**
     * Runs a HeartbeatSendTask carrying z on the same executor choice as postBackgroundTask(), so
     * the heartbeat is not sent on the calling thread.
     */
    final void sendHeartbeat(boolean z) {
        Runnable wrap = ContextPropagation.wrap(new HeartbeatSendTask(this, z));
        if (this.useTaskExecutor) {
            this.taskExecutor.execute(wrap);
        } else {
            ((LoggingWorker) this.workerProvider.get()).execute(ExecutorType.LOGGING_SERIAL, wrap);
        }
    }

    /**
     * Reports to ClientErrorLogger as an error in the logging category only when the client
     * context's boolean experiment keyed 45399869 is true. Otherwise, including when there is no
     * client context, the message goes to ECatcherLog.
     */
    public final void logError(String str, Throwable th) {
        ClientSetupBase setup = this.loggingConfig;
        if (setup.revision + 33 >= 0) {
            boolean enabled = FlagHolders.FLAGS.enabled;
        }
        boolean enabled2 = FlagHolders.FLAGS.enabled;
        ClientContext context = setup.clientContext;
        if (context != null) {
            ClientConfig adInfo;
            if (context.cachedConfig == null) {
                RxObservable configSource = context.configStream;
                Object defaultConfig = ClientConfig.DEFAULT;
                RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                try {
                    RxBiFunction hook = RxStreamHooks.t;
                    configSource.e(observer);
                } catch (NullPointerException e1) {
                    throw e1;
                } catch (Throwable e1) {
                    RxFatalErrors.a(e1);
                    RxStreamHooks.a(e1);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e1);
                    throw npe;
                }
                Object result = observer.e();
                adInfo = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                adInfo = context.cachedConfig;
            }
            ConfigMap configMap = adInfo.experimentConfig;
            if (configMap == null) {
                configMap = ConfigMap.DEFAULT;
            }
            configMap.getClass();
            ExperimentValue value = (ExperimentValue) Collections.unmodifiableMap(configMap.values).get(45399869L);
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                // IllegalStateException is thrown if the error-logger delegate is missing, even
                // though the code is already in the middle of reporting an error.
                ComponentProvider errorLoggerDelegate = ((ForwardingFactory) this.errorLoggerProvider).a;
                if (errorLoggerDelegate == null) {
                    throw new IllegalStateException();
                }
                ClientErrorLogger clientErrorLogger = (ClientErrorLogger) errorLoggerDelegate.get();
                ClientErrorLoggable.Builder builder = ClientErrorLoggable.builder();
                builder.setLevel(ClientErrorLevel.ERROR_LEVEL_ERROR);
                builder.setCategory(ClientErrorCategory.EXCEPTION_CATEGORY_LOGGING);
                builder.setMessage(str);
                builder.setThrowableException(th);
                clientErrorLogger.captureClientErrorLoggable(builder.build());
                return;
            }
        }
        ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.logging, str, th);
    }

    /**
     * Cancels any current schedule and reschedules heartbeatTask at heartbeatIntervalMs. If the
     * interval is not positive, nothing is scheduled and scheduled stays false after the stop.
     */
    public final void startHeartbeat(boolean z) {
        synchronized (this.lock) {
            stopHeartbeat();
            long j = this.heartbeatIntervalMs;
            if (j > 0) {
                int unused = FlagIds.NAMESPACE;
                // With flag 1073828660 set and z true, the first delay is shortened by how far now
                // lies past the process start time plus elapsed time plus the flag offset. For
                // example, interval 30000 and a gap of 12000 give a first run after 18000 ms.
                if (this.flags.isSet(1073828660) && z) {
                    StartTimeTracker startTimeTracker = this.startTimeTracker;
                    if (startTimeTracker.startTime == Duration.ZERO) {
                        // A start time still equal to Duration.ZERO means it has not been read
                        // yet, so it is loaded from Process.getStartElapsedRealtime() and then
                        // kept.
                        startTimeTracker.startTime = Duration.ofMillis(android.os.Process.getStartElapsedRealtime());
                    }
                    Duration duration = startTimeTracker.startTime.plus(startTimeTracker.elapsed());
                    if (duration != null) {
                        Duration plusMillis = duration.plusMillis(this.flags.getLong(1075860224));
                        j -= this.clock.now().toEpochMilli() - plusMillis.toMillis();
                    }
                }
                // The returned future is kept so that stopHeartbeat() can cancel it. The period is
                // the unadjusted interval; only the first delay changes.
                this.heartbeatFuture = this.scheduledExecutor.scheduleAtFixedRate(this.heartbeatTask, j, this.heartbeatIntervalMs, TimeUnit.MILLISECONDS);
                this.scheduled = true;
            }
        }
    }

    /**
     * Cancels the fixed-rate future if it is still live and clears scheduled. A running heartbeat
     * is interrupted only on the legacy path, because cancel() is passed !useTaskExecutor.
     */
    public final void stopHeartbeat() {
        synchronized (this.lock) {
            if (this.heartbeatFuture != null && !this.heartbeatFuture.isCancelled()) {
                this.heartbeatFuture.cancel(!this.useTaskExecutor);
            }
            this.scheduled = false;
        }
    }

    /**
     * Fills the timing fields, logs the event on the chosen send path, triggers the scheduler or
     * timed follow-up, and finally resets the first-start time and records this send time.
     */
    public final void sendEventInternal(int i, Identity identity, VisitorIdentity visitorIdentity, HeartbeatEventBuilder heartbeatEventBuilder, boolean z) {
        synchronized (this.lock) {
            long a = this.clock.elapsedMillis();
            long j = this.lastSentTime;
            boolean z2 = false;
            // The gap since the previous send, or -1 when there was none. For example, sends at
            // 50000 and 80000 on the elapsed clock give intervalMs 30000.
            long j1 = j == -1L ? -1L : a - j;
            heartbeatEventBuilder.ensureMutable();
            HeartbeatEvent heartbeatEvent = (HeartbeatEvent) heartbeatEventBuilder.instance();
            HeartbeatEvent defaultEvent = HeartbeatEvent.DEFAULT;
            heartbeatEvent.bitField |= 8;
            heartbeatEvent.intervalMs = j1;
            long j2 = this.firstHeartbeatTime == -1L ? -1L : a - this.firstHeartbeatTime;
            heartbeatEventBuilder.ensureMutable();
            HeartbeatEvent heartbeatEvent2 = (HeartbeatEvent) heartbeatEventBuilder.instance();
            heartbeatEvent2.bitField |= 1;
            heartbeatEvent2.totalDurationMs = j2;
            long epochMilli = this.clock.now().toEpochMilli();
            long j4 = -1;
            if (this.identityEnabled) {
                // The wall-clock time is rounded to a whole second. For example, 1234567 ms
                // becomes 1235 seconds, or 1235000 ms. When identity is disabled the time stays
                // -1.
                j4 = ((long) Math.round(epochMilli / 1000.0d)) * 1000;
            }
            int unused = FlagIds.NAMESPACE;
            // For type 3 with flag 1073828656 set and z true, the timestamp is replaced by the
            // start-time-based duration plus the flag offset.
            if (this.flags.isSet(1073828656) && i == 3) {
                if (z) {
                    StartTimeTracker startTimeTracker = this.startTimeTracker;
                    if (startTimeTracker.startTime == Duration.ZERO) {
                        startTimeTracker.startTime = Duration.ofMillis(android.os.Process.getStartElapsedRealtime());
                    }
                    Duration duration = startTimeTracker.startTime.plus(startTimeTracker.elapsed());
                    if (duration != null) {
                        j4 = duration.plusMillis(this.flags.getLong(1075860224)).toMillis();
                    }
                }
                i = 3;
            }
            // On the task-executor path, only types 3 and 4 carry the timestamp, identity ID and
            // visitor data on the queued event. Any other type is enqueued with none of them.
            if (this.useTaskExecutor) {
                if (i == 3) {
                    z2 = true;
                }
                ComponentProvider senderDelegate = ((ForwardingFactory) this.eventSenderProvider).a;
                if (senderDelegate == null) {
                    throw new IllegalStateException();
                }
                ErrorLogger eventLogger2 = (ErrorLogger) senderDelegate.get();
                LoadEvent createEvent = eventLogger2.createEvent(heartbeatEventBuilder, PayloadType.FOREGROUND_HEARTBEAT);
                if (z2 || i == 4) {
                    createEvent.heartbeatTime = j4;
                    if (identity != null) {
                        createEvent.identityId = identity.getId();
                    }
                    if (visitorIdentity != null) {
                        createEvent.visitorData = visitorIdentity.visitorData;
                        createEvent.incognito = visitorIdentity.incognito;
                    }
                }
                EventDispatcher eventQueue = createEvent.context.dispatcher;
                createEvent.sequence = eventQueue.now();
                eventQueue.enqueue(createEvent);
                // Type 3 also posts a dummy ClientHeartbeat when dummy payloads are enabled. With
                // flag 1073815368 set and z true, the timestamp is also stored in heartbeatStats.
                if (z2) {
                    if (this.dummyPayloadEnabled) {
                        ClientHeartbeatBuilder clientHeartbeatBuilder = (ClientHeartbeatBuilder) ClientHeartbeat.DEFAULT.newBuilderForType();
                        clientHeartbeatBuilder.ensureMutable();
                        ClientHeartbeat clientHeartbeat = (ClientHeartbeat) clientHeartbeatBuilder.instance();
                        clientHeartbeat.bitField |= 1;
                        clientHeartbeat.dummy = true;
                        LoadEvent createEvent2 = eventLogger2.createEvent(clientHeartbeatBuilder, PayloadType.DUMMY_PAYLOAD);
                        EventDispatcher eventQueue2 = createEvent2.context.dispatcher;
                        createEvent2.sequence = eventQueue2.now();
                        eventQueue2.post(createEvent2);
                    }
                    if (this.flags.isSet(1073815368) && z) {
                        this.heartbeatStats.lastHeartbeatMs = j4;
                    }
                }
            } else if (i == 4) {
                ErrorLogger eventLogger22 = (ErrorLogger) this.legacyEventSenderProvider.get();
                ImageLogEventBuilder logRequestBuilder = (ImageLogEventBuilder) ImageLogEvent.DEFAULT.newBuilderForType();
                logRequestBuilder.ensureMutable();
                ImageLogEvent logRequest = (ImageLogEvent) logRequestBuilder.instance();
                HeartbeatEvent builtEvent = (HeartbeatEvent) heartbeatEventBuilder.build();
                builtEvent.getClass();
                logRequest.payload = builtEvent;
                logRequest.payloadCase = 80;
                eventLogger22.logHeartbeat((ImageLogEvent) logRequestBuilder.build(), identity, j4, visitorIdentity);
            } else if (i == 3) {
                ErrorLogger eventLogger23 = (ErrorLogger) this.legacyEventSenderProvider.get();
                ImageLogEventBuilder logRequestBuilder2 = (ImageLogEventBuilder) ImageLogEvent.DEFAULT.newBuilderForType();
                logRequestBuilder2.ensureMutable();
                ImageLogEvent logRequest2 = (ImageLogEvent) logRequestBuilder2.instance();
                HeartbeatEvent builtEvent2 = (HeartbeatEvent) heartbeatEventBuilder.build();
                builtEvent2.getClass();
                logRequest2.payload = builtEvent2;
                logRequest2.payloadCase = 80;
                EventOptionsBuilder eventOptionsBuilder = new EventOptionsBuilder();
                eventOptionsBuilder.timestampMs = j4;
                eventOptionsBuilder.tier = 3;
                if (identity != null) {
                    eventOptionsBuilder.identity = Optional.of(identity);
                }
                if (visitorIdentity != null) {
                    eventOptionsBuilder.visitorData = Optional.of(visitorIdentity);
                }
                eventLogger23.logWithOptions((ImageLogEvent) logRequestBuilder2.build(), eventOptionsBuilder.build());
                // The dummy payload uses the same 284 event type as sendHeartbeatEvent(), but it
                // is logged immediately and has no request ID or heartbeat type.
                if (this.dummyPayloadEnabled) {
                    ClientHeartbeatBuilder clientHeartbeatBuilder2 = (ClientHeartbeatBuilder) ClientHeartbeat.DEFAULT.newBuilderForType();
                    clientHeartbeatBuilder2.ensureMutable();
                    ClientHeartbeat clientHeartbeat2 = (ClientHeartbeat) clientHeartbeatBuilder2.instance();
                    clientHeartbeat2.bitField |= 1;
                    clientHeartbeat2.dummy = true;
                    ImageLogEventBuilder logRequestBuilder3 = (ImageLogEventBuilder) ImageLogEvent.DEFAULT.newBuilderForType();
                    logRequestBuilder3.ensureMutable();
                    ImageLogEvent logRequest3 = (ImageLogEvent) logRequestBuilder3.instance();
                    ClientHeartbeat builtHeartbeat = (ClientHeartbeat) clientHeartbeatBuilder2.build();
                    builtHeartbeat.getClass();
                    logRequest3.payload = builtHeartbeat;
                    logRequest3.payloadCase = 284;
                    eventLogger23.logImmediate((ImageLogEvent) logRequestBuilder3.build());
                }
                if (this.flags.isSet(1073815368) && z) {
                    this.heartbeatStats.lastHeartbeatMs = j4;
                }
            } else {
                ErrorLogger eventLogger24 = (ErrorLogger) this.legacyEventSenderProvider.get();
                ImageLogEventBuilder logRequestBuilder4 = (ImageLogEventBuilder) ImageLogEvent.DEFAULT.newBuilderForType();
                logRequestBuilder4.ensureMutable();
                ImageLogEvent logRequest4 = (ImageLogEvent) logRequestBuilder4.instance();
                HeartbeatEvent builtEvent4 = (HeartbeatEvent) heartbeatEventBuilder.build();
                builtEvent4.getClass();
                logRequest4.payload = builtEvent4;
                logRequest4.payloadCase = 80;
                eventLogger24.logImmediate((ImageLogEvent) logRequestBuilder4.build());
            }
            // With flag 1073828985 set, the event type is mapped to a scheduler code: type 3 gives
            // 3, type 4 gives 4, and every other type gives 5. In that case the flag-73350 timed
            // send is skipped.
            if (this.flags.isSet(1073828985)) {
                int i2 = i - 1;
                int i3 = 5;
                if (i2 == 2) {
                    i3 = 3;
                } else if (i2 == 3) {
                    i3 = 4;
                }
                UploadScheduler scheduler = ((UploadSchedulerProvider) this.scheduleProvider).get();
                scheduler.executor.execute(ContextPropagation.wrap(new ScheduleTask(scheduler, i3)));
            } else if (this.flags.isSet(73350)) {
                String uuid = UUID.randomUUID().toString();
                boolean z3 = i == 2;
                // Type 2 stops taking this path after 10 sends. sendMode 1 runs only the
                // TimedSend. Mode 2 queues the TimedSend and then logs the event, and mode 3 logs
                // the event first. Any other mode sends nothing, but a type-2 call still counts
                // toward the 10.
                if (!z3 || this.retryCount < 10) {
                    int sendMode = this.flags.getInt(138887);
                    if (sendMode != 1) {
                        if (sendMode != 2) {
                            if (sendMode == 3) {
                                sendHeartbeatEvent(uuid, i);
                                long sentAt = this.clock.now().toEpochMilli();
                                this.scheduledExecutor.execute(ContextPropagation.wrap(new TimedSend(this, sentAt, uuid, i)));
                            }
                        } else {
                            long sentAt2 = this.clock.now().toEpochMilli();
                            this.scheduledExecutor.execute(ContextPropagation.wrap(new TimedSend(this, sentAt2, uuid, i)));
                            sendHeartbeatEvent(uuid, i);
                        }
                    } else {
                        long sentAt3 = this.clock.now().toEpochMilli();
                        this.scheduledExecutor.execute(ContextPropagation.wrap(new TimedSend(this, sentAt3, uuid, i)));
                    }
                    if (z3) {
                        this.retryCount++;
                    }
                }
            }
            // Resetting firstHeartbeatTime makes the next event report -1 total duration until a
            // new start time arrives. lastSentTime becomes the base for the next intervalMs.
            this.firstHeartbeatTime = -1L;
            this.lastSentTime = a;
        }
    }

    /**
     * Builds and queues one HeartbeatEvent of type i - 1. Type-2 dispatches first pass an idle
     * check against the lifecycle monitor and stop the heartbeat if they fail.
     */
    public final void dispatchEvent(int i, Identity identity, VisitorIdentity visitorIdentity, boolean z) {
        synchronized (this.lock) {
            if (i == 2) {
                AppLifecycleMonitor appLifecycleMonitor = this.appLifecycleMonitor;
                long a = appLifecycleMonitor.clock.elapsedMillis();
                long j2 = appLifecycleMonitor.lastChangeTime;
                long j3 = -1;
                if (j2 != -1) {
                    j3 = a - j2;
                }
                // If the monitor has never recorded a change, or the time since its last change
                // has reached maxIdleMs, the schedule is cancelled instead of sending. For
                // example, a limit of 90000 with 100000 ms since the last change stops it.
                if (j3 == -1) {
                    stopHeartbeat();
                    return;
                }
                long maxIdle = this.maxIdleMs;
                if (maxIdle > 0 && j3 >= maxIdle) {
                    stopHeartbeat();
                    return;
                }
            }
            HeartbeatEventBuilder heartbeatEventBuilder = (HeartbeatEventBuilder) HeartbeatEvent.DEFAULT.newBuilderForType();
            // Type 3 clears both timing fields, so its own intervalMs and totalDurationMs are
            // reported as -1.
            if (i == 3) {
                this.firstHeartbeatTime = -1L;
                this.lastSentTime = -1L;
            }
            heartbeatEventBuilder.ensureMutable();
            HeartbeatEvent heartbeatEvent = (HeartbeatEvent) heartbeatEventBuilder.instance();
            heartbeatEvent.type = i - 1;
            heartbeatEvent.bitField |= 2;
            // The session ID is attached only when extraEnabled was set in configure(). getClass()
            // throws on a null ID before the field is written.
            if (this.extraEnabled) {
                String sessionId = this.sessionId;
                heartbeatEventBuilder.ensureMutable();
                HeartbeatEvent heartbeatEvent2 = (HeartbeatEvent) heartbeatEventBuilder.instance();
                sessionId.getClass();
                heartbeatEvent2.bitField |= 0x10;
                heartbeatEvent2.sessionId = sessionId;
            }
            SendSuccessTask sendSuccessTask = new SendSuccessTask(this, i, identity, visitorIdentity, heartbeatEventBuilder, z);
            SendFailureTask sendFailureTask = new SendFailureTask(this, i, identity, visitorIdentity, heartbeatEventBuilder, z);
            // With batching on, the event records lastEventTime as lastActivityMs and schedules
            // the counter one past it. With batching off, the builder goes to a SubmitTask. In
            // both cases the shared success and failure tasks receive the outcome.
            if (this.batchSize != 0) {
                long j4 = this.lastEventTime;
                heartbeatEventBuilder.ensureMutable();
                HeartbeatEvent heartbeatEvent3 = (HeartbeatEvent) heartbeatEventBuilder.instance();
                heartbeatEvent3.bitField |= 4;
                heartbeatEvent3.lastActivityMs = j4;
                ListenableFuture future = scheduleHeartbeat(this.lastEventTime + 1L);
                DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                Executor callbackExecutor = DirectExecutor.INSTANCE;
                HandlerCallback handlerCallback = new HandlerCallback(sendSuccessTask, null, sendFailureTask);
                long stamp = ContextPropagation.STAMP;
                TraceContext traceContext = (TraceContext) Tracing.CURRENT.get();
                Trace currentTrace = traceContext.trace;
                Trace callbackTrace = currentTrace == null || currentTrace == Traces.EMPTY ? TraceCapture.snapshot(traceContext) : currentTrace;
                TracedCallback tracedCallback = new TracedCallback(callbackTrace, handlerCallback);
                Futures.addCallback(future, tracedCallback, directExecutor);
            } else {
                ListenableFuture future = ((TaskSubmitter) this.taskSubmitterProvider.get()).submit(new SubmitTask(heartbeatEventBuilder));
                DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                Executor callbackExecutor = DirectExecutor.INSTANCE;
                HandlerCallback handlerCallback = new HandlerCallback(sendSuccessTask, null, sendFailureTask);
                long stamp = ContextPropagation.STAMP;
                TraceContext traceContext = (TraceContext) Tracing.CURRENT.get();
                Trace currentTrace = traceContext.trace;
                Trace callbackTrace = currentTrace == null || currentTrace == Traces.EMPTY ? TraceCapture.snapshot(traceContext) : currentTrace;
                TracedCallback tracedCallback = new TracedCallback(callbackTrace, handlerCallback);
                Futures.addCallback(future, tracedCallback, directExecutor);
            }
        }
    }

    /**
     * Observable callback from the legacy registration. The first Long it delivers from the
     * lifecycle monitor becomes the start time; later values and other observables are ignored.
     */
    @Override // java.util.Observer
    public final void update(Observable observable, Object obj) {
        synchronized (this.lock) {
            if (observable == this.appLifecycleMonitor && this.firstHeartbeatTime == -1) {
                this.firstHeartbeatTime = ((Long) obj).longValue();
            }
        }
        // Unlike setStartTime(), this start check runs even when the update came from a different
        // observable.
        if (this.state == 2 && !this.scheduled) {
            startHeartbeat(false);
        }
    }

    /**
     * Foreground callback. It posts the same BackgroundTask that configure() posts when the app is
     * not in the foreground, and sends no heartbeat directly.
     */
    @Override // unnamed.ForegroundListener
    public final void onAppForegrounded() {
        postBackgroundTask();
    }
}
