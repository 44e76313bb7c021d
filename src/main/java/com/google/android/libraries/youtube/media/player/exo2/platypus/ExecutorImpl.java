/*
 * Runs player tasks on a ListeningScheduler so that every task body shown here holds the
 * ExecutorLock class monitor, which is how isOnExecutor recognises executor threads. A boolean
 * experiment read once in the constructor picks the path. When it is on, schedule goes through a
 * SerialExecutorWrapper and catches task failures inside the task. When it is off, tasks go
 * straight to the scheduler and a trace-scoped listener on the returned future sends failures to
 * reportError. Submission failures are logged and rethrown unless a second experiment in
 * secondaryConfig says to swallow them.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.Executor;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;

import java.util.Collections;

import java.util.concurrent.TimeUnit;

import unnamed.AdInfoMessage;
import unnamed.BackgroundExecutors;
import unnamed.ByteOutputBuffer;
import unnamed.ByteOutputBufferImpl;
import unnamed.ByteStreamWriter;
import unnamed.CacheContext;
import unnamed.CallbackWrapper;
import unnamed.ClientContext;
import unnamed.ClientErrorLevel;
import unnamed.Clock;
import unnamed.ConfigMap;
import unnamed.DirectExecutor;
import unnamed.ConfigStore;
import unnamed.ErrorFactory;
import unnamed.ErrorSupport;
import unnamed.ErrorLogger;
import unnamed.ErrorReporter;
import unnamed.EventDispatcher;
import unnamed.ExecutorLock;
import unnamed.ExperimentConfig;
import unnamed.ExperimentValue;
import unnamed.FlagMap;
import unnamed.FlagReader;
import unnamed.FlagRegistry;
import unnamed.ImageLogEvent;
import unnamed.ImageLogEventBuilder;
import unnamed.ListenerRunnable;
import unnamed.LoadEvent;
import unnamed.LogType;
import unnamed.MessageBuilder;
import unnamed.ResultConsumer;
import unnamed.SubscribeHook;
import unnamed.ThrowableConsumer;
import unnamed.Trace;
import unnamed.TraceContext;
import unnamed.TraceRoots;
import unnamed.TraceState;
import unnamed.TraceStateHolder;
import unnamed.TracedCallback;
import unnamed.Tracer;
import unnamed.Traces;

/**
 * Serves both the media Executor interface and java.util.concurrent.Executor, and both route into
 * schedule.
 */
public class ExecutorImpl extends Executor implements java.util.concurrent.Executor {
    /**
     * Fixed at construction. It is false unless the experiment entry exists and holds a boolean
     * true.
     */
    public final boolean synchronizedExecution;
    final ListeningScheduledExecutorService scheduler;
    /**
     * Wraps the same scheduler. Only the flagged path in schedule uses it; scheduleWithDelay
     * always submits to scheduler directly.
     */
    final java.util.concurrent.Executor executor;
    /**
     * Receives both reportError output and the "Fail to ..." logs from the catch blocks.
     */
    final ErrorLogger playerContext;
    /**
     * Read again on every scheduling failure, where its secondaryConfig decides whether to
     * rethrow.
     */
    private final CacheContext player;
    public final Clock config;

    /**
     * The flag stays false if the config store is null, if the entry is missing, or if the entry
     * is not of the boolean kind. A missing flag map is replaced by FlagMap.DEFAULT_INSTANCE
     * before the lookup.
     */
    public ExecutorImpl(ListeningScheduledExecutorService scheduler, ErrorLogger eventLogger2, CacheContext appSettings, Clock clock) {
        ExperimentConfig experimentConfig = appSettings.primaryConfig;
        if (experimentConfig.version + 239 >= 0) {
            boolean flag = FlagRegistry.DEFAULT.enabled;
        }
        boolean flag = FlagRegistry.DEFAULT.enabled;
        ConfigStore configStore = experimentConfig.configStore;
        boolean enabled = false;
        if (configStore != null) {
            FlagMap configMap = configStore.getConfig().experimentFlags;
            if (configMap == null) {
                configMap = FlagMap.DEFAULT_INSTANCE;
            }
            configMap.getClass();
            // Experiment 45711912 selects the serialized execution path.
            ExperimentValue experimentValue = (ExperimentValue) Collections.unmodifiableMap(configMap.values).get(45711912L);
            // Case 1 is the variant the code casts to Boolean, so any other value type leaves the
            // flag false instead of failing the cast.
            if (experimentValue != null && experimentValue.valueCase == 1) {
                enabled = (Boolean) experimentValue.value;
            }
        }
        this.synchronizedExecution = enabled;
        this.scheduler = scheduler;
        // Built even when the flag is off, so the field is never null.
        this.executor = MoreExecutors.newSequentialExecutor(scheduler);
        this.playerContext = eventLogger2;
        this.player = appSettings;
        this.config = clock;
    }

