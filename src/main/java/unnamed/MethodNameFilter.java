/*
 * Keeps the method names that name an MdxMethod (its name on the wire), so that MethodNameMapper
 * can map each one that passes.
 */
package unnamed;

import java.util.function.Predicate;

public final class MethodNameFilter implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return MethodNameMapper.forName((String) obj) != null;
    }
}
