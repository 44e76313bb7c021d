/*
 * The async step of a type-4 batch after ExecuteFunction: its future gives the executed ActionSet
 * (null for none) that ResultsFunction merges. ActionExecutor calls it ResultFunction, which in the
 * tree is another thing (a core result function interface), so it stands under this name.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ExecutedResultFunction implements AsyncFunction {
    final ActionExecutor executor;

    public ExecutedResultFunction(ActionExecutor executor) {
        this.executor = executor;
    }

    @Override
    public ListenableFuture apply(Object actionSet) {
        return Futures.immediateFuture(actionSet);
    }
}
