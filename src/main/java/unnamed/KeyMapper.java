/*
 * Maps an offline action to the key its entity is queried by: the action's entity key.
 */
package unnamed;

import java.util.function.Function;

public final class KeyMapper implements Function {
    @Override
    public Object apply(Object action) {
        return ((ActionItem) action).entityKey;
    }
}
