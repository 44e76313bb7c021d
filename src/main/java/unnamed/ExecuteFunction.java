/*
 * The step of a type-4 batch after the store query: hands on the ActionSet the store gave for the
 * actions' keys (null for none). Nothing shows more of its work: the executor, identity, actions
 * and the shared results array it is given are kept as the chain hands them, and the results are
 * filled later, by ResultsFunction.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.base.Function;

public final class ExecuteFunction implements Function {
    final ActionExecutor executor;
    final Identity identity;
    final ImmutableArrayList actions;
    final ActionResult[] results;

    public ExecuteFunction(ActionExecutor executor, Identity identity, ImmutableArrayList actions, ActionResult[] results) {
        this.executor = executor;
        this.identity = identity;
        this.actions = actions;
        this.results = results;
    }

    @Override
    public Object apply(Object answer) {
        return answer instanceof ActionSet ? answer : null;
    }
}
