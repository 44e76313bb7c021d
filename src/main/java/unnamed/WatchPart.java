/*
 * One part of the streaming watch request: it writes its fields into the shared request builder,
 * takes the response context back, binds the response stream it reads, and names the response
 * types it takes (ResponseTypeSource). Its request is built lazily on first use.
 */
package unnamed;

import java.util.Set;

import kotlin.Lazy;

public abstract class WatchPart extends ResponseTypeSource implements StreamPart {
    public final Lazy request;

    protected WatchPart(Set allowedTypes, Lazy request) {
        super(allowedTypes);
        this.request = request;
    }

    public abstract void appendTo(WatchRequestProtoBuilder builder);

    public abstract void handleResponse(ResponseContext responseContext);

    /** The stream this part reads, bound to the given source. */
    public abstract ProtoSource bindSource(ProtoSource source);
}
