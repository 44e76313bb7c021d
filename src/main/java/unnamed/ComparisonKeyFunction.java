package unnamed;

import java.util.function.Function;

/**
 * Gives the key a dispatcher orders its entries by: an entry that is Comparable is its own key,
 * any other is keyed by its string form.
 */
public final class ComparisonKeyFunction implements Function {
    @Override
    public final Object apply(Object entry) {
        return entry instanceof Comparable ? entry : String.valueOf(entry);
    }
}
