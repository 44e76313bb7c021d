/*
 * Maps each action of a batch to the same error result (ActionExecutor.executeBatch's code-23
 * branch).
 */
package unnamed;

import java.util.function.Function;

public final class ErrorFunction implements Function {
    private final ActionResult result;

    public ErrorFunction(ActionResult result) {
        this.result = result;
    }

    @Override
    public Object apply(Object action) {
        return result;
    }
}
