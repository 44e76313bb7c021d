/*
 * Takes the reply of one call as its queue delivered it: a reply of the call's response type
 * passes on; anything else (no reply, another message) fails the call.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class CallResultHandler {
    public final InnerTubeRequest call;

    public CallResultHandler(InnerTubeRequest call) {
        this.call = call;
    }

    public ListenableFuture handle(Object reply) {
        if (reply == null || !call.responsePrototype.getClass().isInstance(reply)) {
            return Futures.immediateFailedFuture(new IllegalStateException("Unexpected reply to "
                    + call.request.getClass().getSimpleName() + ": " + reply));
        }
        return Futures.immediateFuture(reply);
    }
}
