/*
 * The last step of a type-4 batch: merges the ActionSet the execution gave (null for none) into
 * the batch's shared results array (ActionExecutor.mergeActions), one result per action.
 */
package unnamed;

import com.google.common.base.Function;

public final class ResultsFunction implements Function {
    private final ImmutableArrayList actions;
    private final ActionResult[] results;

    public ResultsFunction(ImmutableArrayList actions, ActionResult[] results) {
        this.actions = actions;
        this.results = results;
    }

    @Override
    public Object apply(Object actionSet) {
        return ActionExecutor.mergeActions(actions, (ActionSet) actionSet, results);
    }
}
