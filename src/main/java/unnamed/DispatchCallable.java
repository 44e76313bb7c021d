package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Runs on the delivery executor: gets the response metadata from its task and hands it to the
 * response handlers right there, returning what they give.
 */
public final class DispatchCallable implements Callable {
    public final ResponseHandlerDispatcher dispatcher;
    public final Executor delivery;
    public final Identity identity;
    public final Callable task;

    public DispatchCallable(ResponseHandlerDispatcher dispatcher, Executor delivery, Identity identity,
            Callable task) {
        this.dispatcher = dispatcher;
        this.delivery = delivery;
        this.identity = identity;
        this.task = task;
    }

    @Override
    public Object call() throws Exception {
        ResponseMetadata metadata = (ResponseMetadata) this.task.call();
        if (metadata == null) {
            return null;
        }
        // Already on the delivery executor, so the handlers run on this thread.
        return this.dispatcher.dispatch(MoreExecutors.directExecutor(), this.identity, metadata).get();
    }
}
