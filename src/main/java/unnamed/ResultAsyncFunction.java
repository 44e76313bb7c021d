/*
 * The async step of a call's future chain: hands the reply to the call's result handler.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ResultAsyncFunction implements AsyncFunction {
    public final CallResultHandler handler;

    public ResultAsyncFunction(CallResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public ListenableFuture apply(Object reply) {
        return handler.handle(reply);
    }
}
