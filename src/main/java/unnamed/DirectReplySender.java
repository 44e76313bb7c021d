/*
 * Sends direct replies: the context a reply request is made in and the executor the reply's
 * result is handled on.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectReplySender {
    public final DirectReplyContext context;
    public final Executor callbackExecutor;

    public DirectReplySender(DirectReplyContext context, Executor callbackExecutor) {
        this.context = context;
        this.callbackExecutor = callbackExecutor;
    }
}
