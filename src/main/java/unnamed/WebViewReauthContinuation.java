/*
 * Runs a resumable sequence that reauthenticates a WebView session. The sequence first checks the
 * current URL's host against an allowed set, then loads a session helper for the identity, loads
 * profile info, fetches auth for the URL, runs a reauth action in the WebView scope, stores the
 * auth and, when a config flag is set, saves cookies. Before each asynchronous step it records the
 * resume point in label and any value still needed in L$0, and invokeSuspend re-enters the switch
 * at that point; steps that finish without suspending fall through to the next case. A host
 * mismatch or a missing profile skips straight to the client's awaitSource, and so does any
 * non-cancellation failure, after it is logged as a warning.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable.Builder;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.DesugarCollections;
import j$.util.Optional;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * Coroutine body with arity 2, as passed to super; it holds the client and session it acts on,
 * plus its own resume state.
 */
final class WebViewReauthContinuation extends SuspendLambda implements Function2 {

    /**
     * Holds the one value that must survive a suspension: the profile info across resume point 5
     * and the auth result across point 6. It is cleared before points 7 and 8, where nothing
     * carries over.
     */
    Object L$0;

    /**
     * Resume point: 0 on a fresh start, 1 and 4 after an early awaitSource, 2, 3, 5, 6 and 7 after
     * the async steps, and 8 after the failure fallback.
     */
    int label;
    final /* synthetic */ AdCenterWebViewClient this$0;
    final /* synthetic */ WebViewSession webViewSession;