    /**
     * Submits the task after the given delay and returns the scheduler's future. With the flag
     * off, the task runs inside a block synchronized on ExecutorLock.class, so isOnExecutor is
     * true while it runs.
     */
    final ListenableFuture scheduleWithDelay(long j, TimeUnit timeUnit, Runnable runnable) {
        ListenableFuture future = this.scheduler.schedule(this.synchronizedExecution ? new ExecutorImpl$$ExternalSyntheticLambda4(this, runnable) : new Runnable() {
            @Override
            public final void run() {
                synchronized (ExecutorLock.class) {
                    runnable.run();
                }
            }
        }, j, timeUnit);
        // A failure listener is attached only on the unflagged path. With the flag on, the
        // returned future is handed back without one.
        if (!this.synchronizedExecution) {
            DirectExecutor directExecutor = DirectExecutor.INSTANCE;
            ResultConsumer defaultConsumer = BackgroundExecutors.ignoreSuccess;
            ExecutorImpl$$ExternalSyntheticLambda3 executorImpl$$ExternalSyntheticLambda3 = new ExecutorImpl$$ExternalSyntheticLambda3(0);
            // Failures of the future reach reportError through this ThrowableConsumer. Both accept
            // overloads forward the same throwable.
            CallbackWrapper callbackWrapper = new CallbackWrapper(defaultConsumer, executorImpl$$ExternalSyntheticLambda3, new ThrowableConsumer() {
                @Override
                public final void accept(Object obj) {
                    ExecutorImpl.this.reportError((Throwable) obj);
                }

                @Override
                public final void accept(Throwable th) {
                    ExecutorImpl.this.reportError(th);
                }
            });
            long j2 = TraceContext.ORIGIN;
            TraceState traceContext = (TraceState) Tracer.STATE.get();
            Trace traceSpan = traceContext.trace;
            // Reuses the current trace span unless it is null or the empty root span. In that case
            // a fresh span is created from the context, so the callback always runs under a real
            // span.
            Trace span = (traceSpan == null || traceSpan == Traces.EMPTY) ? TraceRoots.currentOrRoot(traceContext) : traceSpan;
            TracedCallback tracedCallback = new TracedCallback(span, callbackWrapper);
            // The listener runs on DirectExecutor.INSTANCE rather than on this executor, so
            // reporting a failure neither takes ExecutorLock nor queues another task.
            future.addListener(new ListenerRunnable(future, tracedCallback), directExecutor);
        }
        return future;
    }

