/*
 * Runs DRM provisioning and key requests on a background looper and posts each outcome to a second
 * handler. A message with what 0 carries a ProvisionRequest, sent as an HTTP request through the
 * fetcher's license client; what 1 carries a KeyRequest, sent as a license RPC built from the
 * fetcher's session state. Success yields ResponseData holding the response bytes. Failures are
 * wrapped in DrmRequestException and are either retried by re-posting a delayed copy of the
 * message or sent to callbackHandler as a Pair of the original request object and the result.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.drm.ExoMediaDrm.KeyRequest;
import androidx.media3.exoplayer.drm.ExoMediaDrm.ProvisionRequest;
import androidx.media3.exoplayer.drm.MediaDrmCallbackException;

import com.google.android.libraries.youtube.innertube.request.InnerTubeProtoRequestFactory;
import com.google.android.libraries.youtube.innertube.request.InnerTubeProtoRequestFactory$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.service.ServiceFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.protobuf.MessageLite;
import com.google.protos.youtube.api.innertube.InnertubeDrmService$LicenseResponse;

import java.util.Collections;
import java.util.Optional;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

/**
 * Each message is handled to completion on this handler's looper thread, because both request
 * paths wait synchronously on their network futures before returning.
 */
final class LicenseRequestHandler extends Handler {
    private final EventLogger eventLogger;
    /**
     * When false, a license response rejected with a non-success status goes straight to
     * callbackHandler without retrying; when true, such failures fall through to the retry logic
     * like any other DrmRequestException.
     */
    private final boolean notifyOnly;
    /**
     * Always cast to DrmLicenseFetcher, which supplies the license client, identifiers, request
     * counter and session parameters for both request kinds.
     */
    private final DrmLicenseFetcher requestState;
    /**
     * Receives every final result as a message with the same what and a Pair of the request object
     * and either ResponseData or the exception.
     */
    private final Handler callbackHandler;
    /**
     * Caps the attempt number for key requests (what 1) only; a negative value disables this cap
     * and leaves maxRetryAttempts as the only limit.
     */
    private final int retryLimit;
    /**
     * Caps the attempt number for every request kind; a retry is posted only while the next
     * attempt number stays at or below it.
     */
    private final int maxRetryAttempts;

    /**
     * The looper must not be the main looper, or both request paths throw IllegalStateException,
     * which is reported without retry.
     */
    public LicenseRequestHandler(Looper looper, EventLogger eventLogger, boolean notifyOnly, DrmLicenseFetcher requestState, Handler callbackHandler, int retryLimit, int maxRetryAttempts) {
        super(looper);
        this.eventLogger = eventLogger;
        this.notifyOnly = notifyOnly;
        this.requestState = requestState;
        this.callbackHandler = callbackHandler;
        this.retryLimit = retryLimit;
        this.maxRetryAttempts = maxRetryAttempts;
    }

