/*
 * The async step of a type-2 batch after the store query: its future gives the fetched ActionSet
 * that ActionsFunction merges. When the store gave none, the fetch fails with FailureException,
 * which the batch's catching step (ActionsFetchFunction) turns into one failed result per action.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class FetchFunction implements AsyncFunction {
    final ActionExecutor executor;
    final Identity identity;
    final ImmutableArrayList actions;
    final ActionResult[] results;

    public FetchFunction(ActionExecutor executor, Identity identity, ImmutableArrayList actions, ActionResult[] results) {
        this.executor = executor;
        this.identity = identity;
        this.actions = actions;
        this.results = results;
    }

    @Override
    public ListenableFuture apply(Object answer) {
        if (answer instanceof ActionSet) {
            return Futures.immediateFuture(answer);
        }
        return Futures.immediateFailedFuture(new FailureException("no actions fetched"));
    }
}
