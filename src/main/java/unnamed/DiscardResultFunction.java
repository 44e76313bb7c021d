/*
 * The last step of a feedback request's future: the response is not needed, only that it came,
 * so the value is dropped (null).
 */
package unnamed;

import com.google.common.base.Function;

public final class DiscardResultFunction implements Function {
    @Override
    public final Object apply(Object response) {
        return null;
    }
}