    public WebViewReauthContinuation(AdCenterWebViewClient adCenterWebViewClient, WebViewSession webViewSession, Continuation continuation) {
        super(2, continuation);
        this.this$0 = adCenterWebViewClient;
        this.webViewSession = webViewSession;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance instead of reusing this one, so every invocation starts at label
        // 0 with empty state; the scope argument is not used.
        return new WebViewReauthContinuation(this.this$0, this.webViewSession, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int resumeLabel = this.label;
            // Of the labels outside 0..7, only 8 is ever assigned here; it means the failure
            // fallback has already run, so only a failure delivered with the resume is left to
            // surface.
            if (resumeLabel < 0 || resumeLabel > 7) {
                // Resumed after the fallback that follows a failure.
                if (result instanceof ResultFailure) {
                    throw ((ResultFailure) result).exception;
                }
                return Unit.INSTANCE;
            }
            // A failure handed to a fresh start is rethrown before any work begins.
            if (resumeLabel == 0 && result instanceof ResultFailure) {
                throw ((ResultFailure) result).exception;
            }
            AdCenterWebViewClient adCenterWebViewClient = this.this$0;
            try {
                WebViewProfileInfo webViewProfileInfo = null;
                AuthResult authResult = null;
                Exception saveFailure = null;
                switch (resumeLabel) {
                    // Resumed after an awaitSource that was reached through a host mismatch or a
                    // missing profile; nothing remains except surfacing a failure.
                    case 1:
                    case 4:
                        if (result instanceof ResultFailure) {
                            throw ((ResultFailure) result).exception;
                        }
                        return Unit.INSTANCE;
                    case 0: {
                        String url = (String) adCenterWebViewClient.urlProvider.invoke();
                        Set allowedHosts = (ImmutableStringList) adCenterWebViewClient.allowedHostsOverrideProvider.invoke();
                        ImmutableStringList defaultHosts = WebViewHosts.ALLOWED_HOSTS;
                        // For example, when the URL's host is not in allowedHosts, no auth is
                        // fetched and the flow ends with awaitSource under label 1.
                        if (!allowedHosts.contains(Uri.parse(url).getHost())) {
                            this.label = 1;
                            // awaitSource either finishes at once, ending the flow, or suspends,
                            // in which case the resume comes back through case 1.
                            if (adCenterWebViewClient.awaitSource(this) != suspended) {
                                return Unit.INSTANCE;
                            }
                            return suspended;
                        }
                        // Takes the session-helper future for this identity and chains SessionTask
                        // onto it, to run on the helper's executor under a trace.
                        WebViewClientState clientState = (WebViewClientState) adCenterWebViewClient.sessionHelperProvider.get();
                        Identity identity = adCenterWebViewClient.identity;
                        ListenableFuture sessionFuture = clientState.futures.get(identity);
                        SessionTask sessionTask = new SessionTask(clientState);
                        Executor executor = clientState.executor;
                        long baseTime = TraceClock.BASE_TIME;
                        ThreadTraceState threadState = (ThreadTraceState) Tracer.THREAD_STATE.get();
                        Trace currentTrace = threadState.currentTrace;
                        // Reuses the thread's current trace unless there is none or it is the
                        // empty sentinel, in which case a new one is created for the thread.
                        Trace trace = currentTrace == null || currentTrace == TraceSentinels.EMPTY ? TraceCreator.createFor(threadState) : currentTrace;
                        TracedAsyncFunction function = new TracedAsyncFunction(trace, sessionTask);
                        int transformMode = TransformSupport.MODE;
                        FutureListener futureListener = new FutureListener(sessionFuture, function);
                        TransformBase transformBase = futureListener;
                        // Fails fast with a NullPointerException if the executor is null, before
                        // the listener is registered.
                        executor.getClass();
                        // Rejections by the executor are propagated to the transformed future.
                        sessionFuture.addListener(futureListener,
                                executor != DirectExecutor.INSTANCE
                                ? (command -> RejectionPropagation.execute(executor, transformBase, command)) : executor);
                        // The label is set before awaiting so that a later resume re-enters at
                        // case 2.
                        this.label = 2;
                        result = CoroutineHelper.await(futureListener, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // falls through
                    case 2: {
                        // The resumeLabel check matters because on fall-through from case 0 the
                        // result is already the awaited value, not a value delivered by a resume.
                        if (resumeLabel == 2 && result instanceof ResultFailure) {
                            throw ((ResultFailure) result).exception;
                        }
                        ProfileInfoLoader loader = (ProfileInfoLoader) result;
                        Optional tickLogger = loader.tickContext.tickLogger;
                        // The tick is logged only when the loader's tick context carries a logger.
                        WebTickType tickType = new WebTickType("ds_mls");
                        if (tickLogger.isPresent()) {
                            Object logger = tickLogger.get();
                            String tickName = tickType.name;
                            ((TickLogger) logger).logTick(tickName);
                        }
                        // Profile loading is chained synchronously through ProfileInfoTransform;
                        // the traced wrapping and the executor handling match the previous step.
                        ListenableFuture profileFuture = loader.profileSource.load();
                        ProfileInfoTransform transform = new ProfileInfoTransform(loader);
                        Executor loaderExecutor = loader.executor;
                        long baseTime = TraceClock.BASE_TIME;
                        ThreadTraceState threadState = (ThreadTraceState) Tracer.THREAD_STATE.get();
                        Trace currentTrace = threadState.currentTrace;
                        Trace trace = currentTrace == null || currentTrace == TraceSentinels.EMPTY ? TraceCreator.createFor(threadState) : currentTrace;
                        TracedFunction function = new TracedFunction(trace, transform);
                        SyncFutureListener syncFutureListener = new SyncFutureListener(profileFuture, function);
                        TransformBase transformBase = syncFutureListener;
                        loaderExecutor.getClass();
                        profileFuture.addListener(syncFutureListener,
                                loaderExecutor != DirectExecutor.INSTANCE
                                ? (command -> RejectionPropagation.execute(loaderExecutor, transformBase, command)) : loaderExecutor);
                        this.label = 3;
                        result = CoroutineHelper.await(syncFutureListener, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // falls through
                    case 3: {
                        if (resumeLabel == 3 && result instanceof ResultFailure) {
                            throw ((ResultFailure) result).exception;
                        }
                        webViewProfileInfo = (WebViewProfileInfo) result;
                        // A null profile means no reauth is attempted; the flow ends with
                        // awaitSource under label 4.
                        if (webViewProfileInfo == null) {
                            this.label = 4;
                            if (adCenterWebViewClient.awaitSource(this) != suspended) {
                                return Unit.INSTANCE;
                            }
                            return suspended;
                        }
                        WebViewCookieManager cookieManager = (WebViewCookieManager) adCenterWebViewClient.cookieManager.get();
                        // Re-reads the current URL and fetches auth for that single URL, using
                        // this client's identity and auth params.
                        Set singleton = Collections.singleton((String) adCenterWebViewClient.urlProvider.invoke());
                        ImmutableStringList copyOf = ImmutableStringList.copyOf(singleton);
                        ListenableFuture fetchWebViewAuth = cookieManager.fetchWebViewAuth(copyOf, adCenterWebViewClient.identity, adCenterWebViewClient.authParams);
                        // Local variables do not survive a suspension, so the profile info is
                        // stashed here and read back in case 5.
                        this.L$0 = webViewProfileInfo;
                        this.label = 5;
                        result = CoroutineHelper.await(fetchWebViewAuth, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // falls through
                    case 5: {
                        if (resumeLabel == 5) {
                            // Restored only on a real resume; on fall-through the local already
                            // holds the value.
                            webViewProfileInfo = (WebViewProfileInfo) this.L$0;
                            if (result instanceof ResultFailure) {
                                throw ((ResultFailure) result).exception;
                            }
                        }
                        authResult = (AuthResult) result;
                        CoroutineContext context = (CoroutineContext) adCenterWebViewClient.webViewScope.get();
                        // ReauthAction runs in the WebView scope's context with the fetched auth
                        // and profile, and the auth result is stashed for the store step in case
                        // 6.
                        ReauthAction reauthAction = new ReauthAction(adCenterWebViewClient, authResult, webViewProfileInfo, this.webViewSession, null);
                        this.L$0 = authResult;
                        this.label = 6;
                        if (ScopeRunner.runInScope(context, reauthAction, this) == suspended) {
                            return suspended;
                        }
                    }
                    // falls through
                    case 6: {
                        if (resumeLabel == 6) {
                            authResult = (AuthResult) this.L$0;
                            if (result instanceof ResultFailure) {
                                throw ((ResultFailure) result).exception;
                            }
                        }
                        InstanceProvider cookieManagerProvider = adCenterWebViewClient.cookieManager;
                        WebViewCookieManager cookieManager = (WebViewCookieManager) cookieManagerProvider.get();
                        Identity identity = adCenterWebViewClient.identity;
                        // Auth is stored before any config check, so it is kept even when cookie
                        // saving is skipped.
                        cookieManager.storeAuth(authResult, identity);
                        ConfigHolder configHolder = adCenterWebViewClient.configHolder;
                        if (configHolder.counter + 13 >= 0) {
                            boolean ignored = ConfigDefaults.INSTANCE.enabled;
                        }
                        boolean configEnabled = ConfigDefaults.INSTANCE.enabled;
                        ConfigStore configStore = configHolder.configStore;
                        // Without a config store, the flow ends after storing auth and saves no
                        // cookies.
                        if (configStore == null) {
                            return Unit.INSTANCE;
                        }
                        ConfigSnapshot config;
                        // Prefers the cached config; otherwise it subscribes to the config source
                        // and blocks this thread for its first value.
                        if (configStore.cachedConfig == null) {
                            // Blocks until the config source emits, falling back to the default instance.
                            ReactiveSource configSource = configStore.configSource;
                            Object defaultConfig = ConfigSnapshot.DEFAULT_INSTANCE;
                            BlockingObserver observer = new BlockingValueObserver();
                            try {
                                SubscribeHook hook = RxHooks.onSubscribe;
                                configSource.subscribe(observer);
                            } catch (NullPointerException e) {
                                // A NullPointerException passes through unchanged. Any other
                                // throwable is checked for fatality, reported to the error hook
                                // and then rethrown wrapped as a NullPointerException with the
                                // original as its cause.
                                throw e;
                            } catch (Throwable e) {
                                FatalErrors.throwIfFatal(e);
                                RxHooks.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object value = observer.blockingGet();
                            // A null emission falls back to the default config instance.
                            config = (ConfigSnapshot) (value != null ? value : defaultConfig);
                        } else {
                            config = configStore.cachedConfig;
                        }
                        ExperimentFlags experimentFlags = config.experimentFlags;
                        // Missing experiment flags are treated as the default flag set, so the
                        // lookup below never runs on null.
                        if (experimentFlags == null) {
                            experimentFlags = ExperimentFlags.DEFAULT_INSTANCE;
                        }
                        // Cookies are only saved when this boolean flag is set.
                        FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(experimentFlags.flags).get(45838837L);
                        // Cookies are saved only when the flag entry exists, holds value case 1
                        // and is true; an absent entry, any other case or false ends the flow
                        // here.
                        if (flagValue == null || flagValue.valueCase != 1 || !(Boolean) flagValue.value) {
                            return Unit.INSTANCE;
                        }
                        try {
                            ListenableFuture saveCookies = ((WebViewCookieManager) cookieManagerProvider.get()).saveCookies(authResult, identity);
                            // Nothing needs to carry past this save, so the slot is cleared before
                            // suspending.
                            this.L$0 = null;
                            this.label = 7;
                            result = CoroutineHelper.await(saveCookies, this);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (Exception e) {
                            // A synchronous failure from starting the save is kept here so that
                            // case 7 logs it as a save failure, not as a reauth failure in the
                            // outer handler.
                            saveFailure = e;
                        }
                    }
                    // falls through
                    case 7: {
                        // A null saveFailure means the save started; the awaited result may still
                        // carry a failure to capture.
                        if (saveFailure == null) {
                            try {
                                if (resumeLabel == 7 && result instanceof ResultFailure) {
                                    throw ((ResultFailure) result).exception;
                                }
                                CookieSaveResult saveResult = (CookieSaveResult) result;
                            } catch (Exception e) {
                                saveFailure = e;
                            }
                        }
                        if (saveFailure != null) {
                            // Cancellation is never logged; it propagates, and the outer catch
                            // rethrows it as well.
                            if (saveFailure instanceof CancellationException) {
                                throw saveFailure;
                            }
                            // A failed save is only logged as a warning; the reauth still counts
                            // as done and awaitSource is not called.
                            ClientErrorLogger logger = (ClientErrorLogger) this.this$0.logger.get();
                            Builder builder = ClientErrorLoggable.builder();
                            builder.setLevel(ClientErrorLevel.ERROR_LEVEL_WARNING);
                            builder.setCategory(ClientErrorCategory.EXCEPTION_CATEGORY_WEBVIEW);
                            builder.setMessage("Failed to save cookies to disk");
                            builder.setThrowableException(saveFailure);
                            logger.captureClientErrorLoggable(builder.build());
                        }
                        return Unit.INSTANCE;
                    }
                }
            } catch (Exception e) {
                // Cancellation skips both logging and the fallback.
                if (e instanceof CancellationException) {
                    throw e;
                }
                // Log the failure and fall back to awaitSource().
                ClientErrorLogger logger = (ClientErrorLogger) adCenterWebViewClient.logger.get();
                Builder builder = ClientErrorLoggable.builder();
                builder.setLevel(ClientErrorLevel.ERROR_LEVEL_WARNING);
                builder.setCategory(ClientErrorCategory.EXCEPTION_CATEGORY_WEBVIEW);
                builder.setMessage("WebView reauthentication and reload failed");
                builder.setThrowableException(e);
                logger.captureClientErrorLoggable(builder.build());
                // Label 8 lies outside 0..7, so a resume after this awaitSource takes the early
                // exit at the top.
                this.L$0 = null;
                this.label = 8;
                if (adCenterWebViewClient.awaitSource(this) == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Lets checked exceptions carried in a failure result leave invokeSuspend unchanged,
            // without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Same construction as invoke, so a created continuation also starts at label 0.
        return new WebViewReauthContinuation(this.this$0, this.webViewSession, continuation);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
