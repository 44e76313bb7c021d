package unnamed;

import com.google.common.base.Supplier;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;

import java.util.HashMap;
import java.util.Map;

/**
 * The wire form of one proto request, made when first asked for and kept until a retry resets it:
 * the body (the request message with the client context put in by contextApplier), the headers
 * (the config's, plus the retry header once one applies) and the URL. It also holds the flags and
 * experiment values the request reads, the service's request it was made from, and the supplier of
 * its cache key.
 */
public final class RequestState {
    public final ProtoRequestConfig config;
    public final Backend flags;
    public final ExperimentValues experimentValues;
    public final Object request;
    public final Supplier cacheKey;
    public final BinaryFunction contextApplier;
    public final Supplier contextSupplier;
    private byte[] body;
    private Map headers;
    private String url;
    private RetryHeaderUpdate retryHeader;
    public volatile boolean delivered;
    /** Set when a server refused the credentials and asked for them anew (the MDX bind's 401). */
    public volatile boolean reauthRequired;

    public RequestState(ProtoRequestConfig config, Backend flags, ExperimentValues experimentValues,
            Object request, Supplier cacheKey, BinaryFunction contextApplier, Supplier contextSupplier) {
        this.config = config;
        this.flags = flags;
        this.experimentValues = experimentValues;
        this.request = request;
        this.cacheKey = cacheKey;
        this.contextApplier = contextApplier;
        this.contextSupplier = contextSupplier;
    }

    /** The message sent for message: message with the current client context applied. */
    public MessageLite buildRequest(ProtoMessage message) {
        return (MessageLite) this.contextApplier.apply(message, this.contextSupplier.get());
    }

    public synchronized byte[] getBody() {
        if (this.body == null) {
            ProtoMessage message = this.config.getRequestMessage();
            this.body = message != null ? buildRequest(message).toByteArray() : Internal.EMPTY_BYTE_ARRAY;
        }
        return this.body;
    }

    public synchronized Map getHeaders() {
        if (this.headers == null) {
            Map headers = new HashMap(this.config.headers);
            RetryHeaderUpdate update = this.retryHeader;
            if (update != null && update.name != null) {
                headers.put(update.name, update.value);
            }
            this.headers = headers;
        }
        return this.headers;
    }

    public synchronized String getUrl() {
        if (this.url == null) {
            this.url = this.config.url;
        }
        return this.url;
    }

    /** Drops the body, headers and URL made so far, so the next attempt makes them again. */
    public synchronized void resetForRetry() {
        this.body = null;
        this.headers = null;
        this.url = null;
    }

    public synchronized void applyRetryHeader(RetryHeaderUpdate update) {
        this.retryHeader = update;
        this.headers = null;
    }

    public void markDelivered() {
        this.delivered = true;
    }

    /**
     * Marks this player request as sent with the request experiment (flag 45626249) or the hot
     * config experiment (flag 45615276) on, as PlayerRequestLoader finds them before it sends it.
     */
    public volatile boolean requestFlagApplied;
    public volatile boolean hotConfigFlagApplied;

    public void applyRequestFlag() {
        this.requestFlagApplied = true;
    }

    public void applyHotConfigFlag() {
        this.hotConfigFlagApplied = true;
    }
}