    /**
     * Both branches report the throwable as a warning-level client error with code 3 and the
     * message "Platypus executor error.". Which branch runs depends only on eventLoggingEnabled.
     */
    public final void reportError(Throwable th) {
        if (this.playerContext.useLoadEvents) {
            LoadEvent event = this.playerContext.createEvent(ErrorFactory.create(th, 3, ClientErrorLevel.ERROR_LEVEL_WARNING, "Platypus executor error."), LogType.CLIENT_ERROR);
            EventDispatcher dispatcher = event.context.dispatcher;
            // Stamps the event with the dispatcher's own clock before dispatching, so the time
            // reflects the moment of reporting.
            event.timestamp = dispatcher.currentTimestamp();
            dispatcher.dispatch(event);
            // The return stops the same error from also being sent through the LogRequest branch.
            return;
        }
        ErrorLogger eventLogger2 = this.playerContext;
        ClientErrorLevel clientErrorLevel = ClientErrorLevel.ERROR_LEVEL_WARNING;
        ImageLogEventBuilder requestBuilder = (ImageLogEventBuilder) ImageLogEvent.DEFAULT_INSTANCE.newBuilderForType();
        MessageBuilder errorBuilder = ErrorFactory.create(th, 3, clientErrorLevel, "Platypus executor error.");
        // Called before writing to requestBuilder.instance, so the writes go to a builder-owned
        // message rather than the shared default instance.
        requestBuilder.ensureMutable();
        ImageLogEvent logRequest = (ImageLogEvent) requestBuilder.instance();
        ClientErrorOuterClass$ClientError clientErrorOuterClass$ClientError = (ClientErrorOuterClass$ClientError) errorBuilder.build();
        // Throws NullPointerException before assignment if build produced null, so the field is
        // never set to null here.
        clientErrorOuterClass$ClientError.getClass();
        logRequest.payload = clientErrorOuterClass$ClientError;
        // Sets the payload case together with the field so the request records clientError as its
        // payload.
        logRequest.payloadCase = 163;
        eventLogger2.log((ImageLogEvent) requestBuilder.build());
    }

    @Override
    public final void execute(Runnable runnable) {
        schedule(runnable);
    }

    @Override
    public final boolean isOnExecutor() {
        // True while the current thread runs one of this class's lock-wrapped task bodies. It is
        // also true in any other code that holds the ExecutorLock.class monitor.
        return Thread.holdsLock(ExecutorLock.class);
    }

