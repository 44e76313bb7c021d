/*
 * The fallback of a type-2 batch whose fetch failed (FailureException): every action gets the
 * FAILED result with code 4 that mergeActions gives when there is no ActionSet.
 */
package unnamed;

import com.google.common.base.Function;

public final class ActionsFetchFunction implements Function {
    private final ImmutableArrayList actions;

    public ActionsFetchFunction(ImmutableArrayList actions) {
        this.actions = actions;
    }

    @Override
    public Object apply(Object failure) {
        return ActionExecutor.mergeActions(actions, null, new ActionResult[actions.size()]);
    }
}
