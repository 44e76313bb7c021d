package unnamed;

import com.google.android.libraries.youtube.net.config.ApiaryEnvironment;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * An InnerTube request as a request queue sends it: what to send (URL, body, headers, identity),
 * how to read what comes back, and its retry policy (the request itself unless another is set). It
 * keeps the listener told of the outcome and the annotations recorded on it while it runs.
 */
public abstract class BaseInnerTubeRequest implements RawRequest {
    public final ProtoRequestConfig protoConfig;
    public final ServiceListener listener;
    public final ApiaryEnvironment environment;
    public final RequestDependencies dependencies;
    private final List annotations = new CopyOnWriteArrayList();
    public BaseInnerTubeRequest retryPolicy;
    public boolean usePriorityForDeliveryExecutor = true;
    /** Set by cancel(): the request is no longer wanted (a queue holding it unsent would drop it). */
    public volatile boolean canceled;

    protected BaseInnerTubeRequest(ProtoRequestConfig config, ServiceListener listener,
            ApiaryEnvironment environment, RequestDependencies dependencies) {
        this.protoConfig = config;
        this.listener = listener;
        this.environment = environment;
        this.dependencies = dependencies;
        this.retryPolicy = this;
    }

    public final void setUsePriorityForDeliveryExecutor(boolean usePriority) {
        this.usePriorityForDeliveryExecutor = usePriority;
    }

    public final void setRetryPolicy(BaseInnerTubeRequest retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    /** Marks the request cancelled (CancellableRequest cancels a started player request so). */
    public final void cancel() {
        this.canceled = true;
    }

    /** Set by disableStreaming(): the response is taken whole, not streamed in parts. */
    public volatile boolean streamingDisabled;

    /** Turns streaming off for this request (PlayerRequestLoader does so when asked to). */
    public final void disableStreaming() {
        this.streamingDisabled = true;
    }

    public final void addAnnotation(Object annotation) {
        this.annotations.add(annotation);
    }

    public final void removeAnnotation(Object annotation) {
        this.annotations.remove(annotation);
    }

    /** The first annotation of the given type, or null. */
    public final Object getFirstAnnotation(Class type) {
        for (Object annotation : this.annotations) {
            if (type.isInstance(annotation)) {
                return annotation;
            }
        }
        return null;
    }

    public abstract int getTimeoutMs();

    public abstract int getMaxRetries();

    /** The delay before the next attempt after error, or null when the request is not retried. */
    public abstract Duration resolveDuration(ServiceError error);

    public abstract boolean containsUserInfo();

    public abstract void handleError(ServiceError error);

    public abstract void deliverResponse(Object response);

    public abstract void onRetry();

    public abstract void prepareBackgroundRequest();

    public abstract Identity getAuthIdentity();

    public abstract byte[] getBody();

    public abstract String getCacheKey();

    public abstract Map getHeaders();

    public abstract Identity getIdentity();

    public abstract Optional getRequestConfig();

    public abstract String getRequestKey();

    public abstract List getRequestLogLines();

    public abstract Class getResponseClass();

    public abstract UnifiedRetryConfig getUnifiedRetryConfig();

    public abstract String getUrl();

    public abstract String getVisitorId();

    public abstract boolean isRetryable();

    public abstract ServiceError parseNetworkError(ServiceError error);

    public abstract ParsedResponse parseNetworkResponse(RawResponse response);

    public abstract ListenableFuture parseNetworkResponseAsync(Executor delivery, RawResponse response,
            boolean background);

    public abstract ListenableFuture processNetworkResponse(Executor delivery, RawResponse response,
            boolean background);

    public abstract boolean requiresResponseProcessing();

    public abstract boolean shouldInstrument();

    public abstract boolean supportsAsyncResponseParsing();
}