    @Override
    public final void schedule(Runnable runnable) {
        // A null runnable is ignored without logging or throwing.
        if (runnable != null) {
            try {
                if (this.synchronizedExecution) {
                    // On the flagged path, an exception from the task is caught inside the wrapper
                    // and sent to reportError. It therefore never reaches the outer catch, which
                    // sees only failures from the submission itself.
                    this.executor.execute(new Runnable() {
                        @Override
                        public final void run() {
                            try {
                                synchronized (ExecutorLock.class) {
                                    runnable.run();
                                }
                            } catch (Throwable th) {
                                ExecutorImpl.this.reportError(th);
                            }
                        }
                    });
                    return;
                }
                // The unflagged path uses a zero delay, which amounts to running as soon as
                // possible. Task failures then surface through the future's listener below.
                ListenableFuture future = this.scheduler.schedule(new Runnable() {
                    @Override
                    public final void run() {
                        synchronized (ExecutorLock.class) {
                            runnable.run();
                        }
                    }
                }, 0, TimeUnit.SECONDS);
                DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                ResultConsumer defaultConsumer = BackgroundExecutors.ignoreSuccess;
                ExecutorImpl$$ExternalSyntheticLambda3 executorImpl$$ExternalSyntheticLambda3 = new ExecutorImpl$$ExternalSyntheticLambda3(0);
                CallbackWrapper callbackWrapper = new CallbackWrapper(defaultConsumer, executorImpl$$ExternalSyntheticLambda3, new ThrowableConsumer() {
                    @Override
                    public final void accept(Object obj) {
                        ExecutorImpl.this.reportError((Throwable) obj);
                    }

                    @Override
                    public final void accept(Throwable th) {
                        ExecutorImpl.this.reportError(th);
                    }
                });
                long j = TraceContext.ORIGIN;
                TraceState traceContext = (TraceState) Tracer.STATE.get();
                Trace traceSpan = traceContext.trace;
                Trace span = (traceSpan == null || traceSpan == Traces.EMPTY) ? TraceRoots.currentOrRoot(traceContext) : traceSpan;
                TracedCallback tracedCallback = new TracedCallback(span, callbackWrapper);
                future.addListener(new ListenerRunnable(future, tracedCallback), directExecutor);
            } catch (Throwable th) {
                ErrorLogger.log(this.playerContext, th, "Fail to schedule");
                FlagReader experimentConfig = this.player.secondaryConfig;
                if (experimentConfig.offset + 148 >= 0) {
                    boolean flag = FlagRegistry.DEFAULT.enabled;
                }
                boolean flag = FlagRegistry.DEFAULT.enabled;
                ClientContext clientContext = (ClientContext) experimentConfig.clientContext;
                if (clientContext != null) {
                    AdInfoMessage message;
                    // Uses the cached message when one is present. Otherwise the message is
                    // written into a fresh buffer, and a null buffer value falls back to
                    // AdInfoMessage.DEFAULT_INSTANCE.
                    if (clientContext.cachedMessage == null) {
                        ByteStreamWriter source = clientContext.messageSource;
                        Object defaultMessage = AdInfoMessage.DEFAULT_INSTANCE;
                        ByteOutputBuffer buffer = new ByteOutputBufferImpl();
                        try {
                            SubscribeHook hook = ErrorSupport.subscribeHook;
                            source.writeTo(buffer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            ErrorReporter.rethrowIfFatal(e);
                            ErrorSupport.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object value = buffer.getValue();
                        message = (AdInfoMessage) (value != null ? value : defaultMessage);
                    } else {
                        message = clientContext.cachedMessage;
                    }
                    ConfigMap configMap = message.experimentFlags;
                    if (configMap == null) {
                        configMap = ConfigMap.DEFAULT_INSTANCE;
                    }
                    configMap.getClass();
                    // Experiment 45460166 suppresses rethrowing scheduling failures.
                    ExperimentValue experimentValue = (ExperimentValue) Collections.unmodifiableMap(configMap.values).get(45460166L);
                    // Returning here swallows the original failure after it has been logged. The
                    // flag must be present, boolean and true.
                    if (experimentValue != null && experimentValue.valueCase == 1 && (Boolean) experimentValue.value) {
                        return;
                    }
                }
                // Rethrows the original throwable, not a wrapper, so callers see the real cause.
                throw th;
            }
        }
    }

    @Override
    public final void scheduleAfter(long j, Runnable runnable) {
        if (runnable != null) {
            try {
                // Always uses the scheduler directly, even when synchronizedExecution is on, so
                // the SerialExecutorWrapper is bypassed for delayed tasks.
                scheduleWithDelay(j, TimeUnit.MILLISECONDS, runnable);
            } catch (Throwable th) {
                ErrorLogger.log(this.playerContext, th, "Fail to scheduleAfter");
                FlagReader experimentConfig = this.player.secondaryConfig;
                if (experimentConfig.offset + 148 >= 0) {
                    boolean flag = FlagRegistry.DEFAULT.enabled;
                }
                boolean flag = FlagRegistry.DEFAULT.enabled;
                ClientContext clientContext = (ClientContext) experimentConfig.clientContext;
                if (clientContext != null) {
                    AdInfoMessage message;
                    if (clientContext.cachedMessage == null) {
                        ByteStreamWriter source = clientContext.messageSource;
                        Object defaultMessage = AdInfoMessage.DEFAULT_INSTANCE;
                        ByteOutputBuffer buffer = new ByteOutputBufferImpl();
                        try {
                            SubscribeHook hook = ErrorSupport.subscribeHook;
                            source.writeTo(buffer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            ErrorReporter.rethrowIfFatal(e);
                            ErrorSupport.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object value = buffer.getValue();
                        message = (AdInfoMessage) (value != null ? value : defaultMessage);
                    } else {
                        message = clientContext.cachedMessage;
                    }
                    ConfigMap configMap = message.experimentFlags;
                    if (configMap == null) {
                        configMap = ConfigMap.DEFAULT_INSTANCE;
                    }
                    configMap.getClass();
                    // Experiment 45460166 suppresses rethrowing scheduling failures.
                    ExperimentValue experimentValue = (ExperimentValue) Collections.unmodifiableMap(configMap.values).get(45460166L);
                    if (experimentValue != null && experimentValue.valueCase == 1 && (Boolean) experimentValue.value) {
                        return;
                    }
                }
                throw th;
            }
        }
    }
}
