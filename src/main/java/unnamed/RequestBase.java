/*
 * The base of a request to an InnerTube path: the path, the client context (RequestHeaders) its
 * headers come from, the identity it is made for and its priority, whether its response streams,
 * and the executor supplier its response is handled with (alternateExecutor) and the visitor id
 * it carries. buildBody gives the builder of the request's message, whose InnerTube context the
 * service's applier fills; clearState drops what a request keeps between sends. responseContext is
 * the context of the reply, which dispatchResponse hands on (a request that reads none of its reply
 * does nothing with it). No file reads
 * the constructor's last five arguments (an optional, two objects, a flag and a number), so they
 * are not kept.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.base.Supplier;

import java.util.Optional;

public abstract class RequestBase {
    public final String path;
    public final RequestHeaders headers;
    public final Identity identity;
    public final int priority;
    public final boolean streaming;
    public Supplier alternateExecutor;
    public String visitorId;
    public ResponseContext responseContext;

    protected RequestBase(String path, RequestHeaders headers, Identity identity, int priority, boolean streaming,
            Optional option, Object first, Object second, boolean flag, int number) {
        this.path = path;
        this.headers = headers;
        this.identity = identity;
        this.priority = priority;
        this.streaming = streaming;
    }

    public abstract MessageBuilder buildBody();

    public abstract void clearState();

    public ResponseContext getResponseContext() {
        return this.responseContext;
    }

    public void dispatchResponse() {
    }
}
