/*
 * The last step of a single type-4 action: its one-element result list gives the one result.
 */
package unnamed;

import com.google.common.base.Function;
import java.util.List;

public final class CompletionFunction implements Function {
    @Override
    public Object apply(Object results) {
        return ((List) results).get(0);
    }
}