    /**
     * msg.arg1 equal to 1 allows retries, and msg.arg2 holds the attempt count, which each retry
     * raises by one on a copy of the message. A what other than 0 or 1 throws a plain
     * RuntimeException that the last catch reports.
     */
    @Override
    public final void handleMessage(Message msg) {

        int action = msg.what;
        Object result;
        try {
            if (action == 0) {
                DrmLicenseFetcher callback = this.requestState;
                ProvisionRequest request = (ProvisionRequest) msg.obj;
                // Any LicenseException raised while building, sending or awaiting the request is
                // rewrapped below as a DrmRequestException; other exceptions escape to the final
                // catch.
                try {

                    Uri uri = Uri.parse(request.getDefaultUrl());
                    LicenseClient client = ((DrmLicenseFetcher) callback).licenseClient;
                    byte[] data = request.getData();
                    String cpn = ((DrmLicenseFetcher) callback).cpn;
                    // The future.get below blocks, so a call on the main looper is refused before
                    // any work is done.
                    if (Looper.myLooper() == Looper.getMainLooper()) {

                        throw new IllegalStateException("In application's main thread");
                    }
                    StatsUrl statsUrl = new StatsUrl(uri);
                    // The request payload becomes the signedRequest parameter, decoded as a String
                    // in the platform default charset.
                    String signedRequest = new String(data);
                    HashMap params = statsUrl.params;
                    // signedRequest and cpn are appended only when the URL lacks them, so values
                    // already present in the provisioning URL win.
                    if (!params.containsKey("signedRequest")) {
                        statsUrl.appendParam("signedRequest", signedRequest, (String) null, false, true);
                    }
                    if (!params.containsKey("cpn")) {
                        statsUrl.appendParam("cpn", cpn, (String) null, false, true);
                    }
                    // The client's appender may add further parameters, keyed on the same cpn,
                    // before the final Uri is built.
                    client.paramsAppender.appendParams(cpn, statsUrl);
                    Uri requestUri = statsUrl.build();

                    ServiceFuture future = ServiceFuture.create();
                    String url = requestUri.toString();
                    LicenseHttpRequest httpRequest = new LicenseHttpRequest(url, future);
                    ExperimentAccessor flag = client.experiments.playbackExperiments;
                    boolean enabled;
                    if (flag.offset + 14 >= 0) {
                        enabled = FlagRegistry.instance.enabled;
                    }
                    enabled = FlagRegistry.instance.enabled;
                    // tagged ends true only when the experiment values exist, the key is present
                    // and its value case is 1, read as a Boolean; a true value adds the
                    // provisioning traffic tag.
                    boolean tagged = false;
                    ExperimentValues values = flag.experimentValues;
                    if (values != null) {
                        ClientConfig config2;
                        // Without a cached config, the proto source is subscribed to and then
                        // blocked on; a null result falls back to the default config instance.
                        if (values.cached == null) {
                            ProtoSource source = values.source;
                            Object defaultConfig = ClientConfig.defaultInstance;
                            ResultHolder resultHolder = new ResultHolderImpl();
                            try {
                                SubscribeHook errorHandlerHolder = RxHooks.subscribeHook;
                                source.subscribe(resultHolder);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable error) {
                                // Any throwable other than a NullPointerException is checked for
                                // fatality and passed to the error hook, then rethrown as a
                                // NullPointerException whose cause is the original error.
                                ErrorReporter.throwIfFatal(error);
                                RxHooks.onError(error);
                                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                nullPointerException.initCause(error);
                                throw nullPointerException;
                            }
                            Object value = resultHolder.blockingGet();
                            if (value == null) {
                                value = defaultConfig;
                            }
                            config2 = (ClientConfig) value;
                        } else {
                            config2 = values.cached;
                        }
                        ExperimentConfig experimentConfig = config2.experimentConfig;
                        // A missing experiment config is replaced by the default instance, so the
                        // map lookup below never runs on null.
                        if (experimentConfig == null) {
                            experimentConfig = ExperimentConfig.defaultInstance;
                        }
                        experimentConfig.getClass();
                        ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45627566L);
                        if (configValue != null) {
                            int valueCase = configValue.valueCase;
                            tagged = true;
                            if (valueCase != 1) {
                                tagged = false;
                            }
                            if (tagged && (Boolean) configValue.value) {
                                httpRequest.setTrafficTag(NetworkTrafficTag.WIDEVINE_LICENSE_SERVICE_PROVISIONING_REQUEST);
                            }
                        }
                    }
                    ((RequestQueue) client.requestQueueProvider.get()).add(httpRequest);
                    // Blocks until the queued request completes; an interrupt becomes a
                    // LicenseException directly, and an execution failure becomes one holding its
                    // underlying cause.
                    try {
                        result = new ResponseData((byte[]) future.get());
                    } catch (InterruptedException e) {
                        throw new LicenseException((Throwable) e, true);
                    } catch (ExecutionException e) {
                        Throwable cause = e.getCause();
                        throw new LicenseException(cause, true);
                    }
                } catch (LicenseException e) {
                    // The failure is described by a DataSpec built from the original URL and
                    // body with otherwise fixed values, then wrapped with an empty codec set into
                    // the DrmRequestException that the outer catch handles.
                    Map map = Collections.EMPTY_MAP;
                    Uri failedUri = Uri.parse(request.getDefaultUrl());
                    byte[] body = request.getData();
                    failedUri.getClass();
                    DataSpec spec = new DataSpec.Builder().setUri(failedUri).setHttpMethod(1).setHttpBody(body).setHttpRequestHeaders(map).build();
                    Uri specUri = spec.uri;
                    CodecSet codecSets = CodecSetImpl.EMPTY;
                    throw new MediaDrmCallbackException(spec, specUri, codecSets, 0, e);
                }
            } else if (action == 1) {
                DrmLicenseFetcher callback = this.requestState;
                KeyRequest request = (KeyRequest) msg.obj;
                try {
                    // Snapshot of the request counter; if it changes before the response arrives,
                    // the license update task below is skipped.
                    AtomicInteger counter = ((DrmLicenseFetcher) callback).requestCounter;
                    int requestId = counter.get();
                    LicenseClient client = ((DrmLicenseFetcher) callback).licenseClient;
                    byte[] data = request.getData();
                    String contentId = ((DrmLicenseFetcher) callback).contentId;
                    // With debug checks on, a null contentId, sessionNonce or drmParams, or an
                    // empty drmParams, aborts the request before anything is sent.
                    if (DebugChecks.enabled && contentId == null) {
                        throw null;
                    }
                    String cpn = ((DrmLicenseFetcher) callback).cpn;
                    // A missing cpn is sent as an empty string rather than null.
                    if (cpn == null) {
                        cpn = "";
                    }
                    int drmType = ((DrmLicenseFetcher) callback).drmType;
                    boolean sdrFallback = ((DrmLicenseFetcher) callback).flags.contains(FallbackFlag.DRM_SDR_FALLBACK);
                    int securityLevel = ((DrmLicenseFetcher) callback).securityLevel;
                    boolean offline = ((DrmLicenseFetcher) callback).offline;
                    String sessionNonce = ((DrmLicenseFetcher) callback).sessionNonce;
                    boolean checksEnabled = DebugChecks.enabled;
                    if (checksEnabled && sessionNonce == null) {
                        throw null;
                    }
                    String drmParams = ((DrmLicenseFetcher) callback).drmParams;
                    if (checksEnabled && drmParams == null) {
                        throw null;
                    }
                    Integer resolutionCap = ((DrmLicenseFetcher) callback).resolutionCap;
                    int requestMode = ((DrmLicenseFetcher) callback).requestMode;
                    Long startTimeMs = ((DrmLicenseFetcher) callback).startTimeMs;
                    byte[] keySetId = ((DrmLicenseFetcher) callback).keySetId;
                    // With debug checks off, a null drmParams throws a NullPointerException here,
                    // which the final catch reports without retry.
                    boolean isEmpty = drmParams.isEmpty();
                    if (DebugChecks.enabled && isEmpty) {
                        throw new IllegalStateException();
                    }
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        throw new IllegalStateException("In application's main thread");
                    }
                    // Without a nonce, a random URL-safe one is generated
                    if (TextUtils.isEmpty(sessionNonce)) {
                        Provider randomProvider = client.randomModule.randomProvider;
                        byte[] nonceBytes = new byte[12];
                        ((Random) randomProvider.get()).nextBytes(nonceBytes);
                        sessionNonce = Base64.encodeToString(nonceBytes, 10);
                    }
                    LicenseResult licenseResult;
                    InnertubeDrmService$LicenseResponse response;
                    // A LicenseRequestException from the RPC becomes a LicenseException without a
                    // license result, while a rejected response becomes one that carries the
                    // result for the outer catch to inspect.
                    try {
                        LicenseService licenseService = client.licenseService;
                        ClientInfoFactory requestContext = client.requestContext;
                        IdentityProvider identityProvider = client.identityProvider;
                        ExperimentAccessor licenseFlag = client.experiments.playbackExperiments;
                        if (licenseFlag.offset + 299 >= 0) {
                            boolean enabled = FlagRegistry.instance.enabled;
                        }
                        FlagState flagState = FlagRegistry.instance;
                        boolean enabled = flagState.enabled;
                        ExperimentValues values = licenseFlag.experimentValues;
                        boolean flagEnabled;
                        // The boolean passed into LicenseRequest stays false unless the values
                        // exist, the key is present and its value case is 1.
                        if (values != null) {
                            ClientConfig config2;
                            if (values.cached == null) {
                                ProtoSource source = values.source;
                                Object defaultConfig = ClientConfig.defaultInstance;
                                ResultHolder resultHolder = new ResultHolderImpl();
                                try {
                                    SubscribeHook errorHandlerHolder = RxHooks.subscribeHook;
                                    source.subscribe(resultHolder);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable error) {
                                    ErrorReporter.throwIfFatal(error);
                                    RxHooks.onError(error);
                                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    nullPointerException.initCause(error);
                                    throw nullPointerException;
                                }
                                Object value = resultHolder.blockingGet();
                                config2 = (ClientConfig) (value != null ? value : defaultConfig);
                            } else {
                                config2 = values.cached;
                            }
                            ExperimentConfig experimentConfig = config2.experimentConfig;
                            if (experimentConfig == null) {
                                experimentConfig = ExperimentConfig.defaultInstance;
                            }
                            experimentConfig.getClass();
                            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45728592L);
                            if (configValue != null && configValue.valueCase == 1) {
                                flagEnabled = (Boolean) configValue.value;
                            } else {
                                flagEnabled = false;
                            }
                        } else {
                            flagEnabled = false;
                        }
                        LicenseRequest licenseRequest = new LicenseRequest(requestContext, identityProvider, data, contentId, cpn, drmType, sdrFallback, securityLevel, offline, sessionNonce, drmParams, flagEnabled, resolutionCap, requestMode, startTimeMs, keySetId);
                        ServiceHelper rpc = licenseService.rpc;
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            throw new IllegalStateException("In application's main thread");
                        }
                        ServiceFuture future = ServiceFuture.create();
                        RequestQueue requestQueue = rpc.requestQueue;
                        InnerTubeProtoRequestFactory requestFactory = rpc.requestCreator;
                        MessageLite responsePrototype = rpc.responsePrototype;
                        BinaryFunction responseHooks = rpc.contextApplier;
                        Transformer2 requestHooks = rpc.contextExtractor;
                        // The RPC is sent with no extra headers.
                        DefaultCodecs headers = DefaultCodecs.INSTANCE;
                        ClientConfig factoryFlag = requestFactory.configHolder;
                        if (factoryFlag.level + 8 >= 0) {
                            boolean stateEnabled = flagState.enabled;
                        }
                        boolean stateEnabled = flagState.enabled;
                        ConfigSource configSource = factoryFlag.source;
                        long flagValue;
                        // Request options are seeded with a long from the media config, taken only
                        // when the key's value case is 2; otherwise 0 is used.
                        if (configSource != null) {
                            ExperimentConfig mediaConfig = configSource.getConfig().experimentConfig;
                            if (mediaConfig == null) {
                                mediaConfig = ExperimentConfig.defaultInstance;
                            }
                            mediaConfig.getClass();
                            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(mediaConfig.values).get(45416536L);
                            if (configValue != null && configValue.valueCase == 2) {
                                flagValue = (Long) configValue.value;
                            } else {
                                flagValue = 0L;
                            }
                        } else {
                            flagValue = 0L;
                        }
                        RequestOptionsBuilder optionsBuilder = RequestOptions.newBuilder(flagValue);
                        ProtoRequestFlags factoryValues = requestFactory.protoRequestFlags;
                        // The factory's experiment values are attached to the options builder
                        // before it is built.
                        InnerTubeProtoRequestFactory$$ExternalSyntheticLambda0 experimentSource = new InnerTubeProtoRequestFactory$$ExternalSyntheticLambda0(factoryValues);
                        optionsBuilder.flagValueSupplier = experimentSource;
                        // Enqueues the RPC, then blocks until its future resolves, passing a
                        // LicenseExceptionMapper to handle failures.
                        requestQueue.add(requestFactory.create(licenseRequest, responsePrototype, future, responseHooks, requestHooks, headers, optionsBuilder.build(), true));
                        InnertubeDrmService$LicenseResponse licenseResponse = (InnertubeDrmService$LicenseResponse) (MessageLite) BackgroundExecutors.await(future,
                                new LicenseExceptionMapper());
                        licenseResult = new LicenseResult(licenseResponse);
                        response = licenseResult.response;
                        // Raw status 0 maps to 1, 1 to 2, 2 to 3 and anything else to 0. Only
                        // mapped 2 (raw 1) is accepted; for example, raw 2 maps to 3 and throws a
                        // LicenseException holding the result.
                        int status = response.c;
                        int statusCode;
                        if (status != 0) {
                            if (status != 1) {
                                if (status != 2) {
                                    statusCode = 0;
                                } else {
                                    statusCode = 3;
                                }
                            } else {
                                statusCode = 2;
                            }
                        } else {
                            statusCode = 1;
                        }
                        if (statusCode == 0 || statusCode != 2) {
                            throw new LicenseException(licenseResult);
                        }
                    } catch (LicenseRequestException e) {
                        throw new LicenseException(e, false);
                    }
                    // Licenses and the renewable bit are stored on the fetcher whenever a response
                    // is accepted, even when the counter check skips the update task.
                    FloatArrays licenses = licenseResult.licenses;
                    ((DrmLicenseFetcher) callback).licenses = licenses;
                    boolean renewable = response.h;
                    ((DrmLicenseFetcher) callback).renewable = renewable;
                    if (requestId == counter.get()) {
                        FloatArrays currentLicenses = ((DrmLicenseFetcher) callback).licenses;
                        ListeningExecutorService executor = ((DrmLicenseFetcher) callback).licenseExecutor;
                        // Without a license executor no update task runs; otherwise the task is
                        // submitted wrapped for tracing, and a failure is logged with a fixed
                        // message through FailureLogger.
                        if (executor != null) {
                            DrmLicenseFetcher fetcher = (DrmLicenseFetcher) callback;
                            LicenseUpdateTask updateTask = new LicenseUpdateTask(fetcher, requestId, currentLicenses);
                            EventLogger logger = ((DrmLicenseFetcher) callback).eventLogger;
                            ErrorLogger errorLogger = ((DrmLicenseFetcher) callback).errorLogger;
                            ListenableFuture updateFuture = executor.submit(Tracing.wrap(updateTask));
                            FailureLogger failureLogger = new FailureLogger(logger, "Failed to fetch License Response.", errorLogger);
                            DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                            ResultConsumer responseConsumer = BackgroundExecutors.ignoreSuccess;
                            CallbackWrapper callbackWrapper = new CallbackWrapper(responseConsumer, null, failureLogger);
                            // The completion listener runs under the current trace span, and a new
                            // span is created when the context holds none or only the empty
                            // element.
                            TraceState traceState = (TraceState) TraceContext.current.get();
                            Trace span = traceState.trace;
                            if (span == null || span == Traces.EMPTY) {
                                span = TraceRoots.currentOrRoot(traceState);
                            }
                            TracedCallback tracedCallback = new TracedCallback(span, callbackWrapper);
                            updateFuture.addListener(new ListenerRunnable(updateFuture, tracedCallback), directExecutor);
                        }
                    }
                    // An empty byte field yields the shared empty array instead of a new
                    // allocation; otherwise the bytes are copied into a fresh array of the same
                    // size.
                    ProtoBytes licenseBytes = response.f;
                    int size = licenseBytes.size();
                    byte[] bytes;
                    if (size == 0) {
                        bytes = ByteArrays.EMPTY;
                    } else {
                        bytes = new byte[size];
                        licenseBytes.copyTo(bytes, 0, 0, size);
                    }
                    result = new ResponseData(bytes);
                } catch (LicenseException e) {
                    Map map = Collections.EMPTY_MAP;
                    Uri failedUri = Uri.parse(request.getLicenseServerUrl());
                    byte[] body = request.getData();
                    failedUri.getClass();
                    DataSpec spec = new DataSpec.Builder().setUri(failedUri).setHttpMethod(1).setHttpBody(body).setHttpRequestHeaders(map).build();
                    Uri specUri = spec.uri;
                    CodecSet codecSets = CodecSetImpl.EMPTY;
                    throw new MediaDrmCallbackException(spec, specUri, codecSets, 0, e);
                }
            } else {
                throw new RuntimeException();
            }
        } catch (MediaDrmCallbackException e) {

            // The exception itself becomes the result unless a retry is posted.
            result = e;
            // Only a LicenseException that carries a license outcome can bypass the retry logic;
            // failures without an outcome always reach it.
            if (e.getCause() instanceof LicenseException) {
                LicenseException cause = (LicenseException) e.getCause();

                LicenseResult outcome = cause.outcome;
                if (outcome != null) {
                    int status = ((LicenseResult) outcome).response.c;
                    int reportedStatus = 1;
                    // mappedStatus and reportedStatus come out equal. For example, raw status 0
                    // gives 1 and is logged as a non-fatal DRM status error, while raw status 2
                    // gives 3 and is not logged.
                    int mappedStatus = status != 0 ? status != 1 ? status != 2 ? 0 : 3 : 2 : 1;
                    if (mappedStatus == 0 || mappedStatus != 2) {
                        if (status != 0) {
                            reportedStatus = status != 1 ? status != 2 ? 0 : 3 : 2;
                        }
                        if (reportedStatus == 0 || reportedStatus == 1) {
                            EventLogger logger = this.eventLogger;
                            ErrorBuilder errorBuilder = new ErrorBuilder("status");
                            errorBuilder.category = ErrorCategory.DRM;
                            errorBuilder.cause = cause;
                            errorBuilder.fatal = false;
                            logger.reportError(errorBuilder.build());
                        }
                        // Unless notifyOnly is set, a rejected license status is final: the
                        // exception goes straight to callbackHandler and no retry is tried.
                        if (!this.notifyOnly) {
                            this.callbackHandler.obtainMessage(msg.what, Pair.create(msg.obj, result)).sendToTarget();
                            return;
                        }
                    }
                }
            }
            // Retries are delayed by one second per earlier attempt, at most five seconds
            if (msg.arg1 == 1) {
                int attempt = msg.arg2;
                int nextAttempt = attempt + 1;
                int limit = this.retryLimit;
                // Example with retryLimit 3 and maxRetryAttempts 5: a key request at arg2 3 has
                // nextAttempt 4, above the limit, so it is reported as final. A provisioning
                // request at arg2 3 retries after 3000 ms as attempt 4.
                if ((limit < 0 || msg.what != 1 || nextAttempt <= limit) && nextAttempt <= this.maxRetryAttempts) {
                    // Message.obtain copies what, arg1, arg2, obj and target, so the retry reuses
                    // the same request object and comes back to this handler.
                    Message retry = Message.obtain(msg);
                    retry.arg2 = nextAttempt;
                    sendMessageDelayed(retry, (long) Math.min(attempt * 1000, 5000));
                    // Each posted retry is logged as a non-fatal DRM error. A LicenseException
                    // cause is converted by LicenseUtils, and a fatal exception type is downgraded
                    // to the plain exception type.
                    ErrorBuilder errorBuilder2 = new ErrorBuilder("");
                    errorBuilder2.category = ErrorCategory.DRM;
                    errorBuilder2.cause = e;
                    ErrorConverter error = errorBuilder2.build();
                    if (e.getCause() instanceof LicenseException) {
                        error = LicenseUtils.toError((LicenseException) e.getCause(), Optional.empty());
                    }
                    EventLogger logger = this.eventLogger;
                    error.fatal = false;
                    if (error.type.equals("player.fatalexception")) {
                        error.type = "player.exception";
                    }
                    logger.reportError(error);
                    // Returning here skips the callback, so callbackHandler hears only about the
                    // final outcome of a request.
                    return;
                }
            }
        } catch (Exception e) {
            // Anything that is not a DrmRequestException, including the main-thread check and
            // unknown what values, is logged as a warning and returned without retry.
            result = e;
            Log.w("YTDrmSession", "Key/provisioning request produced an unexpected exception. Not retrying.", e);
        }
        // Reached on success, on a DrmRequestException that is not retried, and on unexpected
        // exceptions. The Pair joins the original request object with the ResponseData or the
        // exception.
        this.callbackHandler.obtainMessage(msg.what, Pair.create(msg.obj, result)).sendToTarget();
    }
}
