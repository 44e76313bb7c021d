/*
 * The parse step of a feedback request's future as an async function: the delivered value parsed
 * by the request's ResponseParser, as a done future of the message, or a failed one with the
 * parse error.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class AsyncFunctionAdapter implements AsyncFunction {
    public final ResponseParser parser;

    public AsyncFunctionAdapter(ResponseParser parser) {
        this.parser = parser;
    }

    @Override
    public final ListenableFuture apply(Object delivered) {
        ParsedResponse parsed = this.parser.parse(delivered);
        if (!parsed.isSuccess()) {
            return Futures.immediateFailedFuture(parsed.error);
        }
        return Futures.immediateFuture(parsed.result);
    }
}
