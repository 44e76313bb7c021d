/*
 * The step of a type-2 batch after the fetch: merges the fetched ActionSet (null for none) into
 * the batch's shared results array (ActionExecutor.mergeActions), one result per action.
 */
package unnamed;

import com.google.common.base.Function;

public final class ActionsFunction implements Function {
    private final ImmutableArrayList actions;
    private final ActionResult[] results;

    public ActionsFunction(ImmutableArrayList actions, ActionResult[] results) {
        this.actions = actions;
        this.results = results;
    }

    @Override
    public Object apply(Object actionSet) {
        return ActionExecutor.mergeActions(actions, (ActionSet) actionSet, results);
    }
}
