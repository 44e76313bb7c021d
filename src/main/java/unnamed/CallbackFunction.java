/*
 * The first step of a request's future chain: what the queue delivered is read by the request's
 * ResponseParser, and the parsed response is the step's (already completed) future.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class CallbackFunction implements AsyncFunction {
    public final ResponseParser parser;

    public CallbackFunction(ResponseParser parser) {
        this.parser = parser;
    }

    @Override
    public final ListenableFuture apply(Object delivered) {
        return Futures.immediateFuture(this.parser.parse(delivered));
    }
}
