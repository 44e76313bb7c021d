/*
 * Tests a map entry by whether its SessionTarget value reports completion.
 */
package unnamed;

import java.util.Map;
import java.util.function.Predicate;

public final class CompletedResponsePredicate implements Predicate {
    @Override
    public final boolean test(Object o) {
        return ((SessionTarget) ((Map.Entry) o).getValue()).isCompleted();
    }
}
