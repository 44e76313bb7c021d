/*
 * Front-end TokenProvider that serves token and event calls through a delegate chosen on a
 * background thread. The constructor schedules run on the executor. run installs either a remote
 * signal or a local SignalDelegate, then clears context and releases initLatch. Token methods
 * block on initLatch. Touch and signal events that arrive before any delegate exists are queued in
 * pendingEvents and replayed in arrival order at the next flush. getToken may route through
 * getTokenWithTimeout, which bounds the wait and falls back to FallbackSignal when it times out.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class SignalProvider implements Runnable, TokenProvider {
    /**
     * Set once at class load. It is the reference point for the cache-age check in getToken and is
     * passed to the fallback signal.
     */
    private static final long startMillis = System.currentTimeMillis();
    /**
     * Each entry is either a one-element array holding a MotionEvent or a three-element Integer
     * array. Guarded by this.
     */
    private final List<Object[]> pendingEvents;
    private final Executor executor;
    /**
     * Used only during initialization and set to null at the end of run.
     */
    public Context context;
    public final AtomicReference<TokenProvider> delegate;
    /**
     * Count of one, released exactly once in run's finally block, whatever the outcome.
     */
    final CountDownLatch initLatch;
    public final SignalConfig config;
    public final EventLogger2 eventLogger;
    /**
     * True only when the enabled flag is on and config.testMode is set.
     */
    public final boolean enabled;

    public SignalProvider(Context context, Executor executor, SignalConfig config) {
        this.delegate = new AtomicReference<>();
        this.initLatch = new CountDownLatch(1);
        this.pendingEvents = new ArrayList<>();
        this.config = config;
        this.context = context;
        this.executor = executor;
        Flag initFlag = FlagKeys.FLAG_INIT;
        SignalFlags.register(context);
        boolean flag = ((Boolean) SignalFlags.reader.get(FlagKeys.FLAG_ENABLED)) && config.testMode;
        this.enabled = flag;
        this.eventLogger = EventLogger2.create(context, executor, flag);
        // Scheduled last, after every final field is assigned, because run reads them on another
        // thread.
        executor.execute(this);
    }

    /** Replays events that arrived before the delegate was ready. */
    private final synchronized void flushPendingEvents() {
        // If the delegate is still null the queue is kept for a later flush. Running under the
        // same lock as the enqueue keeps replay and new additions from interleaving.
        if (!this.pendingEvents.isEmpty()) {
            AtomicReference<TokenProvider> atomicReference = this.delegate;
            if (atomicReference.get() != null) {
                for (Object[] array : this.pendingEvents) {
                    // The array length identifies the event kind: 1 means a touch and 3 means a
                    // signal.
                    if (array.length == 1) {
                        this.delegate.get().recordTouch((MotionEvent) array[0]);
                    } else if (array.length == 3) {
                        this.delegate.get().recordSignal(((Integer) array[0]).intValue(), ((Integer) array[1]).intValue(), ((Integer) array[2]).intValue());
                    }
                }
                this.pendingEvents.clear();
            }
        }
    }

    public final String getTokenWithTimeout(final Context context) {
        // Runs the blocking getTokenInternal on the executor, so that this caller can stop waiting
        // after timeoutMillis.
        Callable<String> callable = () -> getTokenInternal(context);
        ListenableTask task = new ListenableTask(callable);
        this.executor.execute(task);
        try {
            SignalSettings signalSettings = this.config.settings;
            return (String) task.get((signalSettings != null ? signalSettings : SignalSettings.DEFAULT).timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException | ExecutionException e) {
            // Fixed value returned when the task fails.
            return "17";
        } catch (TimeoutException e) {
            // On timeout, returns a token built locally from the context, the signal key and the
            // class-load time instead of waiting longer.
            return FallbackSignal.getFallback(context, this.config.signalKey, startMillis);
        }
    }

    public final String getTokenInternal(Context context) {
        // Blocks until run finishes. Returns an empty string when no delegate was installed or the
        // delegate reports it is not ready.
        if (!awaitAndCheckReady()) {
            return "";
        }
        // Queued events are replayed first, so the delegate has seen them before it builds the
        // token.
        flushPendingEvents();
        return this.delegate.get().getToken(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    @Override
    @Deprecated
    public final String getTokenWithView(Context context, String str, View view, Activity activity) {
        // Same sequence as getTokenInternal, but the view, the activity and the extra string are
        // passed through to the delegate.
        if (!awaitAndCheckReady()) {
            return "";
        }
        flushPendingEvents();
        Context applicationContext = context.getApplicationContext();
        return this.delegate.get().getTokenWithView(applicationContext != null ? applicationContext : context, str, view, activity);
    }

    @Override
    public final String getToken(Context context) {
        SignalConfig adConfig = this.config;
        SignalSettings signalSettings = adConfig.settings;
        // Routing works as follows. With caching off, the call goes straight to getTokenInternal.
        // Otherwise the time since class load decides: with cacheMaxAgeMillis 5000, a call at 3000
        // ms takes the timed path, and one at 8000 ms calls getTokenInternal directly.
        if (!(signalSettings != null ? signalSettings : SignalSettings.DEFAULT).cacheEnabled) {
            return getTokenInternal(context);
        }
        long currentTimeMillis = System.currentTimeMillis();
        SignalSettings signalSettings2 = adConfig.settings;
        if (currentTimeMillis - startMillis <= (signalSettings2 != null ? signalSettings2 : SignalSettings.DEFAULT).cacheMaxAgeMillis) {
            return getTokenWithTimeout(context);
        }
        return getTokenInternal(context);
    }

    @Override
    public final String getTokenForView(Context context, View view, Activity activity) {
        if (!awaitAndCheckReady()) {
            return "";
        }
        // Unlike the other token methods, this one does not flush queued events and passes the
        // context through unchanged.
        return this.delegate.get().getTokenForView(context, view, activity);
    }

    @Override
    public final void recordTouch(MotionEvent motionEvent) {
        // With a delegate present, the queue is flushed first so older events reach it before this
        // one. Otherwise the event is queued under the lock.
        if (this.delegate.get() != null) {
            flushPendingEvents();
            this.delegate.get().recordTouch(motionEvent);
            return;
        }
        synchronized (this) {
            this.pendingEvents.add(new Object[]{motionEvent});
        }
    }

    @Override
    public final void recordSignal(int x, int y, int timestamp) {
        if (this.delegate.get() != null) {
            flushPendingEvents();
            this.delegate.get().recordSignal(x, y, timestamp);
            return;
        }
        synchronized (this) {
            // Boxed into a three-element array, the length that flushPendingEvents treats as a
            // signal.
            this.pendingEvents.add(new Object[]{Integer.valueOf(x), Integer.valueOf(y), Integer.valueOf(timestamp)});
        }
    }

    @Override
    public final void registerView(View view) {
        // Dropped rather than queued when no delegate exists yet.
        if (this.delegate.get() != null) {
            this.delegate.get().registerView(view);
        }
    }

    @Override
    public final boolean isReady() {
        // Non-blocking check: true only after initialization has finished and the delegate itself
        // reports ready.
        return this.initLatch.getCount() == 0 && this.delegate.get() != null && this.delegate.get().isReady();
    }

    @Override
    public final boolean awaitAndCheckReady() {
        try {
            // Waits with no time limit for run to release the latch. An interrupt returns false.
            this.initLatch.await();
            return this.delegate.get() != null && this.delegate.get().awaitAndCheckReady();
        } catch (InterruptedException e) {
            return false;
        }
    }

    /**
     * Picks the delegate. Mode 2 prefers a remote signal when a cached module is present;
     * otherwise, or when it fails to start and fallback is allowed, the local delegate is used.
     */
    @Override
    public final void run() {
        // Start time for the elapsed duration reported if initialization fails.
        long startTime = System.currentTimeMillis();
        try {
            boolean useLocalDelegate = true;
            // Only mode 2 looks for a cached module. Every other mode uses the local delegate.
            if (this.config.mode == 2) {
                int versionCode = Bootstrap.VERSION_CODE;
                Context context = this.context;
                SignalCallback signalCallback = new SignalCallback(this);
                ModuleRepository repository = Bootstrap.createRepository(context, this.eventLogger);
                boolean moduleFlag = (Boolean) SignalFlags.reader.get(FlagKeys.FLAG_MODULE);
                ModuleLoader moduleLoader = new ModuleLoader(context, repository, signalCallback, moduleFlag);
                long loadStartMillis = System.currentTimeMillis();
                boolean cachedModuleReady = false;
                // The cache probe runs under ModuleLoader.LOCK. Each outcome records its own code:
                // no cache entry, no pcam.jar, no pcbc file, or both files present.
                synchronized (ModuleLoader.LOCK) {
                    ModuleCacheEntry loadCache = moduleLoader.loadCache(1);
                    if (loadCache == null) {
                        moduleLoader.errorReporter.record(4025, loadStartMillis);
                    } else {
                        String str = loadCache.version;
                        // The module directory is the app's private pccache directory, then the
                        // module name, then the cached version.
                        File moduleDir = new File(new File(moduleLoader.context.getDir("pccache", 0), moduleLoader.moduleName), str);
                        if (!new File(moduleDir, "pcam.jar").exists()) {
                            moduleLoader.errorReporter.record(4026, loadStartMillis);
                        } else {
                            boolean exists = new File(moduleDir, "pcbc").exists();
                            ErrorReporter2 errorReporter = moduleLoader.errorReporter;
                            if (exists) {
                                errorReporter.record(5019, loadStartMillis);
                                cachedModuleReady = true;
                            } else {
                                errorReporter.record(4027, loadStartMillis);
                            }
                        }
                    }
                }
                // Example: in mode 2 with a ready cache, this is false and the remote signal is
                // used. Without a ready cache, it is true only if fallback is allowed; otherwise
                // the remote signal is still tried.
                useLocalDelegate = !cachedModuleReady && this.config.fallbackAllowed;
            }
            if (useLocalDelegate) {
                AtomicReference<TokenProvider> atomicReference = this.delegate;
                Context context = this.context;
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                SignalConfig adConfig = this.config;
                SignalSettingsSnapshot signalSettingsSnapshot = new SignalSettingsSnapshot(adConfig);
                // configure runs before the delegate is constructed, with the same snapshot.
                SignalDelegate.configure(applicationContext, signalSettingsSnapshot);
                atomicReference.set(new SignalDelegate(applicationContext, signalSettingsSnapshot));
                // Mode 2 that ended up on the local delegate also schedules a SignalInitTask.
                if (adConfig.mode == 2) {
                    this.executor.execute(new SignalInitTask(this));
                }
            } else {
                SignalConfig adConfig = this.config;
                Context context = this.context;
                Context applicationContext = context.getApplicationContext();
                RemoteSignal create = RemoteSignal.create(adConfig.signalKey, applicationContext != null ? applicationContext : context, this.executor, adConfig.useCache, this.enabled);
                AtomicReference<TokenProvider> atomicReference = this.delegate;
                atomicReference.set(create);
                // A failed remote signal is replaced by the local delegate only when fallback is
                // allowed. Otherwise the failed remote signal stays installed.
                if (create.isFailed() && adConfig.fallbackAllowed) {
                    Context fallbackContext = this.context;
                    Context fallbackApplicationContext = fallbackContext.getApplicationContext();
                    if (fallbackApplicationContext == null) {
                        fallbackApplicationContext = fallbackContext;
                    }
                    SignalSettingsSnapshot signalSettingsSnapshot = new SignalSettingsSnapshot(adConfig);
                    SignalDelegate.configure(fallbackApplicationContext, signalSettingsSnapshot);
                    atomicReference.set(new SignalDelegate(fallbackApplicationContext, signalSettingsSnapshot));
                }
            }
        } catch (NullPointerException e) {
            SignalConfig adConfig = this.config;
            if (adConfig.fallbackAllowed) {
                AtomicReference<TokenProvider> atomicReference = this.delegate;
                Context context = this.context;
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                SignalSettingsSnapshot signalSettingsSnapshot = new SignalSettingsSnapshot(adConfig);
                SignalDelegate.configure(applicationContext, signalSettingsSnapshot);
                atomicReference.set(new SignalDelegate(applicationContext, signalSettingsSnapshot));
            }
            this.eventLogger.report(2031, System.currentTimeMillis() - startTime, e, null, null);
        } finally {
            // Runs even when run throws, so threads waiting on initLatch are always released and
            // the context is not held afterwards.
            this.context = null;
            this.initLatch.countDown();
        }
    }
}
