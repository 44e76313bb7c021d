/*
 * Holds everything one watch request needs, in final fields. The constructor throws a
 * NullPointerException for a null request context, streaming config, experiment values, request
 * data or identity. Headers, payload, sink, parts and tick logger may be null. After all fields
 * are set, it creates a lazily evaluated request from a supplier that receives this config.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

public final class WatchRequestConfig {
    public final ReadOnlyList parts;
    public final TickLogger tickLogger;
    public final ResponseSink responseSink;
    public final byte[] payload;
    public final boolean enabled;
    public final RequestHeaders responseHandler;
    public final ExperimentState requestData;
    public final StreamingConfig config;
    public final int priority;
    public final ExperimentValues watchState;
    /**
     * Lazily built request whose supplier holds a reference to this config.
     */
    public final LazyImpl lazyRequest;
    public final RequestContext requestContext;
    public final Identity identity;

    public WatchRequestConfig(RequestContext requestContext, StreamingConfig streamingConfig, ExperimentValues experimentValues, ExperimentState requestData, RequestHeaders requestHeaders, Identity identity, byte[] payload, ResponseSink responseSink, ReadOnlyList parts, TickLogger tickLogger, boolean enabled, int priority) {
        if (requestContext == null) {
            // "throw null" raises a NullPointerException, which is how each required argument is
            // enforced.
            throw null;
        } else if (streamingConfig == null) {
            throw null;
        } else if (experimentValues == null) {
            throw null;
        } else if (requestData == null) {
            throw null;
        } else if (identity != null) {
            this.requestContext = requestContext;
            this.config = streamingConfig;
            this.watchState = experimentValues;
            this.requestData = requestData;
            this.responseHandler = requestHeaders;
            this.identity = identity;
            this.payload = payload;
            this.responseSink = responseSink;
            this.parts = parts;
            this.tickLogger = tickLogger;
            this.enabled = enabled;
            this.priority = priority;
            // Assigned last, so the supplier that receives this already sees every other field
            // set.
            this.lazyRequest = new LazyImpl(new WatchRequestSupplier(this));
        } else {
            throw null;
        }
    }
}
